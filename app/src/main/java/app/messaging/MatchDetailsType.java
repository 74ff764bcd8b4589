/*
 * A match of a game as the tree models give it: its id, name and type, its rank and score, its
 * result and phase, and whether it is ranked, finished or live. Each implementer gives the members
 * it reads; the others stay empty.
 */
package app.messaging;

public interface MatchDetailsType {
    default String getMatchId() {
        return null;
    }

    default String getMatchName() {
        return null;
    }

    default String getMatchType() {
        return null;
    }

    default int getRank() {
        return 0;
    }

    default MatchRank getResult() {
        return null;
    }

    default int getScoreValue() {
        return 0;
    }

    default MatchResult2 getPhase() {
        return null;
    }

    default boolean hasRank() {
        return false;
    }

    default boolean hasResult() {
        return false;
    }

    default boolean hasPhase() {
        return false;
    }

    default boolean hasScoreValue() {
        return false;
    }

    default boolean hasScoreDetails() {
        return false;
    }

    default boolean isRanked() {
        return false;
    }

    default boolean isFinished() {
        return false;
    }

    default boolean isLive() {
        return false;
    }
}
