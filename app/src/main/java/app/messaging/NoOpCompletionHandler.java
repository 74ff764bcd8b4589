/*
 * Shared singleton result handler that ignores every result passed to handle.
 */
package app.messaging;

public final class NoOpCompletionHandler implements GraphQlResultHandler3 {
    public static final NoOpCompletionHandler INSTANCE = new NoOpCompletionHandler();

    @Override
    public void handle(ArchiveGridResult result) {
    }
}
