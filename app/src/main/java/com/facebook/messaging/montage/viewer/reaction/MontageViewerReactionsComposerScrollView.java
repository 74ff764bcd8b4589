/*
 * The view that scrolls the reactions composer of the story viewer; a posted
 * ReactionsComposerScrollViewRelayoutRunnable asks it for a new layout pass.
 */
package com.facebook.messaging.montage.viewer.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MontageViewerReactionsComposerScrollView extends ScrollView {
    public MontageViewerReactionsComposerScrollView(Context context) {
        super(context);
    }

    public MontageViewerReactionsComposerScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
