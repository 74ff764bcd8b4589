package app.messaging;

/**
 * A model with an optional nested token child and a boolean flag.
 */
public interface NestedContract {
    TokenContract getNested();

    boolean isFlagged();
}
