/*
 * A view that PymkJewelSeenHandler, PymkMessengerJewelHandler, PymkOnboardingLaunchHandler,
 * PymkRecLogHandler implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface PymkSelectListener {
    void onStart();

    void onSelect(PymkListItem pymkListItem);
}
