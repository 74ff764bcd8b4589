/*
 * Stateless handler reused through INSTANCE; handle discards its result.
 */
package app.messaging;

public final class NoOpProgressHandler implements GraphQlResultHandler3 {
    public static final NoOpProgressHandler INSTANCE = new NoOpProgressHandler();

    @Override
    public void handle(ArchiveGridResult result) {
    }
}
