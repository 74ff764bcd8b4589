/*
 * The source that feeds frames to a view.
 */
package app.messaging;

public final class FrameSource {
}
