/*
 * Holds a link target whose URI is read through ContinuationHelper.readUri rather than a keyed
 * field.
 */
package app.messaging;

public final class LinkTarget4 extends BaseModel implements LinkTargetData {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public LinkTarget4(ElementNode rootNode) {
        super(rootNode);
    }
}
