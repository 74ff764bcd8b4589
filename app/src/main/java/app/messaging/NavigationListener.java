/*
 * Argument-free callbacks for next and previous navigation.
 */
package app.messaging;

public interface NavigationListener {
    void onNext();

    void onPrevious();
}
