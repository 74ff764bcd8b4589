/*
 * Checks the context and name, then forwards them with n to the position listener.
 */
package app.messaging;

public abstract class ActionDispatcher12 {
    public static void dispatchAction(final ComponentContext2 componentContext2, final ViewPositionListener viewPositionListener, final String s, final int n) {
        Preconditions2.checkNotNullValue(componentContext2);
        Preconditions2.checkNotNullArgument(s);
        // The listener itself is not checked, so a null listener fails here, after the other
        // checks have passed.
        viewPositionListener.onPosition(componentContext2, s, n);
    }
}
