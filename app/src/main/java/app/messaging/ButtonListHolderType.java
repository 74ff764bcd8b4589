package app.messaging;

/**
 * Holds an optional button list.
 * The two kinds of model that implement it name the list differently; each name reads the other.
 */
public interface ButtonListHolderType {
    default ButtonListType getButtonList() {
        return getPhotoList();
    }

    default ButtonListType getPhotoList() {
        return getButtonList();
    }
}
