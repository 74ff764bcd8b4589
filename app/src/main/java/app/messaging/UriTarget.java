/*
 * Exposes only the URI of its node and hands the read to ContinuationHelper.
 */
package app.messaging;

final public class UriTarget extends BaseModel2 implements UriHolder5 {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriTarget(ElementNode elementNode) {
        super(elementNode);
    }
}
