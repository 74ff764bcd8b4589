/*
 * Workflow node with a name, two stage objects of different types, a step index, approved and
 * scheduled flags, a raw transition list, and reviewer, approver and publisher objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemWorkflow extends GraphQlNodeMarker {
    String getWorkflowName();

    UriRef getStageA();

    UriAlias getStageB();

    int getStepIndex();

    boolean isApproved();

    ImmutableList getTransitions();

    TitleText4 getReviewer();

    SubLabel getApprover();

    HeaderLabel getPublisher();

    boolean isScheduled();
}
