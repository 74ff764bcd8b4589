package app.messaging;

/**
 * The quick snap state that a LazyValue4 holds; ViewUtils2.getQuicksnapState reads it out and
 * hands it on.
 */
public interface QuicksnapState {
}
