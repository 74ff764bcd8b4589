/*
 * Builds a centered layout holding one placeholder item. The item sits inside a box whose
 * background comes from the placeholder background color token applied to style, and that box is
 * then passed through contentDescription.
 */
package app.messaging;

import java.util.ArrayList;

public final class CenteredPlaceholderComponent extends BaseComponent {
    public ComponentBox style;

    public CenteredPlaceholderComponent() {
        style = ComponentBox.EMPTY;
    }

    /**
     * Unlike the no-argument constructor, this one does not assign style, so it stays null until a
     * caller sets it, and render passes that null on to the color resolver.
     */
    public CenteredPlaceholderComponent(int unused) {
    }

    @Override
    public Component render(ComponentContext c) {
        PlaceholderItem placeholder;
        Preconditions.checkArg(c, 0);
        ComponentBox resolved =
                BoundsWrapper.contentDescription(ColorResolver3.resolve(c, style, ColorToken.PLACEHOLDER_BACKGROUND, null));
        Alignment alignment = Alignment.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;

        ArrayList newArrayList = CollectionFactory.newArrayList();
        placeholder = new PlaceholderItem(AnimationFinisher.finish(ComponentBox.EMPTY), PlaceholderStyle.INSTANCE, false);
        newArrayList.add(placeholder);
        return new ComponentResult(resolved,
                null, null, alignment2, alignment2, alignment, null, null, newArrayList,
                false);
    }
}
