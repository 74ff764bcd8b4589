/*
 * Exposes a node's URI through the inherited getUriText accessor, with no field key of its own.
 */
package app.messaging;

public final class LinkNode16 extends GraphQlTree implements UriHolder3Provider {
    public LinkNode16(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getUri() {
        return getUriText();
    }
}
