package app.messaging;

/**
 * Adds a matches check against another Matchable on top of Matchable2.
 */
public interface Matchable extends Matchable2 {
    boolean matches(Matchable matchable);
}
