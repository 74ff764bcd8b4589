/*
 * Exposes one MediaList3 child as the ItemCarousel link, one step above the carousel.
 */
package app.messaging;

public final class MediaHolder6 extends GraphQlTree implements LinkProvider2 {
    public MediaHolder6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemCarousel getLink() {
        return (ItemCarousel) getCachedNullableTree(1885904442, MediaList3.class, -1544257092);
    }
}
