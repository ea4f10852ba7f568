/*
 * Looks up CategoryHolder's three views by id in a source view and assigns them to its fields,
 * then clears them on unbind, which may run only once.
 */
package com.android.protube.fragments.discover.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.protube.R;

public class CategoryHolder_ViewBinding implements Unbinder {
  private CategoryHolder target;

  public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
    this.target = target;

    // Required lookups fail if the id is absent from the source view, and the quoted field name is
    // used in that error.
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.category_icon, "field 'categoryIcon'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.categoryIcon = null;
    target.categoryName = null;
  }
}
