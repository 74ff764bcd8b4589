package app.messaging;

/**
 * A GraphQL node with: rank score, score label, score max, score min.
 */
public interface ScoreNode11Interface extends GraphQlNodeMarker {
    RankWrapperNodeInterface getRankScore();

    String getScoreLabel();

    int getScoreMax();

    int getScoreMin();
}
