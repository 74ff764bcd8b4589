package app.messaging;

/**
 * What its implementers give: text.
 */
public interface LinkTitleModel {
    String getText();
}
