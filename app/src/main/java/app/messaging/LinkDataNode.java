/*
 * Exposes a single URI taken from GraphQlTree's cached URI getter.
 */
package app.messaging;

public final class LinkDataNode
    extends GraphQlTree
    implements UriHolderAlt
{
    @Override
    public String getUri() {
        return this.getCachedUri();
    }

    public LinkDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
