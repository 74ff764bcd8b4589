/*
 * Supplies the MESSENGER_NATIVE_TEMPLATES card type as a service value.
 */
package app.messaging;

public final class TemplateTypeHolder {

    public final CardType templateType;

    public TemplateTypeHolder() {
        templateType = CardType.MESSENGER_NATIVE_TEMPLATES;
    }
}
