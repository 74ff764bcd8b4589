/*
 * Singleton zero-argument Kotlin function reference to Calendar.getInstance; each invoke returns a
 * new Calendar set to the current moment in the default time zone and locale.
 */
package app.messaging;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CalendarInstanceRef extends FunctionReferenceImpl implements Function0 {
    public static final CalendarInstanceRef INSTANCE = new CalendarInstanceRef();

    public CalendarInstanceRef() {
        super(0, Calendar.class, "getInstance", "getInstance()Ljava/util/Calendar;", 0);
    }

    @Override
    public Object invoke() {
        return Calendar.getInstance();
    }
}
