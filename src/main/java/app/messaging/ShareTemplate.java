/*
 * Registers SHARE with ShareProvider(1), visible to AttachmentHandlerRegistry.
 */
package app.messaging;

public final class ShareTemplate extends CardItemBase {

    public ShareTemplate() {
        super(
            CardType.SHARE,
            new ShareProvider(1),
            ServiceLocator8.getProvider(65945),
            false);
    }
}
