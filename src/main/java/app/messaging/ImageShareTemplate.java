/*
 * Registers IMAGE_SHARE with ImageProvider(0); ShareLargeImageTemplate uses ImageProvider(1) with
 * the same extension lookup.
 */
package app.messaging;

public final class ImageShareTemplate extends CardItemBase {

    public ImageShareTemplate() {
        super(
            CardType.IMAGE_SHARE,
            new ImageProvider(0),
            ServiceLocator8.getProvider(65946),
            false);
    }
}
