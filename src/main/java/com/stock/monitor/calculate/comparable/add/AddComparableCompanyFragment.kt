/*
 * Inflates a data-bound screen and wires it to an AddComparableViewModel when the shared
 * ComparableCompanyHolder yields a ComparableCompanyListener. Otherwise it shows a toast and
 * navigates up from the home nav host, still returning the inflated root.
 */
package com.stock.monitor.calculate.comparable.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.stock.monitor.R
import bindings.AddComparableCompanyBinding
import toast.ToastUtils
import holder.ComparableCompanyHolder
import base.BaseFragment
import comparable.ComparableCompanyListener
import addcomparable.AddComparableViewModel

class AddComparableCompanyFragment : BaseFragment() {

    lateinit var mBinding: AddComparableCompanyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            2131492941,
            container,
            false
        )

        // The holder is created here only if no other code has set it yet, so the read below
        // always has a holder to ask.
        if (ComparableCompanyHolder.instance == null) {
            ComparableCompanyHolder.instance =
                ComparableCompanyHolder(19, false)
        }

        // The value is cast to a nullable listener, so a null value takes the else branch, while a
        // non-null value of another type throws ClassCastException.
        val listener = ComparableCompanyHolder.instance
            .value as ComparableCompanyListener?

        if (listener != null) {
            val viewModel =
                AddComparableViewModel(requireActivity(), listener)

            mBinding.setViewModel(viewModel)
            mBinding.setState(viewModel.state)
        } else {
            ToastUtils.show(requireContext(), 0, "Something wrong")
            // navigateUp pops this screen off the nav host's back stack, so the view built above
            // is left without a view model.
            Navigation.findNavController(requireActivity(), R.id.nav_host_home_fragment)
                .navigateUp()
        }

        return mBinding.root
    }
}
