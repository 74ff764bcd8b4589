package app.messaging;

/**
 * View state arrays for enabled, pressed and disabled.
 */
public abstract class ButtonStateSets {

    public static final int[] enabledState = {android.R.attr.state_enabled};
    public static final int[] pressedState = {android.R.attr.state_pressed};
    /**
     * The negated attribute matches views whose enabled state is false.
     */
    public static final int[] disabledState = {-android.R.attr.state_enabled};
}
