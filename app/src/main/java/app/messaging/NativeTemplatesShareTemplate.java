/*
 * Takes its card type from the TemplateTypeHolder service, which sets MESSENGER_NATIVE_TEMPLATES,
 * instead of naming the type directly.
 */
package app.messaging;

public final class NativeTemplatesShareTemplate extends CardItemBase {

    public NativeTemplatesShareTemplate() {
        super(
            ((TemplateTypeHolder) ServiceLocator5.getService(132919)).templateType,
            ServiceLocator8.getProvider(131696),
            ServiceLocator8.getProvider(65929),
            false);
    }
}
