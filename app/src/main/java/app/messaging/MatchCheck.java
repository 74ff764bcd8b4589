package app.messaging;

public interface MatchCheck {
    /**
     * Compares against another MatchCheck; the parameter type is the interface itself.
     */
    boolean matches(MatchCheck other);
}
