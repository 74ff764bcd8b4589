package app.messaging;

/** Helper held beside a scheduler in ScheduledRefs. */
public class ScheduledHelper {
}
