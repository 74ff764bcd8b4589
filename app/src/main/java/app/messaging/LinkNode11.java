/*
 * Carries three nullable labels and an optional source node, each read under its own field key.
 */
package app.messaging;

public final class LinkNode11 extends GraphQlTree implements Labels {

    public LinkNode11(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getLabelD() {
        return getCachedNullableString(752641086);
    }

    @Override
    public String getLabelE() {
        return getCachedNullableString(2093822798);
    }

    @Override
    public String getLabelF() {
        return getCachedNullableString(1879474642);
    }

    /**
     * The SourceRef3 returned is a LinkListNode3, whose links are TreeModelUriOuter entries.
     */
    @Override
    public SourceRef3 getSource3() {
        return (SourceRef3) getCachedNullableTree(1508901707, LinkListNode3.class, -2074787594);
    }
}
