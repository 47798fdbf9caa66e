/*
 * Inflates the CapEx binding and returns its root. When the view is ready, it creates a
 * CapExCalViewModel from the host activity and binds it together with its state object.
 */
package com.stock.monitor.calculate.capex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.CapExCalBinding
import base.BaseFragment
import capex.CapExCalViewModel

class CapExCalFragment : BaseFragment() {

    lateinit var mBinding: CapExCalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492947,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() throws if the fragment is not attached, but onViewCreated only runs
        // while it is attached.
        val viewModel = CapExCalViewModel(requireActivity())
        mBinding.setViewModel(viewModel)
        // Binding state and view model from one instance keeps both layout variables tied to the
        // same object.
        mBinding.setState(viewModel.state)
    }
}
