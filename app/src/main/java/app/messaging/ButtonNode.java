package app.messaging;

/**
 * A GraphQL node for one button: label, id, tag and subtitle strings, a primary flag, a weight
 * and a style.
 */
public interface ButtonNode extends GraphQlNodeMarker {
    String getButtonLabel();

    String getButtonId();

    String getButtonTag();

    String getButtonSubtitle();

    boolean isButtonPrimary();

    int getButtonWeight();

    SectionKind getButtonStyle();
}
