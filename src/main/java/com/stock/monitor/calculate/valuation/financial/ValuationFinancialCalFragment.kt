package com.stock.monitor.calculate.valuation.financial

import financialcalc.FinancialValuationCalculator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.ValuationFinancialCalBinding
import base.BaseFragment
import com.stock.monitor.R

/**
 * Shows the financial valuation calculator, with the calculator and its adapter bound as on the
 * plain valuation screen. Everything is built once per fragment instance: the first onCreateView
 * inflates the layout and creates the FinancialValuationCalculator, and later calls return the
 * same root view.
 */
class ValuationFinancialCalFragment : BaseFragment(){

    var binding : ValuationFinancialCalBinding?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.valuation_financial_cal, container, false)
            val calculator = FinancialValuationCalculator(requireActivity())
            binding!!.calculator = calculator
            binding!!.adapter = calculator.adapter
        }
        val root: View = binding!!.root
        return root
    }
}
