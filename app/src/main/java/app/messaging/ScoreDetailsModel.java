package app.messaging;

/**
 * A node with a scored item: its name, type, score and weight.
 */
public interface ScoreDetailsModel extends GraphQlNodeMarker {
    double getScore();

    double getWeight();

    String getItemType();

    String getName();
}
