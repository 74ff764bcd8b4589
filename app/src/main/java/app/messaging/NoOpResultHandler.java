/*
 * Result handler whose handle does nothing; use the shared INSTANCE.
 */
package app.messaging;

public final class NoOpResultHandler implements GraphQlResultHandler3 {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    @Override
    public void handle(ArchiveGridResult result) {
    }
}
