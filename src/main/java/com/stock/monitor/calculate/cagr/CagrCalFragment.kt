/*
 * Inflates a data-bound screen and, once its view exists, sets a new CagrCalViewModel on the
 * binding.
 */
package com.stock.monitor.calculate.cagr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.CagrCalBinding
import base.BaseFragment
import cagr.CagrCalViewModel

class CagrCalFragment : BaseFragment() {
    lateinit var mBinding: CagrCalBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492945,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the other fragments here, this one passes requireContext() rather than the
        // activity and sets no separate state variable, so only the view model is bound.
        mBinding.setViewModel(CagrCalViewModel(requireContext()))
    }

}
