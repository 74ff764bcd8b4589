package app.messaging;

/**
 * What its implementers give: media name, text value.
 */
public interface MessageVideoMediaModel {
    String getMediaName();

    String getTextValue();
}
