package app.messaging;

/**
 * An owner given by its id (OwnerModel).
 */
public interface OwnerModelFields {
    String getId();
}
