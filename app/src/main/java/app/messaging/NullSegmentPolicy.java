/*
 * Stateless SegmentPolicy shared through INSTANCE; both constructors do nothing.
 */
package app.messaging;

public final class NullSegmentPolicy implements SegmentPolicy {
    public static final NullSegmentPolicy INSTANCE = new NullSegmentPolicy(0);

    public NullSegmentPolicy() {
    }

    public NullSegmentPolicy(int i) {
    }
}
