/*
 * A media segment that a render pipeline (RenderState22) works on and the bitrate selectors choose
 * a representation for. Its callers use no member of it.
 */
package app.messaging;

public class SegmentInfo {
}
