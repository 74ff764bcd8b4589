/*
 * Supplies the panel list, each element built as an AppInfoWrapper, which in turn exposes an
 * AppInfo variant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode4 extends GraphQLTreeNode implements PanelList {
    public ItemListNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getPanels() {
        return getCachedTreeList(-1119370594, AppInfoWrapper.class, -266472570);
    }
}
