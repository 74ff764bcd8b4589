/*
 * Renders a CardLayout from the fields of state: image, tint, modifier, a width converted from
 * dip, and a fallback that takes the style value resolved from state.styleSource as its
 * alternative to fallbackCount.
 */
package app.messaging;

public final class CardRenderer2 extends BaseComponent {
    public CardState state;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkAt(c, 0);
        c.enterScope(-1423727091, 0);
        CardState cardState;
        int v1;
        try {
            cardState = state;
            v1 = StyleResolver.resolve(c, StyleKeys.keyOf(cardState.styleSource));
        } catch (Throwable e) {
            c.exitScope();
            throw e;
        }

        ImageRef image = cardState.image;

        Integer tint = cardState.tint;

        int v2 = ViewHelpers4.intValueOrDefault(cardState.fallbackCount, v1);

        long widthDip = cardState.widthDip;

        ComponentBox modifier = cardState.modifier;

        Integer fallback = v2;

        Dimension2 width = Dimension2.fromDip(widthDip);

        return new CardLayout(
            modifier,
            width,
            image,
            fallback,
            tint,
            24
        );
    }
}
