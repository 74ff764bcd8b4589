/*
 * Groups three single-argument callbacks with panel flags; isExpanded and selectedLabel are
 * volatile, so their latest writes are visible across threads, while isVisible has no such
 * guarantee.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FilterPanelState extends java.lang.Object {
    public Function1 onSelect;
    public Function1 onReset;
    public Function1 onDismiss;
    public boolean isVisible;
    public volatile boolean isExpanded;
    public volatile String selectedLabel;
}
