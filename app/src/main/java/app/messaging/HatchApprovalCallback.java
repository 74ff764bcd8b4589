/*
 * Stays silent only when the result data, the approval subtree read from it and that subtree's
 * boolean field are all present and the field is true. A null data node, a missing subtree or a
 * false value each fall through to one warning log, so one response never logs more than once.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Logs a warning when the hatch approval fetch does not report success.
 */
public final class HatchApprovalCallback implements ErrorCallback3 {

    public static final HatchApprovalCallback INSTANCE = new HatchApprovalCallback();

    @Override
    public final void handleResponse(GraphQlResult graphQlResult) {
        // A null result is rejected here, before any data is read.
        Preconditions2.checkNotNull(graphQlResult);
        GraphQLTreeNode graphQLTreeNode = (GraphQLTreeNode) graphQlResult.getData();
        if (graphQLTreeNode != null) {
            TreeJNI approvalTree = graphQLTreeNode.getCachedNullableTree(405586385, HatchApprovalResult.class, 761030689);
            if (approvalTree != null && approvalTree.getBooleanValue(-1867169789)) {
                return;
            }
        }
        Logger4.warn("HatchApprovalFetch", "Hatch approval fetch returned success=false");
    }
}
