/*
 * One item of a profile's item list (ProfileNode25.getItems): it holds the item's picture node,
 * which the tree models read either from its counts field (getCountsNode) or from its size
 * container (getSizeContainer); a model without the one has null.
 */
package app.messaging;

public interface ProfileItem {
    default ProfileItemPicture getCountsNode() {
        return null;
    }

    default ProfileItemPicture getSizeContainer() {
        return null;
    }
}
