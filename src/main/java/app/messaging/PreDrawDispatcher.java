/*
 * Acts as a pre-draw listener whose kind picks one of three actions on the captured target. Kinds
 * 0 and 1 move a LithoHolder's measurer to state 3 or 2, then unregister this listener from the
 * holder's LithoView so each fires once. They throw NullPointerException when the measurer, token
 * or view is missing. Any other kind scrolls a ScrollableTextView horizontally to suit its first
 * line's alignment and direction, and cancels the frame when it scrolled.
 */
package app.messaging;

import android.text.Layout;
import android.view.ViewTreeObserver;

import com.facebook.litho.LithoView;

import dalvik.annotation.optimization.NeverInline;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    @NeverInline
    public PreDrawDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                LithoHolder lithoHolder = (LithoHolder) this.target;
                LayoutMeasurer layoutMeasurer = lithoHolder.measurer;
                if (layoutMeasurer == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                if (lithoHolder.token != null) {
                    // The state changes before the view is checked, so a null view throws after
                    // the measurer is already updated; kind 1 below follows the same order.
                    layoutMeasurer.setState((short) 3);
                    LithoView lithoView = lithoHolder.view;
                    if (lithoView != null) {
                        RectFactory.removePreDrawListener(lithoView, this);
                        return true;
                    }
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                throw CollectionFactory.newNullPointer("Required value was null.");
            case 1:
                LithoHolder lithoHolder2 = (LithoHolder) this.target;
                LayoutMeasurer layoutMeasurer2 = lithoHolder2.measurer;
                if (layoutMeasurer2 == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                if (lithoHolder2.token == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                layoutMeasurer2.setState((short) 2);
                LithoView lithoView2 = lithoHolder2.view;
                if (lithoView2 != null) {
                    RectFactory.removePreDrawListener(lithoView2, this);
                    return true;
                }
                throw CollectionFactory.newNullPointer("Required value was null.");
            default:
                // The component snapshot is logged on every pre-draw pass, whatever the scroll
                // state.
                ComponentRegistry componentRegistry = (ComponentRegistry) ServiceLocator5.get(114961);
                ScrollableTextView scrollableTextView = (ScrollableTextView) this.target;
                UserSessionProvider2.log(componentRegistry.snapshot(scrollableTextView.getContext()));
                boolean z = true;
                // Work happens only while scrollState is 1; it is then set to 2, so later passes
                // just log and return true.
                if (scrollableTextView.scrollState == 1) {
                    ScrollableTextView.prepareLayout(scrollableTextView);
                    ScrollableTextView.applyLayout(scrollableTextView);
                    Layout.Alignment paragraphAlignment = scrollableTextView.textLayout.getParagraphAlignment(0);
                    int paragraphDirection = scrollableTextView.textLayout.getParagraphDirection(0);
                    // The visible width excludes horizontal padding.
                    int width = scrollableTextView.getWidth() - (scrollableTextView.getPaddingLeft() + scrollableTextView.getPaddingRight());
                    int i;
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                        i = (int) Math.floor(scrollableTextView.textLayout.getLineLeft(0));
                        int ceil = (int) Math.ceil(scrollableTextView.textLayout.getLineRight(0));
                        // A centered line narrower than the visible width is centered: with left
                        // 10, right 50 and width 100, the midpoint is 30 and the scroll becomes 30
                        // - 50 = -20.
                        if (ceil - i < width) {
                            // Line fits: center it in the visible area.
                            ceil = (ceil + i) / 2;
                            width /= 2;
                            i = ceil - width;
                        } else if (scrollableTextView.directionMode == LazyMode.DEFAULT ? paragraphDirection < 0 : paragraphDirection >= 0) {
                            i = ceil - width;
                        }
                    } else if (paragraphAlignment == Layout.Alignment.ALIGN_NORMAL ? paragraphDirection >= 0 : paragraphDirection < 0) {
                        i = (int) Math.floor(scrollableTextView.textLayout.getLineLeft(0));
                    } else {
                        i = ((int) Math.ceil(scrollableTextView.textLayout.getLineRight(0))) - width;
                    }
                    boolean scrolled;
                    if (i != scrollableTextView.getScrollX()) {
                        scrollableTextView.scrollTo(i, scrollableTextView.getScrollY());
                        scrolled = true;
                    } else {
                        scrolled = false;
                    }
                    scrollableTextView.scrollState = 2;
                    // Returning false after a scroll cancels this frame, so the next draw uses the
                    // new offset; an unchanged position lets drawing continue.
                    z = !scrolled;
                }
                return z;
        }
    }
}
