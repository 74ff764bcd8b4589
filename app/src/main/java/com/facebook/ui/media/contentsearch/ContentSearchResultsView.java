/*
 * The view that shows the results of a content search (MediaSearchController finds it in its
 * results view holder).
 */
package com.facebook.ui.media.contentsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContentSearchResultsView extends FrameLayout {
    public ContentSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
