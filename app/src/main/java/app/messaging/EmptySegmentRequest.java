/*
 * SegmentRequest with no state; both constructors do nothing.
 */
package app.messaging;

public final class EmptySegmentRequest implements SegmentRequest {
    public EmptySegmentRequest() {
    }

    public EmptySegmentRequest(int i) {
    }
}
