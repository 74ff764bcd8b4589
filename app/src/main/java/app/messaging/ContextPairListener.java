/*
 * Callback that gets a Context and two strings through onPair.
 */
package app.messaging;

import android.content.Context;

public interface ContextPairListener extends EventBase {
    void onPair(Context context, String str, String str2);
}
