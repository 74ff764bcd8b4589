/*
 * SegmentHolder carrying one mutable SegmentResult in a public field.
 */
package app.messaging;

public final class SegmentResultHolder implements SegmentHolder2 {
    public SegmentResult result;
}
