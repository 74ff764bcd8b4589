package app.messaging;

/**
 * Edge to one audience choice, reinterpreted as an ExtendedAudience.
 */
public interface ChoiceEdge {
    ExtendedAudience getReinterpreted();
}
