/*
 * Holds a shared instance and a static default TransitionFactory taken from
 * DefaultTransitionFactory.INSTANCE.
 */
package app.messaging;

public final class ModifierHolder {
    public static final ModifierHolder instance = new ModifierHolder(0);
    public static final TransitionFactory defaultRenderer = DefaultTransitionFactory.INSTANCE;

    public ModifierHolder() {}

    public ModifierHolder(int i) {}
}
