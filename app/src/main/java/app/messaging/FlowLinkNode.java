/*
 * Exposes only a URI string, returned by the inherited getUriValue helper.
 */
package app.messaging;

public final class FlowLinkNode extends GraphQlTree implements FlowLinkType {
    public FlowLinkNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
