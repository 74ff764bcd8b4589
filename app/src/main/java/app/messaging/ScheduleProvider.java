/*
 * A node that carries a schedule kind; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ScheduleProvider {
	EnumKind2 getSchedule();
}
