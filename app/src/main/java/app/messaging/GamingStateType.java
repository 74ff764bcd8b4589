/*
 * The state of a game session or a match: its host profile, its state, its session id, and its
 * round and win and loss counts. Its nodes read one key under two names (getProfileRef or
 * getHostWrapper, getState or getOutcome, getSessionId or getScoreText, getRound or getHomeScore,
 * getWins or getAwayScore, getLosses or getDrawScore), so each hands on to its pair.
 */
package app.messaging;

public interface GamingStateType extends GraphQlNodeMarker {
    default ProfileRefType getProfileRef() {
        return getHostWrapper();
    }

    default ProfileRefType getHostWrapper() {
        return getProfileRef();
    }

    default GamingState2 getState() {
        return getOutcome();
    }

    default GamingState2 getOutcome() {
        return getState();
    }

    default String getSessionId() {
        return getScoreText();
    }

    default String getScoreText() {
        return getSessionId();
    }

    default int getRound() {
        return getHomeScore();
    }

    default int getHomeScore() {
        return getRound();
    }

    default int getWins() {
        return getAwayScore();
    }

    default int getAwayScore() {
        return getWins();
    }

    default int getLosses() {
        return getDrawScore();
    }

    default int getDrawScore() {
        return getLosses();
    }
}
