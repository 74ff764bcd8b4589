/*
 * A view that PaymentLaunchAction, BubbleActionHandler, BubbleLaunchAction implement. It holds
 * only the methods that the implementers mark @Override.
 */
package app.messaging;

import android.content.Context;

public interface LaunchAction {
    void launchDefault();

    void launchWith(Context context, BubbleArgs args);

    void launchBubble();

    void launchAlternate();
}
