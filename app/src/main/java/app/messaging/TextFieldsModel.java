/*
 * The text fields of an item: display name, headline, status, label, footer and body.
 */
package app.messaging;

public interface TextFieldsModel {
    String getDisplayName();
    String getHeadline();
    String getStatus();
    String getLabel();
    String getFooter();
    String getBody();
}
