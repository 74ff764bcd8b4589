/*
 * Exposes a place id through getCachedId, for PlaceHolder.getPlace.
 */
package app.messaging;

public final class Place2 extends GraphQlTree implements RefIdView {
    public Place2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
