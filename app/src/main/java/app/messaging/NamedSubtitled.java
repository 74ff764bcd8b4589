package app.messaging;

/**
 * A node with: subtitle, id and name.
 */
public interface NamedSubtitled extends GraphQlNodeMarker {
    String getSubtitle();

    String getId();

    String getName();
}
