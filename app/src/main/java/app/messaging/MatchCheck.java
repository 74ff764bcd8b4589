package app.messaging;

public interface MatchCheck {
    /**
     * Compares against another MatchCheck; the parameter type is the interface itself.
     * The models name it isMatching; matches reads it.
     */
    default boolean matches(MatchCheck other) { return isMatching(other); }

    default boolean isMatching(MatchCheck other) { return false; }
}
