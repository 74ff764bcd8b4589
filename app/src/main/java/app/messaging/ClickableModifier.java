/*
 * Wraps a Function1 in a new modifier element and chains that element onto the given Modifier.
 * One variant also stores a boolean flag on the element.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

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
        // its own function. The element is Compose's clear-and-set semantics element.
        return LayoutHelpers.chainModifier(targetModifier, new ClearAndSetSemanticsElement(transformAction));
    }

    public static final Modifier transformFlowWithFlag(Modifier targetModifier, Function1 transformAction, boolean enabled) {
        // Compose's semantics element, merging its children's semantics into it when enabled.
        return LayoutHelpers.chainModifier(targetModifier, new AppendedSemanticsElement(enabled, transformAction));
    }
}
