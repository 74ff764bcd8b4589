/*
 * Holds a TransitionStore plus enter, change and exit transition ranges.
 */
package app.messaging;

public final class TransitionHolder {
    public final TransitionStore store = new TransitionStore();
    public LayoutRange enterTransitions;
    public LayoutRange changeTransitions;
    public LayoutRange exitTransitions;
}
