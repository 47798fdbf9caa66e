/*
 * Prepares a data-bound DDM screen: onCreateView inflates and returns the binding root, and
 * onViewCreated later creates a DDMCalViewModel with the activity and binds it along with its
 * state.
 */
package com.stock.monitor.calculate.ddm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.DDMCalBinding
import base.BaseFragment
import ddm.DDMCalViewModel

class DDMCalFragment : BaseFragment() {

    lateinit var mBinding: DDMCalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, since the returned root is attached by the fragment
        // machinery.
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492952,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = DDMCalViewModel(requireActivity())
        mBinding.setViewModel(viewModel)
        mBinding.setState(viewModel.state)
    }
}
