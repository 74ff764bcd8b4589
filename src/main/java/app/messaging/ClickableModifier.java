/*
 * Wraps a Function1 in a new modifier element and chains that element onto the given Modifier.
 * One variant also stores a boolean flag on the element.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ClickableModifier {
    /**
     * One shared static AtomicInteger, created when the class loads, through
     * AppointmentEventHelper.newCounter.
     */
    public static AtomicInteger sequenceCounter = AppointmentEventHelper.newCounter();

    public static final Modifier transformFlow(Modifier targetModifier, Function1 transformAction) {
        // Each call creates a new element, so calling twice adds two separate links, each holding
        // its own function.
        ClickableElement clickableScope = new ClickableElement();
        clickableScope.function = transformAction;
        return LayoutHelpers.chainModifier(targetModifier, clickableScope);
    }

    public static final Modifier transformFlowWithFlag(Modifier targetModifier, Function1 transformAction, boolean enabled) {
        MergeDescendantsElement clickableScopeWithFlag = new MergeDescendantsElement();
        // Both fields are set before chaining, so the element is complete by the time
        // chainModifier receives it.
        clickableScopeWithFlag.flag = enabled;
        clickableScopeWithFlag.function = transformAction;
        return LayoutHelpers.chainModifier(targetModifier, clickableScopeWithFlag);
    }
}
