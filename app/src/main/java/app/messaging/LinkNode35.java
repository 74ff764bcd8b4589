/*
 * Exposes a single URI string read from the wrapped node under a fixed key.
 */
package app.messaging;

public final class LinkNode35
    extends BaseModel2
    implements UriHolderAlt
{
    @Override
    public String getUri() {
        return this.node.getStringValue(116076);
    }

    public LinkNode35(ElementNode node) {
        super(node);
    }
}
