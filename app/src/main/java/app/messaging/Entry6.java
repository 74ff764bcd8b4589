/*
 * List entry with a name and a URL subtree; the URL is built as Url5 through getUriTree.
 */
package app.messaging;

public final class Entry6 extends GraphQlTree implements EntryInfo2 {
    public Entry6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final LinkTargetData getUrl() {
        return (LinkTargetData) getUriTree(Url5.class, 1214652289);
    }

    @Override
    public final String getName() {
        return getNameString();
    }
}
