package app.messaging;

/**
 * A GraphQL node with: label, target.
 */
public interface IdentifiedHolder3 extends GraphQlNodeMarker {
    String getLabel();

    IdentifiedLeaf getTarget();
}
