package app.messaging;

/**
 * Model of a tree node that holds one typed reference list holder (TypedRefContainerNode reads it
 * from its tree).
 */
public interface TypedRefContainerModel {

    TypedRefListHolderModel getTypedRefContainer();
}
