/*
 * Exposes a text and a verified flag through the same helpers, with the same calls, that Caption7
 * uses for its getters.
 */
package app.messaging;

public final class Ident extends BaseModel2 implements ConfirmedTextType {
    public Ident(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public final boolean isVerified() {
        return MessagingUiHelpers.hasFlag(this);
    }
}
