/*
 * Click handler that finishes the rules activity passed in, so whichever view it is attached to
 * closes that screen.
 */
package app.oblavel;

import android.view.View;

import com.stock.monitor.keep.in.mind.oblavel.OblavelRulesActivity;

public final class OblavelCloseListener implements View.OnClickListener
{
  public final OblavelRulesActivity activity;

  @Override
  public final void onClick(final View v)
  {
    activity.finish();
  }

  public OblavelCloseListener(final OblavelRulesActivity activity)
  {
    this.activity = activity;
  }
}
