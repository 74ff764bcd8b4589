package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * One choice of a consent prompt: its label, whether it is selected, its index among the choices,
 * and the callback that it hands its choice to.
 */
public final class ConsentPrompt {
    public final String label;
    public final Function1 onSelect;
    public final int index;
    public final boolean selected;

    public ConsentPrompt(String label, Function1 onSelect, int index, boolean selected) {
        this.label = label;
        this.onSelect = onSelect;
        this.index = index;
        this.selected = selected;
    }
}
