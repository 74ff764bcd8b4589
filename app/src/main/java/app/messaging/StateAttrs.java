/*
 * Holds state-attribute arrays for pressed, for selected, and for both states together.
 */
package app.messaging;

public abstract class StateAttrs {
    public static final int[] pressedState;
    public static final int[] selectedPressedState;
    public static final int[] selectedState;

    static {
        pressedState = new int[]{16842919};
        selectedState = new int[]{16842913};
        // Lists the selected value first and the pressed value second, the same two values as the
        // single-state arrays above.
        selectedPressedState = new int[]{16842913, 16842919};
    }
}
