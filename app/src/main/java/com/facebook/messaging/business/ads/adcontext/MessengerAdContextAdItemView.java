/*
 * The card of one ad context item: its photo or video with the body text below, inflated from the
 * ad context item layout that AdContextAdapter uses for each row.
 */
package com.facebook.messaging.business.ads.adcontext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class MessengerAdContextAdItemView extends LinearLayout {
    public MessengerAdContextAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
