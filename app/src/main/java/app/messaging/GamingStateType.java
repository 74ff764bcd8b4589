/*
 * The state of a game session or a match: its host profile, its session id, and its round and
 * win and loss counts. Its nodes read one key under two names (getProfileRef or getHostWrapper,
 * getSessionId or getScoreText, getRound or getHomeScore, getWins or getAwayScore, getLosses or
 * getDrawScore), so each hands on to its pair.
 */
package app.messaging;

public interface GamingStateType extends GraphQlNodeMarker {
    default ProfileRefType getProfileRef() {
        return getHostWrapper();
    }

    default ProfileRefType getHostWrapper() {
        return getProfileRef();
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
