package app.messaging;

/**
 * A GraphQL node with: control, text input.
 */
public interface ControlBundleInfo extends GraphQlNodeMarker {
    ItemSecurity getControl();

    TextInputInfo getTextInput();
}
