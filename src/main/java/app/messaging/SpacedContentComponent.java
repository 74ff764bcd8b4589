/*
 * Wraps an optional content component in a list container. The container's style comes from the
 * WaveNode's margin, position, padding, size and background, applied in that order between a base
 * call and an end call. spacing must be non-null, because each of its fields is read during
 * render.
 */
package app.messaging;

import java.util.ArrayList;

public final class SpacedContentComponent extends BaseComponent {
    public Component2 content;
    public WaveNode spacing;

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentBox base = BackgroundBuilder.createBase(ComponentBox.EMPTY, false);
        WaveNode spacing = this.spacing;
        ComponentBox withMargin = SpacingModifiers.applyMargin(spacing.margin, base);
        ComponentBox withPosition = SpacingModifiers.applyPosition(spacing.position, withMargin);
        ComponentBox withPadding = ViewHelpers.applyPadding(spacing.padding, withPosition);
        ComponentBox withSize = BackgroundBuilder.createEnd(SpacingModifiers.applySize(spacing.size, withPadding), false);
        ComponentBox withBackground = SpacingModifiers.applyBackground(spacing.background, withSize);
        ArrayList children = CollectionFactory.newArrayList();
        Component2 child = content;
        // With null content the container is still returned, with no children.
        if (child != null) {
            children.add(child);
        }
        return UiFactory.createListComponentFlagged(withBackground, children, false);
    }
}
