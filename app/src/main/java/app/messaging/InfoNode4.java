/*
 * Returns a BannerNode4 through the static getCachedNodeStatic, which takes this node, and a raw
 * ImmutableList of its items from readItemList, which is called with no int or element class.
 * ContentsHolderNode builds this as its contents.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class InfoNode4 extends GraphQlTree implements InfoSource {
    public InfoNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public BannerSource getInfo() {
        return (BannerSource) GraphQlTree.getCachedNodeStatic(this, BannerNode4.class, 893859711);
    }

    @Override
    public ImmutableList getEntries() {
        return super.readItemList();
    }
}
