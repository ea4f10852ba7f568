/*
 * Row view holder inflated from most_played_item. The base constructor binds videoTitle before
 * this constructor's body runs, and set() fills it from an entry.
 */
package com.android.protube.fragments.discover.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.android.protube.R;
import com.android.protube.database.stream.StreamStatisticsEntry;
import com.android.protube.fragments.discover.adapter.MostPlayedAdapter;
import com.android.protube.util.recyclerview.AbstractViewHolder;

/**
 * Binds one most-played row, showing the video's title; a click reports the row's adapter position.
 */
public class MostPlayedHolder extends AbstractViewHolder {
    @BindView(R.id.video_title)
    TextView videoTitle;

    public MostPlayedHolder(ViewGroup parent, MostPlayedAdapter.Listener listener) {
        super(parent, R.layout.most_played_item);
        // The position is read at click time, not bind time, because a holder is reused for other
        // rows.
        itemView.setOnClickListener(v -> listener.onVideoSelected(getAdapterPosition()));
    }

    public void set(StreamStatisticsEntry entry) {
        videoTitle.setText(entry.title);
    }
}
