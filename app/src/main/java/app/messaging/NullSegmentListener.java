/*
 * Stateless SegmentPolicy implementation shared through INSTANCE; both constructors do nothing.
 */
package app.messaging;

public final class NullSegmentListener implements SegmentPolicy {
    public static final NullSegmentListener INSTANCE = new NullSegmentListener(0);

    public NullSegmentListener() {
    }

    public NullSegmentListener(int i) {
    }
}
