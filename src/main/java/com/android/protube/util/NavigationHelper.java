/*
 * Static navigation helper that swaps whatever is in fragment_holder for a new VideoDetailFragment
 * carrying the given name.
 */
package com.android.protube.util;

import androidx.fragment.app.FragmentManager;

import com.android.protube.R;
import com.android.protube.fragments.detail.VideoDetailFragment;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Shows the video's detail screen in fragment_holder; back returns to the screen it replaced.
     */
    public static void openVideoDetailFragment(StreamInfoItem item, FragmentManager fragmentManager, int serviceId, String url, String name) {
        // replace removes the current fragment and addToBackStack lets back restore it. commit is
        // applied later on the main thread, not at once.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, VideoDetailFragment.getInstance(name))
                .addToBackStack(null)
                .commit();
    }
}
