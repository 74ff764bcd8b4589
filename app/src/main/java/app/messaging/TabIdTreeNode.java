/*
 * Gives a tab's id from a tree node; the string may be null.
 */
package app.messaging;

public final class TabIdTreeNode extends GraphQlTree implements TabIdSource {
    public TabIdTreeNode(int pos, int[] data) {
        super(pos, data, 0);
    }

    @Override // app.messaging.TabIdSource
    public String getTabId() {
        return getCachedNullableString(-881390075);
    }
}
