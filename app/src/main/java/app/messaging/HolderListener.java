package app.messaging;

/**
 * Listens on behalf of the LazyHolder5 that made it.
 */
public final class HolderListener {
    public final LazyHolder5 holder;

    public HolderListener(LazyHolder5 holder) {
        this.holder = holder;
    }
}
