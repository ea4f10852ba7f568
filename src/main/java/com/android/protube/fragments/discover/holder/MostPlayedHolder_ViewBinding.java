/*
 * Binding for MostPlayedHolder: the constructor finds video_title in the row view and stores it in
 * the holder's field, and unbind clears that field again.
 */
package com.android.protube.fragments.discover.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.protube.R;

public class MostPlayedHolder_ViewBinding implements Unbinder {
  private MostPlayedHolder target;

  public MostPlayedHolder_ViewBinding(MostPlayedHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no video_title or it is not a
    // TextView.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MostPlayedHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
  }
}
