/*
 * Builds the settings screen as a vertical list. onCreateView inflates the data-binding layout and
 * keeps it in mBinding. onViewCreated then fills the binding's recyclerView with four entries
 * through ItemAdapter. The call order matters because onViewCreated reads mBinding, which is set
 * only once onCreateView has run.
 */
package com.stock.monitor.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import binding.SettingFragmentBinding
import com.stock.monitor.R
import menu.ActivityMenuItem
import menu.DefaultMenuItem
import row.ActivityRowItem
import about.AboutMenuItem
import adapter.ItemAdapter
import base.BaseFragment

class SettingFragment: BaseFragment() {

    lateinit var mBinding: SettingFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        mBinding.run {
            // Entries are shown in the order they are added, and only the first two get the
            // activity.
            val items = mutableListOf<Any>()
            items.add(ActivityMenuItem(activity))
            items.add(ActivityRowItem(activity))
            items.add(DefaultMenuItem())
            items.add(AboutMenuItem())
            val adapter = ItemAdapter(items, 20)
            val layoutManager = LinearLayoutManager(activity)
            recyclerView.run {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false inflates the layout without attaching it to container, because the
        // fragment framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment,
            container, false)!!
        return mBinding.root!!
    }
}
