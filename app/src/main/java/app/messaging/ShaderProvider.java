/*
 * Creates a shader handle from a SelectionAnchor; DEFAULT is
 * TextFieldInteractionDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface ShaderProvider {

    public static TextFieldInteractionDefaults DEFAULT = TextFieldInteractionDefaults.INSTANCE;

    public abstract ShaderHandle createShader(SelectionAnchor selectionAnchor);
}
