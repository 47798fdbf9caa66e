/*
 * The settings screen inflates its layout, binds the fixed row list and a Drive account model, and
 * completes Google sign-in when that flow returns. onCreateView creates driveController, and
 * onActivityResult uses it later. If a sign-in result arrives before the view exists, the
 * requireNonNull check throws. When the host is DashboardActivity, onCreate also turns off the
 * dashboard's loading state.
 */
package c.g.a.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.data.BaseFragment;
import app.databinding.SwitchListBinding;

import c.g.a.settings.drive.DriveAccountViewModel;
import c.g.a.settings.drive.SignInFailureListener;
import c.g.a.settings.drive.SignInSuccessListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;

import java.util.Objects;

public class SettingsFragment extends BaseFragment {
  /**
   * Assigned in onCreateView and replaced with a new instance each time the view is recreated.
   */
  public DriveAccountViewModel driveController;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // 116: result of the Google sign-in intent
    if (requestCode == 116) {
      // Any other result code, such as a cancelled sign-in, is ignored without feedback; only an
      // OK result that carries data is parsed.
      if (resultCode == Activity.RESULT_OK) {
        if (data != null) {
          DriveAccountViewModel controller = this.driveController;
          // Throws NullPointerException if onCreateView has not run yet.
          Objects.requireNonNull(controller);
          // The account is resolved asynchronously: success refreshes the account labels and
          // failure shows a snackbar.
          GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener(new SignInSuccessListener(controller))
            .addOnFailureListener(new SignInFailureListener(controller));
        }
      }
    }

    // Every result, including request 116, is still passed to the superclass.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getActivity() instanceof DashboardActivity) {
      DashboardActivity dashboard = (DashboardActivity)this.getActivity();
      dashboard.setLoading(false);
    }

  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    SwitchListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting,
            container, false);
    binding.setConfig(new SettingsListBinder(this.getActivity(), binding.recyclerView));
    // The model is kept in a field so that onActivityResult updates the same instance the layout
    // displays.
    binding.setItemData(this.driveController = new DriveAccountViewModel(this.getActivity()));
    return binding.getRoot();
  }
}
