package app.messaging;

/**
 * What its implementers give: verified, owner.
 */
public interface VerifiableOwner {
    boolean isVerified();

    NameHolderAlt getOwner();
}
