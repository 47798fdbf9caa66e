/*
 * Shows the valuation calculator. onCreateView inflates a fresh binding. onViewCreated then builds
 * a ValuationCalculator from the host activity and binds both the calculator and the adapter it
 * exposes, so the layout and the calculator share that one adapter.
 */
package com.stock.monitor.calculate.valuation

import valuationcalc.ValuationCalculator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.ValuationCalBinding
import base.BaseFragment
import com.stock.monitor.R

class ValuationCalFragment : BaseFragment(){

    lateinit var mBinding: ValuationCalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.valuation_cal, container, false)
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calculator = ValuationCalculator(requireActivity())
        mBinding.calculator = calculator
        mBinding.adapter = calculator.adapter
    }
}
