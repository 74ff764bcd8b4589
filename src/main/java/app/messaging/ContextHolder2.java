/*
 * Clears state; DEFAULT is StateDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface ContextHolder2 {

    public static StateDefaults DEFAULT = StateDefaults.INSTANCE;

    public abstract void clearState();
}
