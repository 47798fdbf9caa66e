/*
 * Shows a finished ten-year calculation. onViewCreated reads a CalcResult from the shared
 * ResultHolder singleton and binds it. If no result is there, it shows a short toast and navigates
 * back up, so the layout is never bound to a null result.
 */
package com.stock.monitor.calculate.tenyear

import tenyearcalc.CalcResult
import holder.ResultHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import bindings.TenYearCalResultBinding
import util.ToastUtils
import base.BaseFragment
import com.stock.monitor.R

class TenYearCalResultFragment : BaseFragment(){
    lateinit var mBinding: TenYearCalResultBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the shared holder on first use, so the !! below cannot fail.
        if (ResultHolder.instance == null) {
            ResultHolder.instance = ResultHolder(13, false)
        }
        // A null result casts to null and leads to the else branch. A non-null value of another
        // type would throw here instead.
        val result = ResultHolder.instance!!.result as CalcResult?

        if (result != null) {
            mBinding.result = result
        } else {
            ToastUtils.show(requireContext(), Toast.LENGTH_SHORT, "Something wrong")
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main).navigateUp()
        }
        requireActivity()
        // Reading the lateinit binding throws if it was never inflated
        mBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before onViewCreated, which reads this lateinit binding. The fragment lifecycle
        // calls them in that order.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.ten_year_cal_result, container, false)
        return mBinding.getRoot()
    }
}
