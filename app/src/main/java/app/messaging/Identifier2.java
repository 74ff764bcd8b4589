/*
 * Exposes an identifier string through the inherited getCachedId helper, as IdView.
 */
package app.messaging;

public final class Identifier2 extends GraphQlTree implements IdView {
    public Identifier2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
