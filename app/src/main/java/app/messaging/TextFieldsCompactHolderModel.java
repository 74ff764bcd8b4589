package app.messaging;

/**
 * What TextFieldsCompactHolderNode gives (the interface its callers read it through).
 */
public interface TextFieldsCompactHolderModel {
    TextFieldsCompactModel getTextFieldsCompactRef();
}
