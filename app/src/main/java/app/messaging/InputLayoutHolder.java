/*
 * Base class caching a TextInputLayout, its Context and its end-icon button for subclasses.
 */
package app.messaging;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutHolder {
    public Context layoutContext;
    public CheckableImageButton endIconButton;
    public TextInputLayout inputLayout;

    public InputLayoutHolder(TextInputLayout layout) {
        this.inputLayout = layout;
        this.layoutContext = layout.getContext();
        // findViewById returns null when the layout has no view with the Material end-icon id.
        this.endIconButton = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
