/*
 * Holds two providers and a Calendar taken from the current time and moved forward when the holder
 * is created.
 */
package app.messaging;

import java.util.Calendar;

public final class TimerHolder2 {
    public final ServiceLocator7 provider = ProviderFactory.createChildProvider();
    public final ServiceLocator7 provider2 = ServiceLocator8.lazy(115952);
    public final Calendar calendar;

    public TimerHolder2() {
        Calendar instance = Calendar.getInstance();
        Preconditions2.checkNotNullValue(instance);
        this.calendar = instance;
        // Round the current time up to the next full hour.
        this.calendar.add(12, 60 - (this.calendar.get(12) % 60));
    }
}
