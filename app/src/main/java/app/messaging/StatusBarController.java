/*
 * A view that ZeroRatingBarController implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface StatusBarController {
    void onStart();

    void onStop();
}
