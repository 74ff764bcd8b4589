/*
 * Connection lifecycle callbacks. onBind alone receives a Context and a payment action model.
 */
package app.messaging;

import android.content.Context;

public interface ConnectionCallbacks {
   void onConnect();
   void onBind(Context p1, PaymentActivityActionModel p2);
   void onDisconnect();
   void onRetry();
}
