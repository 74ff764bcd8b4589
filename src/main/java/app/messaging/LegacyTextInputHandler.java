/*
 * Drives text input: creates an input connection with edit and IME action callbacks, starts and
 * stops input, shows or hides the keyboard, and pushes state and selection updates.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

@kotlin.Deprecated(message = "Use PlatformTextInputModifierNode instead.")
public abstract interface LegacyTextInputHandler {

    /**
     * onEditCommand and onImeAction are untyped Function1 values, so the argument types are left
     * to implementers.
     */
    public abstract void createInputConnection(KeyboardHandler keyboardHandler, TextInputState editorInfo, Function1 onEditCommand, Function1 onImeAction);

    public abstract void startInput();
    public abstract void showKeyboard();
    public abstract void hideKeyboard();
    public abstract void stopInput();

    public abstract void updateInput(BringIntoViewRequest request1, BringIntoViewRequest request2, SelectionState value, IndexMapper value2, TextInputState callBack, Function1 function);

    public abstract void updateSelection(BringIntoViewRequest request);

    public abstract void notifySelection(TextInputState textInputState, TextInputState textInputState2);
}
