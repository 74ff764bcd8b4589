/*
 * Holds an Activity with start, result and error callbacks and a flag, and its strong reference
 * keeps the Activity reachable while this object lives.
 */
package app.messaging;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaddingConfig {
    public Activity activity;

    public Function0 onStart;

    public Function1 onResult;

    public Function1 onError;

    public boolean enabled;
}
