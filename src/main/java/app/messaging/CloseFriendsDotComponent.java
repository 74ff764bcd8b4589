/*
 * Renders a small dot when showDot is true. The dot is a square box of getDotSize with a fixed
 * background colour and a content id, optionally overlaid with overlayBackground. When showDot is
 * false it renders nothing.
 */
package app.messaging;

import java.util.ArrayList;

public final class CloseFriendsDotComponent extends BaseComponent {
    public final boolean showDot;
    public final ComponentBox overlayBackground;

    public CloseFriendsDotComponent(ComponentBox overlayBackground, boolean showDot) {
        this.showDot = showDot;
        this.overlayBackground = overlayBackground;
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        if (!showDot) {
            // Returning null here also ignores overlayBackground.
            return null;
        }
        long size = Clock4.getDotSize();
        ComponentBox box = BackgroundBuilder.withContentId(UiFactory.applyLongPair(ComponentBox.EMPTY, size), "close_friends_active_now_dot");
        ComponentBox components = DrawableFactory.buildBox(box);
        long padding = Clock4.getSmall();
        ComponentBox segments_ = ComponentFactory2.applyLongValue(components, padding);
        // The background colour is a fixed value, not taken from a scheme.
        ComponentBox column = BackgroundBuilder.withBackgroundColor(segments_, -12404950);
        ComponentBox segments = this.overlayBackground;
        // The overlay is applied only when one was given. overlay returns a new box, which
        // replaces column.
        if (segments != null) {
            column = column.overlay(segments);
        }
        ArrayList cell = CollectionFactory.newArrayList();
        // The children list is empty, so the dot is drawn by its box alone.
        return AnimationFinisher.wrapInSection(column, cell);
    }
}
