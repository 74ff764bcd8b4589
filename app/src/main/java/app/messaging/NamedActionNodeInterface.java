package app.messaging;

/**
 * A node with: profile type named and name.
 */
public interface NamedActionNodeInterface extends GraphQlNodeMarker {
    GraphFieldHolderP getProfileTypeNamed();

    String getName();
}
