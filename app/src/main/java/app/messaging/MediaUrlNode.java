/*
 * Exposes one URI, read by the shared readUri helper.
 */
package app.messaging;

public final class MediaUrlNode extends ReactionEntry implements MediaUrlSpec {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public MediaUrlNode(ElementNode node) {
        super(node);
    }
}
