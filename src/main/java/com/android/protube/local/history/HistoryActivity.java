/*
 * Screen with one vertical list of the whole watch history. onCreate connects a MostPlayedAdapter
 * to recycler_view_history, subscribes to HistoryRecordManager's query and hands the list to the
 * adapter on the main thread. onDestroy disposes that subscription. A tapped row becomes a
 * StreamInfoItem that is passed to NavigationHelper.
 */
package com.android.protube.local.history;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.protube.R;
import com.android.protube.fragments.discover.adapter.MostPlayedAdapter;
import com.android.protube.util.NavigationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Lists the whole watch history; a tap opens the video's detail screen over the list.
 */
public class HistoryActivity extends FragmentActivity implements MostPlayedAdapter.Listener {
    /**
     * Built with the field, so it exists before onCreate; the activity is both owner and click
     * listener.
     */
    private final MostPlayedAdapter adapter = new MostPlayedAdapter(this);
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        RecyclerView list = findViewById(R.id.recycler_view_history);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The query runs on the io scheduler, and observeOn moves the result to the main thread,
        // where adapter updates must happen. An error is only printed, leaving the list empty.
        disposable = new HistoryRecordManager(this).getStreamStatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a query that is still running, so its result never reaches a destroyed screen.
        disposable.dispose();
    }

    @Override
    public void onVideoSelected(int position) {
        StreamInfoItem item = adapter.getItem(position).toStreamInfoItem();
        // NavigationHelper replaces fragment_holder through this activity's fragment manager, so
        // this screen's layout needs a view with that id.
        NavigationHelper.openVideoDetailFragment(item, getSupportFragmentManager(), item.getServiceId(), item.getUrl(), item.getName());
    }
}
