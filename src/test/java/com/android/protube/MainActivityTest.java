/*
 * Robolectric tests that start MainActivity on a wide screen and check the discover screen end to
 * end: categories and search intents, and the most-played list built from rows written straight
 * into the history database. They also cover opening the detail screen and battery-saving dialog,
 * the full history screen, and the native ad. The io scheduler is swapped for trampoline so
 * database queries finish during start(). The Rx hooks and the stub's served ad are reset after
 * each test.
 */
package com.android.protube;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.protube.fragments.discover.adapter.MostPlayedAdapter;
import com.android.protube.fragments.discover.model.CategoryModel;
import com.android.protube.local.history.HistoryActivity;
import com.android.protube.local.history.HistoryRecordManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h800dp")
public class MainActivityTest {
    /**
     * Must match MainFragment's SEARCH_URL, since intent data is compared against it literally.
     */
    private static final String SEARCH = "https://www.youtube.com/results?search_query=";
    /**
     * The same file HistoryRecordManager opens, so rows written here are what the app reads.
     */
    private final File database = RuntimeEnvironment.getApplication().getDatabasePath(HistoryRecordManager.DATABASE_NAME);

    @Before
    public void setUp() {
        // trampoline runs subscribeOn(io) work on the subscribing thread; idle() in start() then
        // drains the main-thread delivery.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Clears any served ad a test did not consume, so it cannot reach the next test's load.
        AdLoader.serve(null);
    }

    /**
     * Writes one history row with service_id 0 and last_access 0. A repeated title repeats the key
     * (0, url), so the insert throws.
     */
    private void addRow(String title, String streamType, int watchCount) {
        if (!database.exists()) {
            // Running one query makes the helper create the file and table, which it does only
            // when it opens the database.
            new HistoryRecordManager(RuntimeEnvironment.getApplication()).getStreamStatistics().blockingFirst();
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("INSERT INTO stream_statistics VALUES (0, ?, ?, ?, ?, 0)",
                    new Object[] {"https://www.youtube.com/watch?v=" + title, title, streamType, watchCount});
        }
    }

    private Activity start() {
        // setupActivity drives create, start, resume and visible. idle() then runs posted work,
        // such as delivering query results.
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Clicks, then runs what the click posted (ButterKnife's debouncing waits for it). */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void categoriesShowInOrderAndTheyAndTheSearchBoxSearchTheSite() {
        Activity activity = start();
        RecyclerView categories = activity.findViewById(R.id.recycler_view_categories);
        List<CategoryModel> models = CategoryModel.createCategories();
        // getChildCount counts only attached rows, so all 11 must fit on the configured screen.
        assertEquals(11, categories.getChildCount());
        for (int i = 0; i < models.size(); i++) {
            View item = categories.getChildAt(i);
            assertEquals(activity.getString(models.get(i).categoryName), ((TextView) item.findViewById(R.id.category_name)).getText().toString());
            ImageView icon = item.findViewById(R.id.category_icon);
            // Checks that each icon was created from the model's drawable resource.
            assertEquals(models.get(i).categoryImage, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Row 8 is expected to search for "Autos & Vehicles", which encodes to the data string
        // asserted below.
        click(categories.getChildAt(8));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(SEARCH + "Autos%20%26%20Vehicles", intent.getDataString());
        click(activity.findViewById(R.id.search_box));
        // Tapping the search box is expected to search with an empty query, which gives the bare
        // prefix.
        assertEquals(SEARCH, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void mostPlayedListsVideosByWatchCountUpToTwenty() {
        // The audio row has the highest count but is expected to be left out. Of the 22 videos,
        // the list should keep the 20 most watched, highest first.
        addRow("audio", "AUDIO_STREAM", 100);
        for (int i = 1; i <= 22; i++) {
            addRow("video" + i, "VIDEO_STREAM", i);
        }
        Activity activity = start();
        MostPlayedAdapter adapter = (MostPlayedAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view_most_played)).getAdapter();
        assertEquals(20, adapter.getItemCount());
        for (int i = 0; i < 20; i++) {
            // For example, i = 0 expects video22 and i = 19 expects video3; video1 and video2 fall
            // outside the twenty.
            assertEquals("video" + (22 - i), adapter.getItem(i).title);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.history_content).getVisibility());
    }

    @Test
    public void mostPlayedHidesWithoutVideosAndShowsEmptyTextOnError() {
        // With only a non-video row, the header, the list and the empty text are all expected to
        // stay hidden.
        addRow("audio", "AUDIO_STREAM", 100);
        Activity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.history_header).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.history_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_most_played).getVisibility());

        // An empty database already at version 1 makes the helper skip onCreate. The query then
        // fails on the missing table, and that error is expected to show empty_most_played.
        SQLiteDatabase.deleteDatabase(database);
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database, null)) {
            db.setVersion(1);
        }
        assertEquals(View.VISIBLE, start().findViewById(R.id.empty_most_played).getVisibility());
    }

    @Test
    public void mostPlayedTapOpensDetailAndBatterySavingDialog() {
        addRow("first video", "VIDEO_STREAM", 1);
        Activity activity = start();
        // Tapping the first row is expected to open the detail screen titled with that row's
        // title.
        click(((RecyclerView) activity.findViewById(R.id.recycler_view_most_played)).getChildAt(0));
        assertEquals("first video", ((TextView) activity.findViewById(R.id.video_detail_title)).getText().toString());
        click(activity.findViewById(R.id.battery_saving));
        // The last dialog shown, which here is the black dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.battery_saving_mode_off));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreOpensTheWholeHistory() {
        // Two rows of different stream types; the history screen is expected to list both.
        addRow("song", "AUDIO_STREAM", 2);
        addRow("clip", "VIDEO_STREAM", 1);
        Activity main = start();
        click(main.findViewById(R.id.more_most_played));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The started intent is launched by hand, since Robolectric only records it.
        Activity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = history.findViewById(R.id.recycler_view_history);
        assertEquals(2, list.getChildCount());
        click(list.getChildAt(0));
        // Compares the tapped row's text with the detail title, so the row view itself must be a
        // TextView.
        assertEquals(((TextView) list.getChildAt(0)).getText(), ((TextView) history.findViewById(R.id.video_detail_title)).getText());
    }

    @Test
    public void nativeAdShowsOnlyOnline() {
        // The first start's load consumes this ad.
        AdLoader.serve(new UnifiedNativeAd("Ad headline", "Body", "Install"));
        ViewGroup ad = start().findViewById(R.id.template_view);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Ad headline", ((TextView) ad.getChildAt(0)).getText().toString());

        // Served again because the first load consumed it. With no active network, the ad is
        // expected to stay hidden.
        AdLoader.serve(new UnifiedNativeAd("Ad headline", "Body", "Install"));
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null network makes AppUtils.displayAd report false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start().findViewById(R.id.template_view).getVisibility());
    }
}
