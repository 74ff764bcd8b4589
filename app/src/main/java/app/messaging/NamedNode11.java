/*
 * Exposes a single name string, read through getCachedNullableString, as StringHolder4.
 */
package app.messaging;

public final class NamedNode11 extends GraphQlTree implements StringHolder4 {
    public NamedNode11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getCachedNullableString(17149931);
    }
}
