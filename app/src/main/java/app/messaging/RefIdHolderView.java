/*
 * Holds a RefIdView child, which some models read as getRefId and others as getPlace (the same
 * child), so each name hands on to the other.
 */
package app.messaging;

public interface RefIdHolderView {
    default RefIdView getRefId() {
        return getPlace();
    }

    default RefIdView getPlace() {
        return getRefId();
    }
}
