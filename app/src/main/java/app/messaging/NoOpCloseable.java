package app.messaging;

/**
 * Closing this ends no trace section, unlike BaseCloseable.
 */
public final class NoOpCloseable extends BaseCloseable {
    public NoOpCloseable() {
        super(0);
    }

    @Override
    public void close() {
    }

    public NoOpCloseable(int i) {
        super(0);
    }
}
