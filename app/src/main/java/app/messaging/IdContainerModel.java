/*
 * A model that holds an id container node; IdContainer2 implements it.
 */
package app.messaging;

public interface IdContainerModel extends GraphQlNodeMarker {
    IdNodeHolderModel getIdContainer();
}
