/*
 * A reel record: the cover (IdNamedNode3), thumbnail (UriNode36), bounds (CoordinateNode) and
 * video (UriNodeB4) come from getCachedNullableTree, while strings, a boolean and a long come from
 * typed base-class readers. Every leading int here except the thumbnail's is also passed by
 * ReelNodeB, so the two types read the same fields but build different child classes; only each
 * call's trailing int differs.
 */
package app.messaging;

public final class ReelNode extends GraphQlTree implements ReelSourceA {
    public ReelNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public IdNamedSource getCover() {
        return (IdNamedSource) super.getCachedNullableTree(1028554796, IdNamedNode3.class, -1873905250);
    }

    /**
     * ReelNodeB has no thumbnail; it adds getCount and getDescription instead.
     */
    @Override
    public UriSourceA getThumbnail() {
        return (UriSourceA) super.getCachedNullableTree(-1697523700, UriNode36.class, -904930361);
    }

    @Override
    public String getSummary() {
        return super.getCachedNullableString(-1356246079);
    }

    @Override
    public String getHeadline() {
        return super.getCachedNullableString(-1690722221);
    }

    @Override
    public String getFooter() {
        return super.getCachedNullableString(-1391167122);
    }

    @Override
    public CoordinateSourceA getBounds() {
        return (CoordinateSourceA) super.getCachedNullableTree(1839623931, CoordinateNode.class, 400485673);
    }

    @Override
    public String getKind() {
        return super.getCachedNullableString(-1562235024);
    }

    @Override
    public UriSourceB getVideo() {
        return (UriSourceB) super.getCachedNullableTree(1330532588, UriNodeB4.class, 1631778089);
    }

    @Override
    public boolean isEnabled() {
        return super.getBooleanValue(-2024077166);
    }

    @Override
    public long getCreationTime() {
        return super.getTimeValue(1932333101);
    }
}
