/*
 * A view that SegmentWrapperNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SegmentWrapperProvider {
    SegmentProvider getSegment();
}
