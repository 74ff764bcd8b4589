/*
 * A node that holds a schedule's flags; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface ScheduleHolderType {
	ScheduleFlagsType getScheduleFlags();
}
