/*
 * Shows a discover screen with a horizontal row of fixed categories, a horizontal row of the most
 * played video streams from local watch history, and a native ad. Views are bound in onCreateView,
 * and initViews attaches the adapters, fills the categories and subscribes to history statistics
 * on the main thread. Each history emission is filtered and ranked, pushed into the most-played
 * adapter, and followed by a request for exactly one more emission. Clicks on categories, the
 * search box and history items go to the parent MainFragment, to HistoryActivity or to
 * NavigationHelper.
 */
package com.android.protube.fragments.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.protube.R;
import com.android.protube.adsmanager.nativead.NativeAdStyle;
import com.android.protube.adsmanager.nativead.NativeAdView;
import com.android.protube.base.BaseFragment;
import com.android.protube.database.stream.StreamStatisticsEntry;
import com.android.protube.fragments.MainFragment;
import com.android.protube.fragments.discover.adapter.CategoryAdapter;
import com.android.protube.fragments.discover.adapter.MostPlayedAdapter;
import com.android.protube.fragments.discover.model.CategoryModel;
import com.android.protube.local.history.HistoryActivity;
import com.android.protube.local.history.HistoryRecordManager;
import com.android.protube.util.AppUtils;
import com.android.protube.util.NavigationHelper;
import com.annimon.stream.Stream;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class DiscoverFragment2 extends BaseFragment implements MostPlayedAdapter.Listener, CategoryAdapter.Listener {
    @BindView(R.id.recycler_view_categories)
    RecyclerView recyclerViewCategories;
    @BindView(R.id.recycler_view_most_played)
    RecyclerView recyclerViewMostPlayed;
    @BindView(R.id.empty_most_played)
    TextView emptyMostPlayed;
    @BindView(R.id.history_header)
    View historyHeader;
    @BindView(R.id.history_content)
    View historyContent;
    @BindView(R.id.template_view)
    NativeAdView nativeAdView;

    private CategoryAdapter categoryAdapter;
    private MostPlayedAdapter mostPlayedAdapter;
    private HistoryRecordManager recordManager;
    /**
     * Holds the live history subscription so it can be cancelled when the view is destroyed or
     * when a newer subscription replaces it; null when none is active.
     */
    private Subscription databaseSubscription;

    public static DiscoverFragment2 getInstance() {
        return new DiscoverFragment2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters and the record manager are created once per fragment instance, before any
        // view exists, so initViews can use them on every view creation.
        categoryAdapter = new CategoryAdapter(this);
        mostPlayedAdapter = new MostPlayedAdapter(this);
        recordManager = new HistoryRecordManager(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discover_fragment2, container, false);
        // Fills the @BindView fields from the inflated layout, so the recycler views and other
        // bound views are set before they are used.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        initRecyclerViewCategory();
        initRecyclerViewMostPlayed();
        // The category list is fixed, so it is set once each time the views are initialised.
        categoryAdapter.setCategoryModels(CategoryModel.createCategories());
        // Emissions are observed on the main thread because the subscriber changes view visibility
        // and adapter contents directly.
        recordManager.getStreamStatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHistoryObserver());
    }

    private void initRecyclerViewCategory() {
        recyclerViewCategories.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCategories.setAdapter(categoryAdapter);
    }

    private void initRecyclerViewMostPlayed() {
        recyclerViewMostPlayed.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMostPlayed.setAdapter(mostPlayedAdapter);
    }

    /**
     * Builds a loader for the ad unit named by the mediation_native string, with video in the ad
     * starting muted. When an ad arrives, it gets default styles and is handed to the bound ad
     * view.
     */
    private void showNativeAd() {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader adLoader = new AdLoader.Builder(activity, getString(R.string.mediation_native))
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    NativeAdStyle styles = new NativeAdStyle.Builder().build();
                    nativeAdView.setStyles(styles);
                    nativeAdView.setNativeAd(unifiedNativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .withNativeAdOptions(nativeAdOptions)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // AppUtils decides whether ads may be shown, and an ad is requested only when its callback
        // reports true, so each resume can trigger a new request.
        AppUtils.displayAd(activity, show -> {
            if (show) {
                showNativeAd();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further history lists from reaching views that are being torn down.
        if (databaseSubscription != null) {
            databaseSubscription.cancel();
        }
        databaseSubscription = null;
    }

    @OnClick(R.id.search_box)
    void onSearchBox() {
        // The parent is cast to MainFragment, and a click made while the fragment has no parent
        // does nothing.
        MainFragment fragment = (MainFragment) getParentFragment();
        if (fragment != null) {
            fragment.onSearch();
        }
    }

    @Override
    public void onCategoryClicked(int position) {
        // The category's name resource is resolved to a localized string, which becomes the search
        // query passed to the parent.
        String key = getString(categoryAdapter.getCategory(position).categoryName);
        MainFragment fragment = (MainFragment) getParentFragment();
        if (fragment != null) {
            fragment.onSearch(key);
        }
    }

    @OnClick(R.id.more_most_played)
    void onMoreMostPlayed() {
        startActivity(new Intent(getActivity(), HistoryActivity.class));
    }

    @Override
    public void onVideoSelected(int position) {
        // The history entry is turned back into a StreamInfoItem so its service id, url and name
        // can open the video detail fragment.
        StreamInfoItem streamInfoItem = mostPlayedAdapter.getItem(position).toStreamInfoItem();
        NavigationHelper.openVideoDetailFragment(streamInfoItem, activity.getSupportFragmentManager(), streamInfoItem.getServiceId(), streamInfoItem.getUrl(), streamInfoItem.getName());
    }

    private Subscriber<List<StreamStatisticsEntry>> getHistoryObserver() {
        return new Subscriber<List<StreamStatisticsEntry>>() {
            @Override
            public void onSubscribe(Subscription s) {
                // The empty-state text is hidden when the subscription starts, and only onError
                // shows it again.
                emptyMostPlayed.setVisibility(View.GONE);
                // Any earlier subscription is cancelled so that only one stream of lists feeds the
                // adapter.
                if (databaseSubscription != null) {
                    databaseSubscription.cancel();
                }

                databaseSubscription = s;
                // Asking for a single list here, and for the next one only after onNext has
                // handled it, keeps delivery to one list at a time.
                databaseSubscription.request(1);
            }

            @Override
            public void onNext(List<StreamStatisticsEntry> streams) {
                // Keeps only VIDEO_STREAM entries, sorts them by watch count in descending order
                // (o2 is compared before o1), and keeps at most 20. For example, counts 3, 9 and 5
                // come out as 9, 5, 3.
                List<StreamStatisticsEntry> filteredStreams
                        = Stream.of(streams)
                        .filter(entry -> entry.streamType == StreamType.VIDEO_STREAM)
                        .sorted((o1, o2) -> Long.compare(o2.watchCount, o1.watchCount))
                        .limit(20)
                        .toList();

                // The header and the list are hidden together when no video entry remains after
                // filtering.
                historyHeader.setVisibility(filteredStreams.isEmpty() ? View.GONE : View.VISIBLE);
                historyContent.setVisibility(filteredStreams.isEmpty() ? View.GONE : View.VISIBLE);

                mostPlayedAdapter.setItems(filteredStreams);
                // The null check skips the next request once onDestroyView has cleared the
                // subscription.
                if (databaseSubscription != null) {
                    databaseSubscription.request(1);
                }
            }

            @Override
            public void onError(Throwable t) {
                // After an error the empty-state text is shown, and no further list is requested.
                emptyMostPlayed.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
