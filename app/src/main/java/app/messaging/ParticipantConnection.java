/*
 * getMembers returns the node list typed as ParticipantNode, so each member item yields only its
 * ID.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ParticipantConnection extends GraphQLTreeNode implements MemberListProvider {
    public ParticipantConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMembers() {
        return getNodeTreeList(-1444624395, ParticipantNode.class);
    }
}
