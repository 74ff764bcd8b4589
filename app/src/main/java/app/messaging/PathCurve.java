/*
 * The curve of one segment of a vector path (PathSegment.setCurve).
 */
package app.messaging;

public interface PathCurve {
}
