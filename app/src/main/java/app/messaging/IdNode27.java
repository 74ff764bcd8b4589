/*
 * Leaf node exposing only an id, read through the inherited keyless id getter.
 */
package app.messaging;

public final class IdNode27 extends TreeWithGraphQL implements AvatarFields {
    public IdNode27(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.AvatarFields
    public final String getId() {
        return getCachedId();
    }
}
