/*
 * The title bar tooltip plugin of blurred images in a thread: it keeps the context that the title
 * bar controller reads the tooltip text through.
 */
package com.facebook.messaging.business.blurimages.plugins.blurimages.titlebartooltip;

import android.content.Context;

public final class BlurImagesTitleBarTooltip {
    public final Context context;

    public BlurImagesTitleBarTooltip(Context context) {
        this.context = context;
    }
}
