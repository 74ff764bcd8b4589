/*
 * Predicate over an Android Intent combined with one extra String argument.
 */
package app.messaging;

import android.content.Intent;

public interface IntentFilter2 {
    boolean matchesIntent(Intent intent, String str);
}
