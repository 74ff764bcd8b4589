/*
 * A preview frame, as PreviewFrameHolder keeps it beside its option.
 */
package app.messaging;

public interface PreviewFrame {
}
