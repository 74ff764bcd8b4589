/*
 * Keeps a final reference to one TabbedExtensionsSegmentedControlLithoView, given at construction;
 * only the reference is stored, not a copy of the view.
 */
package app.messaging;

import com.facebook.messaging.composer.tabbedextensions.TabbedExtensionsSegmentedControlLithoView;

public final class SegmentedControlViewHolder {
    public final TabbedExtensionsSegmentedControlLithoView view;

    public SegmentedControlViewHolder(TabbedExtensionsSegmentedControlLithoView segmentedControlLithoView) {
        this.view = segmentedControlLithoView;
    }
}
