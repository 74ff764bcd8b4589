/*
 * One trace upload: the task that the dead-code upload worker queues on its uploader for each trace
 * source, and that a ComposerPositionProvider reads a position with.
 */
package app.messaging;

public final class TraceUploadTask {
}
