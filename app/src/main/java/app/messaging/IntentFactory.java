/*
 * Four Intent factories sharing Context, TitleProvider and string arguments; createChooserIntent
 * additionally takes an existing Intent.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createChooserIntent(Context context, Intent intent, TitleProvider titleProvider, String str);

    Intent createIntent(Context context, TitleProvider titleProvider, String str);

    Intent createShareIntent(Context context, TitleProvider titleProvider, String str);

    Intent createViewIntent(Context context, TitleProvider titleProvider, String str);
}
