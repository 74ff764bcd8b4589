/*
 * Timestamps a SpaceConstructionStatus with a long that stays zero until set.
 */
package app.messaging;

import com.meta.hatch.model.SpaceConstructionStatus;

public final class TimedStatus {
    public long timestamp;

    public SpaceConstructionStatus status;
}
