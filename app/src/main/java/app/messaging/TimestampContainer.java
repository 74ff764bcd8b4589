/*
 * Wraps the element found by BaseModel2.getElement as a TimestampModel3, or returns null when no
 * element is found.
 */
package app.messaging;

public final class TimestampContainer extends BaseModel2 implements TimestampWrapperApi {
    @Override
    public final TimedValue3 getTimestamp() {
        ElementNode node = BaseModel2.getElement(this);
        if (node != null) {
            return new TimestampModel3(node);
        }
        return null;
    }

    public TimestampContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
