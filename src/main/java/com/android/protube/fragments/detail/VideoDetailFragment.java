/*
 * Detail screen created through getInstance, which stores the video name in the fragment's
 * arguments. initViews shows that name as the title and opens the full-screen black dialog when
 * battery_saving is tapped.
 */
package com.android.protube.fragments.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.protube.R;
import com.android.protube.base.BaseFragment;

/**
 * Detail screen of one video: its name and the battery-saving control. Playback needs the site and
 * a player, which are not part of this app.
 */
public class VideoDetailFragment extends BaseFragment {
    private static final String KEY_NAME = "name";

    /**
     * Use this instead of the constructor: a fragment the system recreates gets back only its
     * arguments, so the name must travel there.
     */
    public static VideoDetailFragment getInstance(String name) {
        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_detail_fragment, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        ((TextView) rootView.findViewById(R.id.video_detail_title)).setText(requireArguments().getString(KEY_NAME));
        // The dialog goes on the child fragment manager, so it belongs to this screen and is
        // removed with it.
        rootView.findViewById(R.id.battery_saving).setOnClickListener(
                v -> new FullScreenBlackDialogFragment().show(getChildFragmentManager(), null));
    }
}
