package org.schabi.newpipe.extractor.stream;

/**
 * Stand-in for the extractor library's stream item (the library is not served here): which
 * service, the stream's url and name.
 */
public class StreamInfoItem {
    private final int serviceId;
    private final String url;
    private final String name;

    /**
     * The library's constructor also takes a StreamType; this one does not.
     */
    public StreamInfoItem(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
