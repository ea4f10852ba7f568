/*
 * Shows one category as a list row: the parent constructor receives the row layout, taps report
 * the row's adapter position to the listener, and set() fills the name and icon from a
 * CategoryModel.
 */
package com.android.protube.fragments.discover.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.protube.R;
import com.android.protube.fragments.discover.adapter.CategoryAdapter;
import com.android.protube.fragments.discover.model.CategoryModel;
import com.android.protube.util.recyclerview.AbstractViewHolder;

public class CategoryHolder extends AbstractViewHolder {
    @BindView(R.id.item_view)
    View itemView;
    @BindView(R.id.category_icon)
    ImageView categoryIcon;
    @BindView(R.id.category_name)
    TextView categoryName;

    public CategoryHolder(ViewGroup parent, CategoryAdapter.Listener listener) {
        super(parent, R.layout.video_category_item2);

        // The position is read at click time, so it follows later moves of this row within the
        // adapter.
        this.itemView.setOnClickListener(v -> listener.onCategoryClicked(getAdapterPosition()));
    }

    public void set(CategoryModel category) {
        categoryName.setText(category.categoryName);
        categoryIcon.setImageResource(category.categoryImage);
    }
}
