/*
 * Registers PAGE_MESSENGER_ATTACHMENT with looked-up view and extension providers; it is not
 * hidden, so AttachmentHandlerRegistry keeps it in its map.
 */
package app.messaging;

public final class PageMessengerAttachmentTemplate extends CardItemBase {

    public PageMessengerAttachmentTemplate() {
        super(
            CardType.PAGE_MESSENGER_ATTACHMENT,
            ServiceLocator8.getProvider(131837),
            ServiceLocator8.getProvider(131663),
            false);
    }
}
