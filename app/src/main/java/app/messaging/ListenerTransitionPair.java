/*
 * Two mutable slots, a ContextListener2 and a DrawableTransition2, both starting null.
 */
package app.messaging;

public final class ListenerTransitionPair {
    public ContextListener2 listener;
    public DrawableTransition2 transition;

    public ListenerTransitionPair() {}

    public ListenerTransitionPair(int unused) {}
}
