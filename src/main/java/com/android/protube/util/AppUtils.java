/*
 * Static helpers. displayAd checks the active network synchronously and calls the callback once,
 * before returning.
 */
package com.android.protube.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.annimon.stream.function.Consumer;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Reports whether an ad should be shown: only with a connected network, since offline there is
     * nothing to load.
     */
    public static void displayAd(Context context, Consumer<Boolean> callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline and gives false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        callback.accept(network != null && network.isConnected());
    }
}
