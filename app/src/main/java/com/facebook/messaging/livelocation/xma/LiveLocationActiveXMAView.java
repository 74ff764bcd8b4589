/*
 * The view of a live location attachment that is still being shared; LiveLocationViewHolder keeps
 * one.
 */
package com.facebook.messaging.livelocation.xma;

import android.content.Context;
import android.widget.FrameLayout;

public class LiveLocationActiveXMAView extends FrameLayout {
    public LiveLocationActiveXMAView(Context context) {
        super(context);
    }
}
