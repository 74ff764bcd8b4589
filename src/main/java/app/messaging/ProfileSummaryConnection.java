/*
 * Connection node pairing a list of AccountInfoEdge children with one ProfileSummary, so callers
 * reach contacts through the edges and the aggregate through getSummary. Both use the plain
 * getTreeList and getTree accessors rather than the cached variants.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileSummaryConnection extends GraphQlTree implements ProfileSummaryConnectionModel {
    public ProfileSummaryConnection(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getEdges() {
        return getTreeList(-2004387450, AccountInfoEdge.class);
    }

    @Override
    public ProfileSummaryModel2 getSummary() {
        return (ProfileSummaryModel2) getTree(ProfileSummary.class, -291120809);
    }
}
