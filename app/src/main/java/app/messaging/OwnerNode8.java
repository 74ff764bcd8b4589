/*
 * Owner record with a nullable handle and a name; LabelNode17 reads its handle under the same key.
 */
package app.messaging;

public final class OwnerNode8 extends GraphQlTree implements OwnerLike {
    public OwnerNode8(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getHandle() {
        return getCachedNullableString(-1673917926);
    }
    @Override
    public String getName() {
        return getCachedName();
    }
}
