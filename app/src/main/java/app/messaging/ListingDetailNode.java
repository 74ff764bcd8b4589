/*
 * Workflow record for a listing. Scalar fields (a name, a step index, two booleans and an int
 * list) are read by key, and five children are built as small leaf nodes. The two stages use the
 * URI nodes, while reviewer, approver and publisher use the text and label nodes. Nothing is
 * computed here: each getter maps one key to one typed value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingDetailNode extends TreeWithGraphQL implements ItemWorkflow {
    public ListingDetailNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ItemWorkflow
    public final String getWorkflowName() {
        return getCachedNullableString(1025801609);
    }

    @Override // app.messaging.ItemWorkflow
    public final UriRef getStageA() {
        return (UriRef) getCachedNullableTree(-58807444, UriLinkNodeA.class, 962173490);
    }

    @Override // app.messaging.ItemWorkflow
    public final UriAlias getStageB() {
        // Built as UriLinkNodeB rather than UriLinkNodeA, so the two stages keep distinct
        // interface types.
        return (UriAlias) getCachedNullableTree(-386955096, UriLinkNodeB.class, -2003413551);
    }

    @Override // app.messaging.ItemWorkflow
    public final int getStepIndex() {
        return getIntValue(-478065615);
    }

    @Override // app.messaging.ItemWorkflow
    public final boolean isApproved() {
        return getBooleanValue(1988432185);
    }

    @Override // app.messaging.ItemWorkflow
    public final ImmutableList getTransitions() {
        return getCachedIntList(357304895);
    }

    @Override // app.messaging.ItemWorkflow
    public final TitleText4 getReviewer() {
        return (TitleText4) getCachedNullableTree(-1559577924, TextLinkNode.class, -1374850153);
    }

    @Override // app.messaging.ItemWorkflow
    public final SubLabel getApprover() {
        return (SubLabel) getCachedNullableTree(-2060497896, TitleNode20.class, 2051789503);
    }

    @Override // app.messaging.ItemWorkflow
    public final HeaderLabel getPublisher() {
        // Unlike the other children, this uses the keyless label-tree getter, which takes only a
        // class and a single number.
        return (HeaderLabel) getNodeTree(TitleNodeAlt.class, 1440561487);
    }

    @Override // app.messaging.ItemWorkflow
    public final boolean isScheduled() {
        return getBooleanValue(1630845353);
    }
}
