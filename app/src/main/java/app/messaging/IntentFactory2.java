/*
 * Creates an Android Intent from a Context and a Bundle of inputs.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface IntentFactory2 {
    Intent createIntent(Context context, Bundle bundle);
}
