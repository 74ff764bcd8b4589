package app.messaging;

/**
 * Wraps the required holder of a button list.
 * The two kinds of model that implement it name the holder differently; each name reads the other.
 */
public interface ButtonListWrapperType {
    default ButtonListHolderType getButtonListHolder() {
        return getPhotoListHolder();
    }

    default ButtonListHolderType getPhotoListHolder() {
        return getButtonListHolder();
    }
}
