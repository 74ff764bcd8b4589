/*
 * Wraps a GraphQlTree node as Badge25, reading its key string through getCachedNullableString.
 */
package app.messaging;

public final class Badge extends GraphQlTree implements Badge25 {

    public Badge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getKey() {
        return getCachedNullableString(-1390416064);
    }
}
