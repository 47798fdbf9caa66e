/*
 * Shows a valuation screen that is only inflated from its data-binding layout. onCreateView stores
 * the binding in mBinding and returns its root. onViewCreated adds no views or data.
 */
package com.stock.monitor.valuation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import binding.ValuationApproachFragmentBinding
import com.stock.monitor.R
import base.BaseFragment

class ValuationApproachFragment: BaseFragment() {

    lateinit var mBinding: ValuationApproachFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.valuation_approach_fragment,
            container, false)!!
        return mBinding.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, and its result is discarded here.
        requireContext()
        // Throws if the binding was not inflated in onCreateView.
        mBinding
    }
}
