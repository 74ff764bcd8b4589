/*
 * Node view exposing a nullable title string and an enabled flag, each read by its own fixed key
 * from the underlying node.
 */
package app.messaging;

public final class TitledItem extends GraphQLTreeNode implements StateHolder {
    public TitledItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-1739105871);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(-1867169789);
    }
}
