package app.messaging;

/**
 * What its implementers give: text type, text value.
 */
public interface ThreadTextValueModel {
    String getTextType();

    String getTextValue();
}
