package app.messaging;

/**
 * What its implementers give: the text container of a thread text chain, or null.
 */
public interface ThreadTextWrapperModel {
    ThreadTextContainerModel getTextContainer();
}
