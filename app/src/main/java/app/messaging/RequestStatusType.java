/*
 * A node that carries a request's status; the tree nodes read it under one name or the other
 * (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface RequestStatusType {
	default StatusState2 getStatus() {
		return getStatusState();
	}

	default StatusState2 getStatusState() {
		return getStatus();
	}
}
