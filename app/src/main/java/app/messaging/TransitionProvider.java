/*
 * Creates a BringIntoViewRequest and a long duration from VectorMath, and also exposes a
 * TransitionSpec getter.
 */
package app.messaging;

public interface TransitionProvider {
    BringIntoViewRequest createTransition(VectorMath vectorMath);

    TransitionSpec getTransitionSpec();

    long getTransitionDuration(VectorMath vectorMath);
}
