/*
 * Runs once after the dial picker is laid out, to configure its snap points from its measured
 * width. The width is stored in sizeState and clamped to maxWidth. Snap points are recomputed
 * through DialLayoutCalculator only when the clamped width differs from lastWidth, while the page
 * count goes to sizeState whenever the width is positive.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;

import java.util.ArrayList;

public final class DialPickerLayoutListener implements View.OnLayoutChangeListener {

    public final MsgrQuicksnapImmersiveDialPicker picker;
    public final ComposerState7 sizeState;
    public final int maxWidth;
    public final int lastWidth;
    public final int pageCount;
    public final float startScale;
    public final float midScale;
    public final float endScale;
    public final int columns;
    public final float spacing;
    public final boolean animate;

    public DialPickerLayoutListener(ComposerState7 sizeState, MsgrQuicksnapImmersiveDialPicker picker, float startScale, float midScale, float endScale, float spacing, int maxWidth, int lastWidth, int pageCount, int columns, boolean animate) {
        this.picker = picker;
        this.sizeState = sizeState;
        this.maxWidth = maxWidth;
        this.lastWidth = lastWidth;
        this.pageCount = pageCount;
        this.startScale = startScale;
        this.midScale = midScale;
        this.endScale = endScale;
        this.columns = columns;
        this.spacing = spacing;
        this.animate = animate;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the setup runs on a single layout pass; if the width is still zero
        // then, nothing is configured and this listener will not fire again.
        view.removeOnLayoutChangeListener(this);
        MsgrQuicksnapImmersiveDialPicker s = this.picker;
        int width = s.getWidth();
        if (width > 0) {
            this.sizeState.viewWidth = width;
            // For example, width 1200 with maxWidth 1080 yields 1080, and nothing is recalculated
            // if lastWidth is already 1080.
            int newWidth = Math.min(width, this.maxWidth);
            if (newWidth != this.lastWidth) {
                DialLayoutItem[] result = DialLayoutCalculator.calculate(this.pageCount, ViewUtils2.halfOf(newWidth), this.startScale, this.midScale, this.endScale);
                ArrayList stopList = CollectionFactory.newArrayList(2);
                int i0 = 0;
                // Only the first two calculated items become stops, so calculate must return at
                // least two; each stop takes the item's y, z and x in that order.
                do {
                    DialLayoutItem item = result[i0];
                    stopList.add(new DialStop(item.y, item.z, item.x));
                } while (++i0 < 2);
                DialStop[] stops = (DialStop[]) stopList.toArray(new DialStop[0]);
                s.getHeight();
                s.setSnapPoints(stops, this.columns, this.spacing, this.animate);
            }
            this.sizeState.setPageCount(this.pageCount);
        }
    }
}
