/*
 * Keeps the host layout in step with a moving sheet and removes itself once the sheet settles,
 * optionally clearing the controller's active policy and target.
 */
package app.messaging;

import android.view.View;

public final class LayoutInvalidateListener implements SheetListener {
    public final HostLayout hostView;
    public final boolean clearOnSettle;
    public final SheetController sheetController;

    @Override
    public final void onStateChanged(int i) {
    }

    public LayoutInvalidateListener(HostLayout hostLayout, SheetController sheetController, boolean z) {
        this.hostView = hostLayout;
        this.sheetController = sheetController;
        this.clearOnSettle = z;
    }

    @Override
    public final void onOffsetChanged(View view, int i) {
        HostLayout hostLayout = this.hostView;
        // Requests a new layout pass and a redraw on every offset change, so the host follows each
        // movement.
        hostLayout.requestLayout();
        hostLayout.invalidate();
    }

    @Override
    public final void onSettled(View view, HeightPolicy heightPolicy) {
        SheetController controller = this.sheetController;
        SheetState state = controller.state;
        // Removing itself here means a later settle does not reach this listener again unless it
        // is added back.
        state.listeners.remove(this);
        if (this.clearOnSettle) {
            controller.activePolicy = null;
            state.targetIndex = -1;
            state.currentTarget.update(null);
        }
    }
}
