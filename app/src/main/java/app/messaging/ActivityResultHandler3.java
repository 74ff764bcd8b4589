/*
 * Callback for an activity result that receives the intent before the request and result codes.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler3 extends ActivityHandler {
   void onActivityResult(Activity activity, Intent intent, int requestCode, int resultCode);
}
