package app.messaging;

/**
 * A node with: profile type named, action label and name.
 */
public interface NamedActionNodeInterface extends GraphQlNodeMarker {
    GraphFieldHolderP getProfileTypeNamed();

    LabelNodeInterface getActionLabel();

    String getName();
}
