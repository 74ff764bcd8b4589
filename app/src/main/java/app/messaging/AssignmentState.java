/*
 * The common type of AboveAssignedState, BelowFloorState, NotAssignedState and ResolvedState.
 */
package app.messaging;

public interface AssignmentState {
}
