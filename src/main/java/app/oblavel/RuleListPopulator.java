/*
 * Builds the whole rules list in its constructor and attaches it to the given RecyclerView, so
 * nothing needs calling afterwards. The list holds nine rule items read from string resources,
 * then the must-read footer, then an empty item. These are handed to an OblavelAdapter, and the
 * view gets a vertical linear layout manager.
 */
package app.oblavel;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyItem;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView list populator adds items about Oblavel pabrai
 * investing rules into the list and shows UI.
 */
public class RuleListPopulator {

  /**
   * Used for the resource lookups in the constructor, so the caller must be non-null before the
   * first getString call.
   */
  public Activity activity;

  public RuleListPopulator(Activity caller, RecyclerView view)
  {
    activity = caller;
    List<ListItem> items = new ArrayList<>();

    // Rules are added in order one to nine, and the list shows them exactly in the order of these
    // calls.
    RuleItem ruleItem_rule_one = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_one));
    items.add(ruleItem_rule_one);

    RuleItem ruleItem_rule_two = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_two));
    items.add(ruleItem_rule_two);

    RuleItem ruleItem_rule_three = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_three));
    items.add(ruleItem_rule_three);

    RuleItem ruleItem_rule_four = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_four));
    items.add(ruleItem_rule_four);

    RuleItem ruleItem_rule_five = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_five));
    items.add(ruleItem_rule_five);

    RuleItem ruleItem_rule_six = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_six));
    items.add(ruleItem_rule_six);

    RuleItem ruleItem_rule_seven = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_seven));
    items.add(ruleItem_rule_seven);

    RuleItem ruleItem_rule_eight = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_eight));
    items.add(ruleItem_rule_eight);

    RuleItem ruleItem_rule_nine = new RuleItem(activity.getResources().getString(R.string.oblavel_rule_nine));
    items.add(ruleItem_rule_nine);

    // The footer sits after the last rule and before the empty item, and the adapter maps it to
    // the must-read layout.
    OblavelFooterItem footerItem = new OblavelFooterItem();
    items.add(footerItem);

    // Kept as the final entry so the list always ends with the empty item layout.
    items.add(new EmptyItem());
    /**
     * Creation of oblavel adapter and setting it to
     * list data model in UI.
     */
    OblavelAdapter oblavelAdapter = new OblavelAdapter(items);
    view.setLayoutManager(new LinearLayoutManager(activity));
    view.setAdapter(oblavelAdapter);
  }
}
