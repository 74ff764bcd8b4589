/*
 * Stand-in for the maker's image view of its Vito image pipeline, which can't be had: a plain
 * ImageView that the app's code creates and finds in its views; it fetches and decodes nothing.
 */
package com.facebook.drawee.fbpipeline;

import android.content.Context;
import android.widget.ImageView;

public class FbLegacyVitoView extends ImageView {
    public FbLegacyVitoView(Context context) {
        super(context);
    }
}
