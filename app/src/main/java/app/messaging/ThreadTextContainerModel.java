package app.messaging;

/**
 * What its implementers give: text value.
 */
public interface ThreadTextContainerModel {
    ThreadTextValueModel getTextValue();
}
