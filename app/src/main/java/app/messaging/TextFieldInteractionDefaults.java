/*
 * The companion object of ShaderProvider (its DEFAULT field): one instance, and the provider a
 * text field uses when none is given, which shows the text as it is.
 */
package app.messaging;

public final class TextFieldInteractionDefaults {
    public static final TextFieldInteractionDefaults INSTANCE = new TextFieldInteractionDefaults();
    public static final ShaderProvider DEFAULT_INTERACTION_SOURCE = new DefaultShaderProvider();

    private TextFieldInteractionDefaults() {
    }
}
