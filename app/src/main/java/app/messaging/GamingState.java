/*
 * Per-session gaming state: a ProfileRef2 reference, a GamingState2 enum state, a session id
 * string, and round, win and loss counts.
 */
package app.messaging;

public final class GamingState extends GraphQLTreeNode implements GamingStateType {
    public GamingState(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ProfileRefType getProfileRef() {
        return (ProfileRefType) getCachedNullableTree(96801, ProfileRef2.class, 1082548640);
    }

    @Override
    public GamingState2 getState() {
        return (GamingState2) getCachedEnum(1829500859,
                GamingState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSessionId() {
        return getCachedNullableString(98240899);
    }

    /**
     * Round, wins and losses are primitive ints with no has-check in this class, so a missing
     * count cannot show up as null.
     */
    @Override
    public int getRound() {
        return getIntValue(-462657065);
    }

    @Override
    public int getWins() {
        return getIntValue(-1140089659);
    }

    @Override
    public int getLosses() {
        return getIntValue(173778819);
    }
}
