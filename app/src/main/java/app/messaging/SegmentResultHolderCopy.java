/*
 * SegmentHolder with a single public, mutable SegmentResult field.
 */
package app.messaging;

public final class SegmentResultHolderCopy implements SegmentHolder2 {
    public SegmentResult result;
}
