/*
 * One segment of a media stream (SparseHolderA.segment).
 */
package app.messaging;

public interface StreamSegment {
}
