/*
 * Exposes one shared no-argument function whose invoke returns ViewHelpers4.currentUptimeMillis;
 * the reference metadata passed up names SystemClock.uptimeMillis with no parameters.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UptimeMillisReader extends FunctionReferenceImpl implements Function0 {
    public static final UptimeMillisReader INSTANCE = new UptimeMillisReader();

    public UptimeMillisReader() {
        super(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public Object invoke() {
        return ViewHelpers4.currentUptimeMillis();
    }
}
