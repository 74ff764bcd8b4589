/*
 * A view that SegmentHolderNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SegmentHolderProvider {
    SegmentWrapperProvider getSegmentWrapper();
}
