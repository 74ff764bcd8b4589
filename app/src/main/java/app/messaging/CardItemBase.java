/*
 * A card item that AttachmentHandlerRegistry collects: the card type it serves, the provider of
 * the view binder for that type, the provider of its extension, and whether it is hidden (a hidden
 * item is left out of the registry).
 */
package app.messaging;

public abstract class CardItemBase {

    public final CardType cardType;
    public final Provider4 viewProvider;
    public final Provider4 extensionProvider;
    public final boolean hidden;

    public CardItemBase(CardType cardType, Provider4 viewProvider, Provider4 extensionProvider, boolean hidden) {
        this.cardType = cardType;
        this.viewProvider = viewProvider;
        this.extensionProvider = extensionProvider;
        this.hidden = hidden;
    }
}
