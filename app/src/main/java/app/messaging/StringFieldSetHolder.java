package app.messaging;

/**
 * A node that holds its child.
 */
public interface StringFieldSetHolder extends GraphQlNodeMarker {
    StringFieldSet getChild();
}
