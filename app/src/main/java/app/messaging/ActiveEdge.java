package app.messaging;

/**
 * Edge to the active audience, reinterpreted as an ExtendedAudience.
 */
public interface ActiveEdge {
    ExtendedAudience getReinterpreted();
}
