/*
 * Shows the ten-year calculator screen. The first onCreateView inflates the layout, builds one
 * CalcRecyclerHelper over its RecyclerView, and binds both the helper and its adapter. Later calls
 * reuse the same binding, so this fragment instance keeps the same helper and root view.
 */
package com.stock.monitor.calculate.tenyear

import tenyearcalc.CalcRecyclerHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.TenYearCalBinding
import base.BaseFragment
import com.stock.monitor.R

class TenYearCalFragment : BaseFragment(){
    /**
     * Stays set after the view is destroyed. It is null only until the first onCreateView.
     */
    var binding : TenYearCalBinding?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ten_year_cal, container, false)
            val helper = CalcRecyclerHelper(requireContext(), binding!!.recyclerView)
            binding!!.helper =  helper
            binding!!.adapter = helper.adapter
        }
        val root = binding!!.root
        return root
    }
}
