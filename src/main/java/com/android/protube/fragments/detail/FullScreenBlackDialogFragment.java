/*
 * Dialog fragment shown full screen with a black, frameless, no-title theme. ButterKnife binds the
 * layout's views in onCreateView and releases them in onDestroyView. Dismissing it uncovers the
 * screen beneath.
 */
package com.android.protube.fragments.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.protube.R;

/**
 * Battery saving: a full-screen black dialog over the video until its "off" view is tapped.
 */
public class FullScreenBlackDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called in onCreate, before the dialog is built; setStyle has no effect once the
        // dialog exists.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_screen_black_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is destroyed. Each bind must be unbound
        // exactly once.
        unbinder.unbind();
    }

    /**
     * Closes the dialog, which removes the black cover.
     */
    void onBatterySavingModeOffClicked() {
        dismiss();
    }
}
