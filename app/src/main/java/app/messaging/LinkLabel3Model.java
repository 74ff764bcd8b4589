package app.messaging;

/**
 * What its implementers give: text.
 */
public interface LinkLabel3Model {
    String getText();
}
