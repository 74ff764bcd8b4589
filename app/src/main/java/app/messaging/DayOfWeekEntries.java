/*
 * Exposes the seven DayOfWeek constants, MONDAY through SUNDAY, as a Kotlin EnumEntries list built
 * once at class load.
 */
package app.messaging;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;

public abstract class DayOfWeekEntries {
    public static final EnumEntries entries;

    static {
        DayOfWeek[] values = DayOfWeek.values();
        ArgChecks.checkNotNull(values);
        entries = CoroutineErrors.enumEntries(values);
    }
}
