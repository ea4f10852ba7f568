/*
 * Entry screen: inflates activity_main and, on a fresh start only, puts a MainFragment into
 * fragment_holder. After a recreation, the fragment manager restores the existing fragment
 * instead.
 */
package com.android.protube;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.protube.fragments.MainFragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Without this check, every rotation would add a second MainFragment on top of the
        // restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_holder, new MainFragment()).commit();
        }
    }
}
