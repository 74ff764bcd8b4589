/*
 * A goal as a GraphQL model gives it: its details and its progress, each absent when the node
 * lacks it.
 */
package app.messaging;

public interface HorizonGoalModel extends GraphQlNodeMarker {
    HorizonGoalDetailModel getDetail();

    GoalProgressModel getProgress();
}
