/*
 * A node that holds a link. The tree model (LinkHolder15) reads its details as getLinkDetails;
 * the element models read the link as getLinkRef (LinkHolderNode3) or getProfileContainer
 * (ProfileContainer2); a model answers null for the names it does not read.
 */
package app.messaging;

public interface LinkHolderType extends GraphQlNodeMarker {
    default LinkDetailsType getLinkDetails() {
        return null;
    }

    default ActionHolderAlt getLinkRef() {
        return null;
    }

    default ActionHolderAlt getProfileContainer() {
        return null;
    }
}
