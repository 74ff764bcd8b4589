/*
 * Supplies a URI from ContinuationHelper.getUri; Node3.getLocation wraps its node in this class.
 */
package app.messaging;

public final class Location3 extends BaseModel2 implements Icon5 {
    public Location3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getUri() {
        return ContinuationHelper.getUri(this);
    }
}
