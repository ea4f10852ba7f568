/*
 * RecyclerView adapter over a list of StreamStatisticsEntry. Each row is a MostPlayedHolder
 * showing the title. A click reports the row's position to the Listener, which looks the entry up
 * again through getItem.
 */
package com.android.protube.fragments.discover.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.protube.database.stream.StreamStatisticsEntry;
import com.android.protube.fragments.discover.holder.MostPlayedHolder;

import java.util.ArrayList;
import java.util.List;

public class MostPlayedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Listener listener;
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<StreamStatisticsEntry> items = new ArrayList<>();

    public MostPlayedAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<StreamStatisticsEntry> items) {
        // Keeps the caller's list itself; changing that list later without calling setItems again
        // leaves the rows out of date.
        this.items = items;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, such as
     * RecyclerView.NO_POSITION (-1).
     */
    public StreamStatisticsEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MostPlayedHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MostPlayedHolder) holder).set(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives an adapter position, not an entry, so the receiver must resolve it through this
     * same adapter.
     */
    public interface Listener {
        void onVideoSelected(int position);
    }
}
