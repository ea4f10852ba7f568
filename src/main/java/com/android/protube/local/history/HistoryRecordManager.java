/*
 * Opens the app database at version 1 and creates the stream_statistics table on first use. Its
 * rows are exposed as a Flowable that queries on the io scheduler and emits one list, most
 * recently accessed first.
 */
package com.android.protube.local.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.protube.database.stream.StreamStatisticsEntry;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * Reads the watch history that the player writes to the app's database.
 */
public class HistoryRecordManager {
    public static final String DATABASE_NAME = "protube.db";
    private final SQLiteOpenHelper helper;

    public HistoryRecordManager(Context context) {
        // SQLiteOpenHelper opens lazily: the file and table are created on the first
        // getReadableDatabase call, not in this constructor.
        helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The key (service_id, url) allows at most one row per stream; inserting the same
                // pair again fails.
                db.execSQL("CREATE TABLE stream_statistics (service_id INTEGER NOT NULL, url TEXT NOT NULL,"
                        + " title TEXT NOT NULL, stream_type TEXT NOT NULL, watch_count INTEGER NOT NULL,"
                        + " last_access INTEGER NOT NULL, PRIMARY KEY (service_id, url))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public Flowable<List<StreamStatisticsEntry>> getStreamStatistics() {
        // fromCallable runs the query again for each subscriber, emits one list, then completes.
        // An empty table gives an empty list, and a thrown SQL error becomes onError.
        return Flowable.fromCallable(() -> {
            List<StreamStatisticsEntry> entries = new ArrayList<>();
            // Column indices 0 to 4 follow this SELECT order. try-with-resources closes the cursor
            // even if converting a row throws.
            try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT service_id, url, title, stream_type,"
                    + " watch_count FROM stream_statistics ORDER BY last_access DESC", null)) {
                while (cursor.moveToNext()) {
                    // valueOf throws IllegalArgumentException for any stream_type text that is not
                    // a StreamType constant name, which fails the whole query. Stored values must
                    // therefore be names such as VIDEO_STREAM.
                    entries.add(new StreamStatisticsEntry(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                            StreamType.valueOf(cursor.getString(3)), cursor.getLong(4)));
                }
            }
            return entries;
        }).subscribeOn(Schedulers.io());
    }
}
