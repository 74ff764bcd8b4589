/*
 * A shared singleton no-argument function that returns ViewHelpers4.currentUptimeMillis on each
 * call and reports SystemClock.uptimeMillis as its referenced method.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UptimeMillisGetter extends FunctionReferenceImpl implements Function0 {
    public static final UptimeMillisGetter INSTANCE = new UptimeMillisGetter();

    public UptimeMillisGetter() {
        super(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public Object invoke() {
        return ViewHelpers4.currentUptimeMillis();
    }
}
