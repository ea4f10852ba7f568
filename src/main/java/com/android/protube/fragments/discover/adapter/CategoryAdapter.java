/*
 * Feeds a list of category models into a RecyclerView, one CategoryHolder per item, and reports
 * clicks by position through a Listener. The list starts empty, so no rows show until
 * setCategoryModels replaces it and refreshes every row.
 */
package com.android.protube.fragments.discover.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.protube.fragments.discover.holder.CategoryHolder;
import com.android.protube.fragments.discover.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Listener listener;
    private List<CategoryModel> categoryModels = new ArrayList<>();

    public CategoryAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setCategoryModels(List<CategoryModel> categoryModels) {
        // The given list is stored by reference, not copied, and positions passed to getCategory
        // must lie within it.
        this.categoryModels = categoryModels;
        notifyDataSetChanged();
    }

    public CategoryModel getCategory(int position) {
        return categoryModels.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is ignored. The listener is passed so
        // the holder can report clicks.
        return new CategoryHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryHolder) holder).set(getCategory(position));
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    /**
     * Implemented by the host to receive the adapter position of a clicked category.
     */
    public interface Listener {
        void onCategoryClicked(int position);
    }
}
