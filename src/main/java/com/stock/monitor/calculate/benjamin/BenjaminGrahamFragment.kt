/*
 * Runs a data-bound Benjamin Graham screen in two steps: onCreateView inflates the binding and
 * returns its root, then onViewCreated builds a BenjaminGrahamViewModel from the host activity and
 * sets both it and its state on the binding.
 */
package com.stock.monitor.calculate.benjamin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.BenjaminGrahamBinding
import base.BaseFragment
import graham.BenjaminGrahamViewModel

class BenjaminGrahamFragment : BaseFragment() {

    /**
     * Stays uninitialized until onCreateView runs, so any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: BenjaminGrahamBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout parameters; attachToParent is false because the
        // fragment machinery adds the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492942,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = BenjaminGrahamViewModel(requireActivity())
        mBinding.setViewModel(viewModel)
        mBinding.setState(viewModel.state)
    }
}
