/*
 * Top-level wrapper whose getColor returns a SubscribeListResult for one child tree, or null when
 * that child is absent.
 */
package app.messaging;

public final class SubscribeQueryData
extends BaseModel2
implements ColorProvider2 {
    @Override
    public EdgeListProvider getColor() {
        ElementNode elementNode = this.reader.getTree(-2072136149);
        if (elementNode != null) {
            return new SubscribeListResult(elementNode);
        }
        return null;
    }

    public SubscribeQueryData(ElementNode element) {
        super(element);
    }
}
