/*
 * A performance marker for one encrypted-backup recovery step: the logger, the marker id and the
 * instance id that every point of the step is logged under, and the step's outcome.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public abstract class RecoveryState {
	public static final short ACTION_SUCCESS = 2;
	public static final short ACTION_FAIL = 3;

	public final LightweightQuickPerformanceLogger logger;
	public final int markerId;
	public final int instanceId;
	public boolean recovered;

	public RecoveryState(LightweightQuickPerformanceLogger logger, int markerId, int instanceId) {
		this.logger = logger;
		this.markerId = markerId;
		this.instanceId = instanceId;
		logger.markerStart(markerId, instanceId);
	}

	public final void setRequestUuid(String requestUuid) {
		this.logger.markerAnnotate(this.markerId, this.instanceId, "request_uuid", requestUuid);
	}

	public final void setStage(String stage) {
		this.logger.markerAnnotate(this.markerId, this.instanceId, "stage", stage);
	}

	public final void markSuccess() {
		this.recovered = true;
		this.logger.markerEnd(this.markerId, this.instanceId, ACTION_SUCCESS);
	}

	public final void markFailure(String message) {
		this.recovered = false;
		this.logger.markerAnnotate(this.markerId, this.instanceId, "error_message", message);
		this.logger.markerEnd(this.markerId, this.instanceId, ACTION_FAIL);
	}

	/**
	 * Drops the marker without an outcome.
	 */
	public final void clear() {
		this.recovered = false;
		this.logger.markerDrop(this.markerId, this.instanceId);
	}
}
