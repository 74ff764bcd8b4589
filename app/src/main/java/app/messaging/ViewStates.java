/*
 * Shared view-state arrays, pressed-only and empty; writing to either affects every user.
 */
package app.messaging;

public abstract class ViewStates {
    
    public static final int[] emptyState;
    public static final int[] pressedState;
    
    static {
        pressedState = new int[] { android.R.attr.state_pressed };
        emptyState = new int[0];
    }
}
