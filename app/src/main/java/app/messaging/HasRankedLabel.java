package app.messaging;

/**
 * A node that carries a name and its index in a ranking.
 */
public interface HasRankedLabel extends GraphQlNodeMarker {
    int getIndex();

    String getName();
}
