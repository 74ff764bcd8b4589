package app.messaging;

/**
 * A GraphQL node with: rating info, score.
 */
public interface RatingsInfo extends GraphQlNodeMarker {
    PairHolder8 getRatingInfo();

    int getScore();
}
