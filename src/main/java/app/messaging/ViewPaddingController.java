/*
 * Keyboard offset listener that mirrors the offset into the host view's bottom padding, sets that
 * padding to zero on dismissal, and does nothing while the host has no view.
 */
package app.messaging;

import android.view.View;

public final class ViewPaddingController implements KeyboardOffsetListener {
    public final PaddedViewHost host;

    public ViewPaddingController(PaddedViewHost paddedViewHost) {
        this.host = paddedViewHost;
    }

    @Override
    public void onDismissed() {
        View view = this.host.getView();
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
    }

    @Override
    public void setOffset(int i) {
        PaddedViewHost paddedViewHost = this.host;
        View view = paddedViewHost.getView();
        // With no view the offset is not stored either, so a later setOffsetIfChanged with the
        // same value still applies it.
        if (view != null) {
            paddedViewHost.bottomOffset = i;
            UiHelpers3.setBottomPadding(view, i);
        }
    }

    @Override
    public void setOffsetIfChanged(int i) {
        if (i != this.host.bottomOffset) {
            setOffset(i);
        }
    }
}
