/*
 * Top-level fragment: inflates main_fragment, adds the discover fragment to main_content once, and
 * turns a search query into an ACTION_VIEW intent for the site's results page.
 */
package com.android.protube.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.protube.R;
import com.android.protube.base.BaseFragment;
import com.android.protube.fragments.discover.DiscoverFragment2;

/**
 * Hosts the Discover tab as a child fragment and hands its searches to the video site.
 */
public class MainFragment extends BaseFragment {
    /**
     * The query is appended URL-encoded, so an empty query gives exactly this prefix.
     */
    private static final String SEARCH_URL = "https://www.youtube.com/results?search_query=";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added once: the child outlives this view when the detail screen replaces it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.main_content, DiscoverFragment2.getInstance()).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment, container, false);
    }

    /**
     * Opens the results page with an empty search_query value.
     */
    public void onSearch() {
        onSearch("");
    }

    public void onSearch(String query) {
        // Uri.encode escapes spaces as %20 and & as %26. For example, "Autos & Vehicles" becomes
        // Autos%20%26%20Vehicles, so the query cannot split the URL's parameters.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SEARCH_URL + Uri.encode(query))));
    }
}
