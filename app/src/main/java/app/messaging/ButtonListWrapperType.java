package app.messaging;

/**
 * Wraps the required holder of a button list.
 */
public interface ButtonListWrapperType {
    ButtonListHolderType getButtonListHolder();
}
