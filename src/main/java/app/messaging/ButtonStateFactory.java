/*
 * Builds a ButtonState for a component, tagging its modifier with the android.widget.Button class
 * name and, only when label is non-null, with the label.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ButtonStateFactory {
    public static final ButtonState buildButtonState(Component2 component, String label, Function0 onClick, Function1 disabledState) {
        Modifier base = Modifier.Companion;
        Modifier modifier = label != null ? BoundsWrapper.withLabel(base, label) : base;
        modifier = BoundsWrapper.withClassName(modifier, "android.widget.Button");
        Integer unset = IntConstants.UNSET_VALUE;
        // All three sizes start unset, and onClick is wrapped as a runnable with the fixed 93.
        return new ButtonState(component, modifier, new ButtonSizes(unset, unset, unset), RunnableFactoryTwo.create(onClick, 93), disabledState);
    }
}
