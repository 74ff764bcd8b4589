package app.messaging;

/**
 * A GraphQL node with: button enabled flag, label, url, type, id, state.
 */
public interface ButtonModel extends GraphQlNodeMarker {
    boolean isButtonEnabled();

    String getButtonLabel();

    String getButtonUrl();

    ItemType getButtonType();

    String getButtonId();

    ItemState getButtonState();
}
