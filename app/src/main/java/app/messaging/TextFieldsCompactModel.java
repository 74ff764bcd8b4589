package app.messaging;

/**
 * The compact text fields of an item (TextFieldsCompactNode).
 */
public interface TextFieldsCompactModel {
    String getDisplayName();
    String getHeadline();
    String getStatus();
    String getLabel();
    String getFooter();
    String getBody();
}
