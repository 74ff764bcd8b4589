/*
 * The common type of NullSegmentListener and NullSegmentPolicy.
 */
package app.messaging;

public interface SegmentPolicy {
}
