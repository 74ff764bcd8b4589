/*
 * Carries only an id, read with the shared getCachedId helper.
 */
package app.messaging;

public final class IdNode13 extends GraphQlTree implements IdLike {
    public IdNode13(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
}
