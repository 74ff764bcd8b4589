package app.messaging;

/**
 * A node that holds its child.
 */
public interface StringFieldSetRoot extends GraphQlNodeMarker {
    StringFieldSetHolder getChild();
}
