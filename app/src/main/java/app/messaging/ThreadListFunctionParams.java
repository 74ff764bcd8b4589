/*
 * Immutable holder for a ChatHeadsMenuHelper, a label, a raw List and a one-argument Kotlin
 * function, always reported enabled.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadListFunctionParams implements EnabledProvider {
    /**
     * Stored only; this class never calls it.
     */
    public final Function1 function;
    /**
     * The raw List is kept as passed and not copied.
     */
    public final List list;
    public final ChatHeadsMenuHelper menuHelper;
    public final String label;

    public ThreadListFunctionParams(ChatHeadsMenuHelper chatHeadsMenuHelper, String str, List list, Function1 function1) {
        this.function = function1;
        this.list = list;
        this.menuHelper = chatHeadsMenuHelper;
        this.label = str;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
