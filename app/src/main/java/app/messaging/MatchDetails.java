/*
 * Describes one match: id, name and type strings, a rank and a score, a MatchRank result, a
 * MatchResult2 phase, and ranked, finished and live flags, with has-checks for several fields.
 */
package app.messaging;

public final class MatchDetails extends GraphQLTreeNode implements MatchDetailsType {
    public MatchDetails(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getMatchId() {
        return getCachedNullableString(-877823864);
    }

    @Override
    public String getMatchName() {
        return getCachedNullableString(2116204999);
    }

    @Override
    public String getMatchType() {
        // The match type comes from a dedicated base accessor, like getCachedId elsewhere, rather
        // than from a keyed string read.
        return getCachedMatchType();
    }

    @Override
    public int getRank() {
        // getRank and getScoreValue return primitive ints, so a missing value cannot arrive as
        // null.
        return getIntValue(-1092312233);
    }

    @Override
    public MatchRank getResult() {
        return (MatchRank) getCachedEnum(1910417363,
                MatchRank.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getScoreValue() {
        return getIntValue(-184128552);
    }

    @Override
    public MatchResult2 getPhase() {
        // Unlike getResult, this enum read passes no field key, only the MatchResult2 fallback
        // constant.
        return (MatchResult2) getCachedEnumValue(MatchResult2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasRank() {
        return hasFieldValue(-1667717276);
    }

    @Override
    public boolean hasResult() {
        return hasFieldValue(121133904);
    }

    @Override
    public boolean hasPhase() {
        return hasFieldValue(-945979816);
    }

    @Override
    public boolean hasScoreValue() {
        return hasFieldValue(-1092312233);
    }

    @Override
    public boolean hasScoreDetails() {
        return hasFieldValue(-184128552);
    }

    /**
     * The three flags are primitive booleans, each read from its own key.
     */
    @Override
    public boolean isRanked() {
        return getBooleanValue(-1667717276);
    }

    @Override
    public boolean isFinished() {
        return getBooleanValue(121133904);
    }

    @Override
    public boolean isLive() {
        return getBooleanValue(-945979816);
    }
}
