/*
 * Inflates the rim_cal data-binding layout and, once the view exists, builds a RimViewModel from
 * the hosting activity and passes it and its result into the layout's binding variables. A new
 * model is made each time the view is recreated.
 */
package com.stock.monitor.calculate.rim

import Q2.RimViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import b3.RimCalBinding
import com.stock.monitor.R
import n2.BaseFragment

class RIMCalFragment : BaseFragment() {

    lateinit var mBinding: RimCalBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rim_cal, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = RimViewModel(requireActivity())
        mBinding.apply {
            viewModel = model
            result = model.result
        }
    }
}
