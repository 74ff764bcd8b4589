/*
 * Exposes only an id, taken from the dedicated inherited id getter.
 */
package app.messaging;

public final class IdModel extends GraphQlTree implements IdHolder2Provider {
    public IdModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

}
