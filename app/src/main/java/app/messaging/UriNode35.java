/*
 * Thin URI view whose string is read by ContinuationHelper.readUri from this node.
 */
package app.messaging;

public final class UriNode35 extends BaseModel2 implements UriView2 {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNode35(ElementNode node) {
        super(node);
    }
}
