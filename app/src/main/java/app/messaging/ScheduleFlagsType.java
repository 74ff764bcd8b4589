/*
 * A schedule's two flags (enabled, and visible or required: the same fields under two names each),
 * so each name hands on to its pair.
 */
package app.messaging;

public interface ScheduleFlagsType {
	default boolean isScheduleEnabled() {
		return isEnabled();
	}

	default boolean isEnabled() {
		return isScheduleEnabled();
	}

	default boolean isScheduleVisible() {
		return isRequired();
	}

	default boolean isRequired() {
		return isScheduleVisible();
	}
}
