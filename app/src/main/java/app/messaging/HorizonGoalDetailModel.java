/*
 * A goal's details as a GraphQL model gives them: name, owner, status, progress against its
 * maximum, start and end times, target and milestones.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HorizonGoalDetailModel extends GraphQlNodeMarker {
    String getDetail();

    String getEndTime();

    String getId();

    int getMaxProgress();

    ImmutableList getMilestones();

    String getName();

    String getNote();

    String getOwnerName();

    int getProgress();

    String getStartTime();

    String getStatus();

    String getTargetLabel();

    String getTargetValue();
}
