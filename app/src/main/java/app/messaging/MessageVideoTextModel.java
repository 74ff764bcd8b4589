package app.messaging;

/**
 * What its implementers give: text type, text value.
 */
public interface MessageVideoTextModel {
    String getTextType();

    String getTextValue();
}
