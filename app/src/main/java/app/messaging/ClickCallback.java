/*
 * A callback run when its control is clicked. ClickDispatcher6 calls it as onClicked, the
 * listeners implement onClick: both are the one click.
 */
package app.messaging;

public interface ClickCallback {
    void onClick();

    default void onClicked() {
        onClick();
    }
}
