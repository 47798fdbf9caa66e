/*
 * Shows a fixed list of rules. onViewCreated reads nine rule strings from resources, wraps each in
 * an OblavelRuleItem, and appends one default-rule row and one about row. It feeds the list to an
 * ItemAdapter shown in a vertical list. The adapter picks each row's layout from a class-to-layout
 * map that is filled after it is handed to the adapter. onCreateView must run first, as the
 * fragment lifecycle ensures, because onViewCreated reads the lateinit binding.
 */
package com.stock.monitor.keep.`in`.mind.oblavel

import recycler.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.MohnishRulesBinding
import com.google.protobuf.U_2
import oblavel.OblavelDefaultRule
import oblavel.OblavelRuleItem
import about.AboutMenuItem
import viewtype.MohnishRuleViewType
import base.BaseFragment
import com.stock.monitor.R
import java.util.HashMap

class OblavelRulesFragment : BaseFragment() {
    lateinit var mBinding: MohnishRulesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireActivity()
        // The order here is the display order: the nine rules, then the default rule, then the
        // about row.
        val lst = mutableListOf<Any>()

        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule1)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule2)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule3)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule4)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule5)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule6)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule7)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule8)))
        lst.add(OblavelRuleItem(ctx.resources.getString(R.string.oblavel_rule9)))

        lst.add(OblavelDefaultRule())
        lst.add(AboutMenuItem())

        val adapter = ItemAdapter(lst, 17)
        val viewTypes = HashMap<Class<*>, Int>()
        // The adapter keeps this same map object, so entries put in below still reach it even
        // though they are added after this assignment.
        adapter.viewTypes = viewTypes
        // Each class placed in lst is paired with a layout: OblavelRuleItem through this call, the
        // other two directly below.
        U_2.d(R.layout.oblavel_rules_item, viewTypes, OblavelRuleItem::class.java, 2131493107, MohnishRuleViewType::class.java)
        viewTypes[OblavelDefaultRule::class.java] = R.layout.oblavel_default_rule
        viewTypes[AboutMenuItem::class.java] = R.layout.about_menu_item

        val layoutMgr = LinearLayoutManager(ctx)
        mBinding.recyclerView.layoutManager = layoutMgr
        // The adapter is set last, so the type map is complete before the list first asks for row
        // types.
        mBinding.recyclerView.adapter = adapter
        // Reading the lateinit binding throws if it was never inflated
        mBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.oblavel_rules, container, false)
        val root: View = mBinding.root
        return root
    }
}
