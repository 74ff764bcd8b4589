/*
 * Receives an Intent together with a raw Collection and returns nothing.
 */
package app.messaging;

import android.content.Intent;

import java.util.Collection;

public interface IntentCollector {
    void onIntent(Intent intent, Collection collection);
}
