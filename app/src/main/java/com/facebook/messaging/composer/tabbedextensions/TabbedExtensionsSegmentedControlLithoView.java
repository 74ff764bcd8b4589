/*
 * The segmented control over the composer's tabbed extensions, as SegmentedControlViewHolder keeps
 * it.
 */
package com.facebook.messaging.composer.tabbedextensions;

import android.content.Context;

import com.facebook.litho.LithoView;

public class TabbedExtensionsSegmentedControlLithoView extends LithoView {
    public TabbedExtensionsSegmentedControlLithoView(Context context) {
        super(context);
    }
}
