package app.messaging;

/**
 * Does nothing with the result; reuse INSTANCE instead of constructing new ones.
 */
public final class NoOpCompletionHandler implements GraphQlResultHandler {
    public static final NoOpCompletionHandler INSTANCE = new NoOpCompletionHandler();

    @Override
    public void handle(ArchiveGridResult result) {
    }
}
