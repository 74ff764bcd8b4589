/*
 * Exposes only the URI of its node, read through ContinuationHelper.
 */
package app.messaging;

final public class ProfileUriNode extends BaseModel2 implements ImageUriHolder {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public ProfileUriNode(ElementNode elementNode) {
        super(elementNode);
    }
}
