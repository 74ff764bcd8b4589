/*
 * Exposes two nullable strings, name and display name, each read under its own key, so neither is
 * derived from the other.
 */
package app.messaging;

public final class NamedItem extends GraphQLTreeNode implements NameHolder9 {
    public NamedItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getCachedNullableString(109757585);
    }

    @Override
    public String getDisplayName() {
        return getCachedNullableString(-129639349);
    }
}
