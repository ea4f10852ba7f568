/*
 * Base for the app's fragments: keeps the host activity from onAttach and gives subclasses one
 * initViews hook. The hook is called from onViewCreated, once the view exists.
 */
package com.android.protube.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {
    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a FragmentActivity. It runs before
        // any view callback, so initViews can rely on the field.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    /**
     * Empty by default; subclasses override it to find views and set listeners.
     */
    protected void initViews(View rootView, Bundle savedInstanceState) {
    }
}
