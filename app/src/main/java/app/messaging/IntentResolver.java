/*
 * Contract that turns an intent, a class loader and a flag into a ResolvedIntent.
 */
package app.messaging;

import android.content.Intent;

public interface IntentResolver {
    ResolvedIntent resolve(Intent intent, ClassLoader classLoader, boolean z);
}
