package app.messaging;

/**
 * Where one quicksnap send stands, as a send file holder keeps it beside the file it sends.
 */
public final class SendState {
}
