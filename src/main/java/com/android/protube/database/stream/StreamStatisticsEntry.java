/*
 * Immutable row of watch history as HistoryRecordManager reads it: service id, url, title, stream
 * type and play count. toStreamInfoItem keeps only service id, url and title, which navigation
 * needs.
 */
package com.android.protube.database.stream;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * One watched stream with how often it was played.
 */
public class StreamStatisticsEntry {
    public final int serviceId;
    public final String url;
    public final String title;
    public final StreamType streamType;
    /**
     * Number of plays; toStreamInfoItem drops it along with the stream type.
     */
    public final long watchCount;

    public StreamStatisticsEntry(int serviceId, String url, String title, StreamType streamType, long watchCount) {
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
        this.streamType = streamType;
        this.watchCount = watchCount;
    }

    public StreamInfoItem toStreamInfoItem() {
        return new StreamInfoItem(serviceId, url, title);
    }
}
