/*
 * Shows the time-value calculator. onCreateView inflates the layout and keeps its binding.
 * onViewCreated, which runs after it, binds a fresh TimeValueCalculator built from the fragment's
 * context.
 */
package com.stock.monitor.calculate.time

import timevalue.TimeValueCalculator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.TimeValueCalBinding
import base.BaseFragment
import com.stock.monitor.R

class TimeValueCalFragment : BaseFragment() {

    lateinit var mBinding: TimeValueCalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.time_value_cal, container, false)
        val root: View = mBinding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new calculator is made for every view, replacing the one bound to any earlier view.
        val calculator = TimeValueCalculator(requireContext())
        mBinding.calculator = calculator
    }
}
