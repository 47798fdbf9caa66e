/*
 * Inflates the DCF binding unattached and returns its root. After the view is created, it
 * constructs a DCFCalViewModel from the host activity and sets both the view model and its state
 * on the binding.
 */
package com.stock.monitor.calculate.dcf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.DCFCalBinding
import base.BaseFragment
import dcf.DCFCalViewModel

class DCFCalFragment : BaseFragment() {

    lateinit var mBinding: DCFCalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492951,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is made on every view creation, since the fragment holds no earlier
        // instance.
        val viewModel = DCFCalViewModel(requireActivity())
        mBinding.setViewModel(viewModel)
        mBinding.setState(viewModel.state)
    }

}
