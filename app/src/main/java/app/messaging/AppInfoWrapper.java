/*
 * Element of ItemListNode4's panel list, holding one AppInfo reached through getCachedReinterpret.
 */
package app.messaging;

public final class AppInfoWrapper extends GraphQLTreeNode implements MetaSource2 {
    public AppInfoWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemVariant getMetaSource() {
        return (ItemVariant) getCachedReinterpret(-2100130119, AppInfo.class, 4222736);
    }
}
