/*
 * A video view's delegate, as the video delegate holders keep it. Callers only hand it on.
 */
package app.messaging;

public interface VideoDelegate {
}
