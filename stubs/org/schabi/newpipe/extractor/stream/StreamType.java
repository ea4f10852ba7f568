package org.schabi.newpipe.extractor.stream;

/**
 * Stand-in for the extractor library's kinds of stream; the library is not served here.
 */
public enum StreamType {
    NONE, VIDEO_STREAM, AUDIO_STREAM, LIVE_STREAM, AUDIO_LIVE_STREAM, FILE
}
