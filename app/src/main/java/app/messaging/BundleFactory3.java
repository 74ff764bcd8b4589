/*
 * Builds a Bundle from two Strings and a flag, and handles deep links or intents given a Context
 * and Bundle, returning booleans.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

public interface BundleFactory3 {
    Bundle createBundle(String str, String str2, boolean z);

    boolean handleDeepLink(Context context, Bundle bundle);

    boolean handleIntent(Context context, Bundle bundle);
}
