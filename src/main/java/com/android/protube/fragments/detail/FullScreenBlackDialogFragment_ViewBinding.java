/*
 * Wires the fragment's battery-saving-off view to its click handler and later takes that wiring
 * down. The constructor finds the required view in the source hierarchy and keeps it so unbind can
 * reach it, then installs a debounced click listener. unbind clears the target and detaches the
 * listener.
 */
package com.android.protube.fragments.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.protube.R;

public class FullScreenBlackDialogFragment_ViewBinding implements Unbinder {
  private FullScreenBlackDialogFragment target;

  private View batterySavingModeOffView;

  public FullScreenBlackDialogFragment_ViewBinding(final FullScreenBlackDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.battery_saving_mode_off, "method 'onBatterySavingModeOffClicked'");
    batterySavingModeOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBatterySavingModeOffClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails fast here instead of running against fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    batterySavingModeOffView.setOnClickListener(null);
    batterySavingModeOffView = null;
  }
}
