/*
 * Runs once after the observed view's first layout, then positions the reply overlay views through
 * InstantsReplyOverlayFragment.positionOverlayViews.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.widget.text.BetterTextView;

public final class ThumbnailLayoutListener implements View.OnLayoutChangeListener {

    public final ViewGroup container;
    public final InstantsReplyOverlayFragment helper;
    public final BetterTextView label;
    public final boolean animated;
    public final ImageView image;
    public final int paddingStart;
    public final int paddingEnd;

    public ThumbnailLayoutListener(ViewGroup container, ImageView image, InstantsReplyOverlayFragment helper, BetterTextView label, int paddingStart, int paddingEnd, boolean animated) {
        this.container = container;
        this.helper = helper;
        this.label = label;
        this.animated = animated;
        this.image = image;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before positioning so later layouts of this view do not reposition the overlay
        // through this listener.
        view.removeOnLayoutChangeListener(this);
        ViewGroup viewGroup = this.container;
        InstantsReplyOverlayFragment instantsReplyOverlayFragment = this.helper;
        BetterTextView betterTextView = this.label;
        boolean z = this.animated;
        ImageView imageView = this.image;
        int i = this.paddingStart;
        int i2 = this.paddingEnd;
        // The arguments follow a different order from the constructor's: container, image,
        // fragment, label, start padding, end padding, then the animated flag. The observed view
        // itself is not passed.
        InstantsReplyOverlayFragment.positionOverlayViews(viewGroup, imageView, instantsReplyOverlayFragment, betterTextView, i, i2, z);
    }
}
