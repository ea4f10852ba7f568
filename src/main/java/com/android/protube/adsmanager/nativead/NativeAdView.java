/*
 * Vertical layout of three text views, built in code, that stays GONE until setNativeAd fills them
 * and makes it visible. setStyles only sets the background colour from a NativeAdStyle.
 */
package com.android.protube.adsmanager.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a native ad's headline, body and call to action; hidden until an ad is set.
 */
public class NativeAdView extends LinearLayout {
    private final TextView headline;
    private final TextView body;
    private final TextView callToAction;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Starts hidden, so a screen that never receives an ad shows nothing and takes no space.
        setVisibility(GONE);
        // Child order is fixed here: index 0 is the headline, 1 the body, 2 the call to action.
        // Code that reads children by index depends on this order.
        headline = addText();
        body = addText();
        callToAction = addText();
    }

    private TextView addText() {
        TextView text = new TextView(getContext());
        addView(text);
        return text;
    }

    public void setStyles(NativeAdStyle styles) {
        setBackgroundColor(styles.mainBackgroundColor);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.headline);
        body.setText(nativeAd.body);
        callToAction.setText(nativeAd.callToAction);
        setVisibility(VISIBLE);
    }
}
