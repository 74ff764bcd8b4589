/*
 * Pairs a provider with a preference key; the shared constant holds the calendar view type path.
 */
package app.messaging;

public final class CalendarViewTypeStore {
    public static final PrefKey CALENDAR_VIEW_TYPE_KEY = new PrefKey("/homebase/calendar_view_type/");
    public LazyProvider4 provider;
    public PrefKey store;
}
