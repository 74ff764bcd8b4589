/*
 * Bundles a context, a Resources object, a display helper, a clock, shared preferences, a span
 * click movement method and a dialog factory; all start null.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ResourceHolder2 {
    public Context context;

    public Resources resources;

    public DisplayHelper displayHelper;

    public Clock3 clock3;

    public FbSharedPreferences preferences;

    public SpanClickMovementMethod spanClickMovementMethod;

    public AlertDialogFactory2 alertDialogFactory;
}
