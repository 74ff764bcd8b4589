/*
 * Holds an int count that starts at zero, plus a color scheme, a no-argument Kotlin function and
 * an Android context that start null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ContextColorSchemeHolder2 {
    public int count;
    public MigColorScheme colorScheme;
    public Function0 action;
    public Context context;
}
