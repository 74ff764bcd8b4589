/*
 * Card item whose type, providers and hidden flag all come from the caller; a hidden one is
 * skipped by AttachmentHandlerRegistry.
 */
package app.messaging;

public final class ShareTemplateAttachment extends CardItemBase {

    public ShareTemplateAttachment(CardType cardType, Provider4 viewProvider, Provider4 extensionProvider, boolean hidden) {
        super(cardType, viewProvider, extensionProvider, hidden);
    }
}
