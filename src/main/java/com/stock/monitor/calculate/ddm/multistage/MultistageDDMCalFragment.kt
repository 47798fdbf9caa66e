/*
 * Inflates the multistage DDM binding without attaching it and returns the root. Once the view
 * exists, it builds a MultistageDDMCalViewModel from the host activity and hands the binding both
 * the view model and its state.
 */
package com.stock.monitor.calculate.ddm.multistage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.MultistageDDMCalBinding
import base.BaseFragment
import multistage.MultistageDDMCalViewModel

class MultistageDDMCalFragment : BaseFragment() {
    lateinit var mBinding: MultistageDDMCalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492961,
            container,
            false
        )
        return mBinding.root
    }

    /**
     * Binding happens here rather than in onCreateView, so mBinding is already assigned when it is
     * used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = MultistageDDMCalViewModel(requireActivity())
        mBinding.setViewModel(viewModel)
        // State is read from the same view model just bound, keeping both layout variables on one
        // object.
        mBinding.setState(viewModel.state)
    }
}
