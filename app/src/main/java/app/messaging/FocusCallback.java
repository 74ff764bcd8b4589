package app.messaging;

/**
 * Two methods, so it is not lambda-compatible. A class must implement both.
 */
public interface FocusCallback
{
    void onFocus();
    void onBlur();
}
