// Stand-in for Google Mobile Ads' banner view, which no registry serves: a view that shows
// nothing and loads nothing; it keeps the last request it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The last request given to loadAd, or null. */
    public AdRequest getRequest() {
        return request;
    }
}
