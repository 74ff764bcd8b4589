/*
 * The result of one segment that a SegmentHolder2 carries.
 */
package app.messaging;

public interface SegmentResult {
}
