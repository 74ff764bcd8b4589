/*
 * The holder of an item's text fields.
 */
package app.messaging;

public interface TextFieldsHolderModel {
    TextFieldsModel getTextFieldsRef();
}
