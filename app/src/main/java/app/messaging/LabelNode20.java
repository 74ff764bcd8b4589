/*
 * Exposes a single label string read through getCachedNullableString with one fixed key.
 */
package app.messaging;

public final class LabelNode20 extends GraphQlTree implements LabelType {
    public LabelNode20(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(90461619);
    }
}
