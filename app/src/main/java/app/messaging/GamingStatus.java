/*
 * Describes one co-play gaming status: a ProfileHolder8, an ActorName, a match status string,
 * player counts, a score and an id.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GamingStatus extends GraphQLTreeNode implements GamingStatusType {
    public GamingStatus(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ActionProvider getProfileHolder() {
        // Uses the same first key as GamingState.getProfileRef, but builds a ProfileHolder8 rather
        // than a ProfileRef2.
        return (ActionProvider) getCachedNullableTree(96801, ProfileHolder8.class, -1544516351);
    }

    @Override
    public ActorNameType getActor() {
        return (ActorNameType) getCachedNullableTree(1842113458, ActorName.class, 793426188);
    }

    @Override
    public String getMatchStatus() {
        // The match status is a string-def value. Its type name is given as a literal, and the
        // unset string is passed as the fallback.
        return getCachedNullableStringDef(1489066924, "GraphQLGamingCoplayMatchStatus",
                "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public int getPlayerCount() {
        return getIntValue(64265883);
    }

    @Override
    public int getMaxPlayers() {
        return getIntValue(397421);
    }

    @Override
    public double getScore() {
        return getDoubleValue(109390);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
