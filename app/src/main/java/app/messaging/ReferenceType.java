package app.messaging;

/**
 * A node holding one reference.
 */
public interface ReferenceType {
    PlaceHolderFields getReference();
}
