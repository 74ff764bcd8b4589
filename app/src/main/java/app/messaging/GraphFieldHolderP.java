package app.messaging;

/**
 * A node with three source values (D, E and F), each a child read as a plain tree.
 */
public interface GraphFieldHolderP extends GraphQlNodeMarker {
    GraphQlTreeType getSourceDValue();

    GraphQlTreeType getSourceEValue();

    GraphQlTreeType getSourceFValue();
}
