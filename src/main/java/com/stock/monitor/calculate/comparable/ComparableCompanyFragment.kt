/*
 * Shows a screen whose recycler view is handed to a ComparableCompanyViewModel and whose add
 * button gets a ComparableClickListener built with this fragment, which itself implements
 * ComparableCompanyListener.
 */
package com.stock.monitor.calculate.comparable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import clicks.ComparableClickListener
import bindings.ComparableCompanyBinding
import base.BaseFragment
import comparable.ComparableCompanyListener
import comparable.ComparableCompanyViewModel

class ComparableCompanyFragment : BaseFragment(), ComparableCompanyListener {

    lateinit var mVm: ComparableCompanyViewModel
    var binding: ComparableCompanyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so later calls return the same root view and
        // reuse mVm instead of inflating again and building a new view model.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                2131492950,
                container,
                false
            )
            mVm = ComparableCompanyViewModel(requireContext(), binding!!.recyclerView)
            binding!!.setViewModel(mVm)
            binding!!.addButton.setOnClickListener(ComparableClickListener(this, 4))
        }
        return binding!!.root
    }

}
