/*
 * Binds DiscoverFragment2's views and its two click handlers to the inflated layout, and can undo
 * that binding. The constructor assigns each required view straight into the fragment's fields. It
 * also keeps the search box and the more-most-played view so unbind can detach their listeners.
 * unbind nulls the fragment's view fields first and then removes both listeners, and it throws if
 * called a second time.
 */
package com.android.protube.fragments.discover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.protube.R;
import com.android.protube.adsmanager.nativead.NativeAdView;

public class DiscoverFragment2_ViewBinding implements Unbinder {
  private DiscoverFragment2 target;

  private View searchBoxView;
  private View moreMostPlayedView;

  public DiscoverFragment2_ViewBinding(final DiscoverFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view is not of the requested type.
    target.recyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.recycler_view_categories, "field 'recyclerViewCategories'", RecyclerView.class);
    target.recyclerViewMostPlayed = Utils.findRequiredViewAsType(source, R.id.recycler_view_most_played, "field 'recyclerViewMostPlayed'", RecyclerView.class);
    target.emptyMostPlayed = Utils.findRequiredViewAsType(source, R.id.empty_most_played, "field 'emptyMostPlayed'", TextView.class);
    target.historyHeader = Utils.findRequiredView(source, R.id.history_header, "field 'historyHeader'");
    target.historyContent = Utils.findRequiredView(source, R.id.history_content, "field 'historyContent'");
    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.template_view, "field 'nativeAdView'", NativeAdView.class);
    view = Utils.findRequiredView(source, R.id.search_box, "method 'onSearchBox'");
    searchBoxView = view;
    // Taps are routed through Butter Knife's debouncing listener, so a burst of quick taps reaches
    // onSearchBox once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_most_played, "method 'onMoreMostPlayed'");
    moreMostPlayedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreMostPlayed();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared at once while the fragment's view fields are still
    // nulled through it.
    DiscoverFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCategories = null;
    target.recyclerViewMostPlayed = null;
    target.emptyMostPlayed = null;
    target.historyHeader = null;
    target.historyContent = null;
    target.nativeAdView = null;

    searchBoxView.setOnClickListener(null);
    searchBoxView = null;
    moreMostPlayedView.setOnClickListener(null);
    moreMostPlayedView = null;
  }
}
