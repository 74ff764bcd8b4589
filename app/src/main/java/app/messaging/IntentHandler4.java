/*
 * The interface that WhatsAppDeepLinkHandler implements under the name IntentHandler, which the
 * first commit also gives to a class (IntentHandler.java); it stands here under its own name.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler4 {
    boolean canHandle(Context context, Intent intent, Integer num, int i);
    void onIgnored(Intent intent, ReceiverInfo receiverInfo, Integer num);
    void onReceive(Context context, Intent intent, ReceiverInfo receiverInfo, Integer num);
}
