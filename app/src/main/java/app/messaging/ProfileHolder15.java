/*
 * A holder of one profile's details (ProductWrapper2 gives them as its product, ProfileHolderNode2
 * as its profile node); what an implementer does not give reads as null.
 */
package app.messaging;

public interface ProfileHolder15 {
    default ProfileDetailsFields getProduct() {
        return null;
    }

    default ProfileDetailsFields getProfileNode() {
        return null;
    }
}
