/*
 * Base view holder that inflates the given layout for parent, then binds the subclass's annotated
 * view fields to it.
 */
package com.android.protube.util.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    protected AbstractViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot must be false, because RecyclerView attaches row views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        ButterKnife.bind(this, itemView);
    }
}
