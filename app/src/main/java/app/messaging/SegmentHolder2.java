/*
 * The interface that SegmentResultHolder and SegmentResultHolderCopy implement under the name
 * SegmentHolder, which the first commit also gives to a class (SegmentHolder.java); it stands here
 * under its own name. They override nothing, so it only marks them as segment holders.
 */
package app.messaging;

public interface SegmentHolder2 {
}
