/*
 * Label record with a nullable short label and a handle read under the key OwnerNode8 also uses.
 */
package app.messaging;

public final class LabelNode17 extends GraphQlTree implements LabelLike {
    public LabelNode17(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getShortLabel() {
        return getCachedNullableString(1331805594);
    }
    @Override
    public String getHandle() {
        return getCachedNullableString(-1673917926);
    }
}
