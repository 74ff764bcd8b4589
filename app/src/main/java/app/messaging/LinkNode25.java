/*
 * Bundles five optional link children, each its own node class, with a kind string and an id. Each
 * link getter passes a field key, the concrete class and a second number to getCachedNullableTree,
 * then casts to the matching interface; the class token must implement that interface or the cast
 * fails at run time.
 */
package app.messaging;

public final class LinkNode25 extends GraphQlTree implements LinkLike {
    public LinkNode25(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public UriLike getLinkA() {
        return (UriLike) getCachedNullableTree(-1421463617, UriNode21.class, 1629215511);
    }
    @Override
    public MediaLike getLinkB() {
        return (MediaLike) getCachedNullableTree(-1599248542, MediaNode21.class, 1584685505);
    }
    @Override
    public UriLikeB getLinkC() {
        return (UriLikeB) getCachedNullableTree(-457128021, UriNodeB.class, -361700751);
    }
    @Override
    public String getKind() {
        return getCachedKind();
    }
    @Override
    public UriLikeC getLinkD() {
        return (UriLikeC) getCachedNullableTree(696777252, UriNodeC.class, 2007637791);
    }
    @Override
    public UriLikeD getLinkE() {
        return (UriLikeD) getCachedNullableTree(2074606664, UriNodeD.class, 1829149099);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
}
