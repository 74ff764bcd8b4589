package app.messaging;

/**
 * Two methods, so it is not lambda-compatible. A class must implement both.
 */
public interface FocusCallback
{
    void onFocus();
    void onBlur();

    /** One call for both: gaining focus runs onFocus, losing it runs onBlur. */
    default void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            onFocus();
        } else {
            onBlur();
        }
    }
}
