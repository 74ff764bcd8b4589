/*
 * Lays out a centered column of up to three children. First comes a fixed-length section wrapping
 * bottom, then top, then, when showExtra is set, a divider section tinted with the strong divider
 * color. The color is resolved from a ViewTransformer provider inside a cache scope before any
 * layout is built. A missing provider therefore throws even when showExtra is false.
 */
package app.messaging;

import java.util.ArrayList;

public final class DividedSectionComponent extends BaseComponent {
    public Component2 top;
    public Component2 bottom;
    public boolean showExtra;


    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);

        // A null provider throws through throwNullIllegalState rather than continuing with a null
        // transformer.
        Object localRes = ProviderLookup.resolveFromProvider(ca, MediaTokens.mediaKeySecond);
        if (localRes == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ViewTransformer res = (ViewTransformer) localRes;
        ca.enterCacheScope(893860992);
        int computedColor;
        // If color resolution throws, the scope is exited before rethrowing.
        try {
            computedColor =
                    ViewTransformer.resolveColor(
                            ca,
                            ButtonColorRole.DIVIDER_STRONG,
                            res);
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }

        BaseStyle empty = ComponentBox.EMPTY;
        // Outer box: int flags 111 on an empty box, then the edge spacing and the track width as
        // padding.
        ComponentBox container =
                BoxUtils.paddingHorizontalVertical(
                        UiFactory.applyIntFlags(empty, 111),
                        SpacingFactory.getEdgeSpacing(),
                        Dimension2.fromLong(
                                Clock4.getTrackWidth()
                        ));
        ArrayList children = CollectionFactory.newArrayList();

        // The bottom slot gets a box of the divider length with a zero float bound.
        ComponentBox bottomBox =
                BoxBuilder.withBounds(UiFactory.applyLongPair(empty,
                                Clock4.getDividerLength()),
                        null, null, ThreadViewHelper.zeroFloat(), null);
        ArrayList bottomChildren = CollectionFactory.newArrayList();
        Component2 bottom = this.bottom;
        if (bottom != null) {
            bottomChildren.add(bottom);
        }
        // This section is added even when bottom is null, so it always holds the first position.
        children.add(new Section(bottomBox,
                null, null,
                null,
                null,
                null, null,
                null,
                bottomChildren,
                false));

        // top is appended after the bottom section, so it comes second in the children list
        // despite its name.
        Component2 top = this.top;
        if (top != null) {
            children.add(top);
        }

        // The divider is added last and only when showExtra is set, although computedColor is
        // resolved either way.
        if (this.showExtra) {
            // Divider line tinted with the strong divider color.
            ComponentBox dividerBox =
                    BackgroundBuilder.withBackgroundRes(UiFactory.applyIntBits(ViewHelpers.applyIntModifier(empty, 1),
                            98),
                            computedColor);
            // The divider section has no children, so only its box is drawn.
            children.add(new Section(
                    dividerBox,
                    null, null, null, null, null, null, null,
                    CollectionFactory.newArrayList(),
                    false));
        }

        return new ColumnComponent(
                container,
                null, null,
                null,
                null,
                Alignment3.CENTER,
                Alignment2.CENTER,
                null,
                null,
                children,
                false);
    }

}
