/*
 * A second reel record that shares its leading ints with ReelNode for cover, summary, headline,
 * footer, bounds, kind, video, enabled flag and creation time, but builds IdNamedNodeB,
 * CoordinateNodeB and UriNodeC4 children. It adds an int count and a description, and has no
 * thumbnail. ReelPairNode returns it as the secondary reel.
 */
package app.messaging;

public final class ReelNodeB extends GraphQlTree implements ReelSourceB {
    public ReelNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public IdNamedSourceB getCover() {
        return (IdNamedSourceB) super.getCachedNullableTree(1028554796, IdNamedNodeB.class, 1947849603);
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
    public CoordinateSourceB getBounds() {
        return (CoordinateSourceB) super.getCachedNullableTree(1839623931, CoordinateNodeB.class, -160037466);
    }

    @Override
    public int getCount() {
        return super.getIntValue(115581542);
    }

    /**
     * Unlike the instance reads in this class, the description goes through a static GraphQlTree
     * helper that receives this node as an argument.
     */
    @Override
    public String getDescription() {
        return GraphQlTree.readDescription(this);
    }

    @Override
    public String getKind() {
        return super.getCachedNullableString(-1562235024);
    }

    @Override
    public UriSourceC getVideo() {
        return (UriSourceC) super.getCachedNullableTree(1330532588, UriNodeC4.class, -1428240068);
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
