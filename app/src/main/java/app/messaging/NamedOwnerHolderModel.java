/*
 * Holds a named owner.
 */
package app.messaging;

public interface NamedOwnerHolderModel extends GraphQlNodeMarker {
    NamedOwnerModel getNamedOwner();
}
