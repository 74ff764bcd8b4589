package app.messaging;

/**
 * Holds an optional button list.
 */
public interface ButtonListHolderType {
    ButtonListType getButtonList();
}
