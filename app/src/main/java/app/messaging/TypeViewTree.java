/*
 * Exposes a single format string, read with getCachedNullableString under key -1938933922.
 */
package app.messaging;

public final class TypeViewTree extends GraphQlTree implements TypeView {
    public TypeViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getFormat() {
        return getCachedNullableString(-1938933922);
    }
}
