/*
 * Registers SHARE_LARGE_IMAGE with ImageProvider(1), sharing ImageShareTemplate's extension
 * provider lookup.
 */
package app.messaging;

public final class ShareLargeImageTemplate extends CardItemBase {

    public ShareLargeImageTemplate() {
        super(
            CardType.SHARE_LARGE_IMAGE,
            new ImageProvider(1),
            ServiceLocator8.getProvider(65946),
            false);
    }
}
