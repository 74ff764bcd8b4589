package app.messaging;

/**
 * The paging node of an item collection, which gives an alternative label.
 */
public interface AltLabel extends GraphQlNodeMarker {
    String getAltLabel();
}
