/*
 * An owner: whether it is enabled and its named node.
 */
package app.messaging;

public interface NamedOwnerModel extends GraphQlNodeMarker {
    boolean isEnabled();

    NamedValueModel getNamedNode();
}
