/*
 * Sets up the growth screen in the same order as its sibling screens: the binding is inflated
 * unattached and its root returned first, and once the view exists a BenjaminGrowthViewModel made
 * from the host activity is bound together with its state.
 */
package com.stock.monitor.calculate.benjamin.growth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.BenjaminGrowthBinding
import base.BaseFragment
import growth.BenjaminGrowthViewModel

class BenjaminGrowthFragment : BaseFragment() {

    lateinit var mBinding: BenjaminGrowthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492943,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call builds a new view model instance, because the fragment keeps no reference to
        // an earlier one.
        val viewModel = BenjaminGrowthViewModel(requireActivity())
        mBinding.setViewModel(viewModel)
        // The state comes from the same instance set just above, so both binding variables point
        // at one view model.
        mBinding.setState(viewModel.state)
    }

}
