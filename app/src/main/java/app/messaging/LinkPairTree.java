/*
 * Pairs two URI nodes. The primary link is reached through getLinkTree as a LinkUriTree, and the
 * alternate through getCachedNullableTree as an AltLinkUriTree.
 */
package app.messaging;

public final class LinkPairTree extends GraphQlTree implements LinkPair4 {
    public LinkPairTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public LinkUri4 getLink() {
        return (LinkUri4) getLinkTree(LinkUriTree.class, 364595459);
    }

    @Override
    public AltLinkUri4 getAltLink() {
        return (AltLinkUri4) getCachedNullableTree(-514715473, AltLinkUriTree.class, -1663387131);
    }
}
