package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * The reply bar of the inbox's inline reply sheet: a text input whose send button hands the typed
 * text to primaryAction, the sheet's send callback.
 */
public final class InlineReplyBarComponent {
    public Function1 primaryAction;

    /**
     * Sends what the input's text state holds, unless it is empty or blank, and then empties the
     * input so the next reply starts from nothing.
     */
    public static void sendCurrentText(ComponentContext3 scope, ComponentHandle inputHandle, MutableStateHolder2 text, InlineReplyBarComponent component) {
        Object current = text.getValue();
        if (current == null) {
            return;
        }
        String value = current.toString();
        if (value.trim().isEmpty()) {
            return;
        }
        component.primaryAction.invoke(value);
        text.setValue("");
    }
}
