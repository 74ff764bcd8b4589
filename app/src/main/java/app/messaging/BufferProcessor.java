package app.messaging;

/**
 * Processes the frame buffers of the size an IntRefState keeps.
 */
public final class BufferProcessor {
}
