package app.messaging;

/**
 * What OwnerWrapper gives: the owner it holds.
 */
public interface OwnerWrapperFields {
    OwnerModelFields getIdHolderSource();
}
