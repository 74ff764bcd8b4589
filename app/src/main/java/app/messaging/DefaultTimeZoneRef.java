/*
 * Singleton zero-argument Kotlin function reference to TimeZone.getDefault; invoke reads the
 * default zone at call time, so a later change of the default shows up in later calls.
 */
package app.messaging;

import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultTimeZoneRef extends FunctionReferenceImpl implements Function0 {
    public static final DefaultTimeZoneRef INSTANCE = new DefaultTimeZoneRef();

    public DefaultTimeZoneRef() {
        super(0, TimeZone.class, "getDefault", "getDefault()Ljava/util/TimeZone;", 0);
    }

    @Override
    public Object invoke() {
        return TimeZone.getDefault();
    }
}
