/*
 * What a payments row or form hands its actions to: it starts the activity that the row's intent
 * names, with the request code that the result comes back under.
 */
package app.messaging;

import android.content.Intent;

public interface ActionRequest {
    void requestActivity(Intent intent, int requestCode);
}
