/*
 * Turns a selection into events sent to up to three component triggers, found by handle in the
 * stored context. Each event carries the position, and only the primary one also carries the
 * selected flag. Dispatch order is always primary, secondary, tertiary, then onComplete. Primary
 * and secondary handles are required; tertiary and onComplete are optional.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class EventTriggerListener implements SelectionListener {
    public final ComponentContext eventSource;
    public final Function0 onComplete;
    public final ComponentHandle primaryTrigger;
    public final ComponentHandle secondaryTrigger;
    public final ComponentHandle tertiaryTrigger;

    public EventTriggerListener(ComponentContext source, ComponentHandle primary, ComponentHandle secondary, ComponentHandle tertiary, Function0 complete) {
        Preconditions2.checkNotNull(primary, 1);
        Preconditions2.checkNotNull(secondary, 2);
        this.eventSource = source;
        this.primaryTrigger = primary;
        this.secondaryTrigger = secondary;
        this.tertiaryTrigger = tertiary;
        this.onComplete = complete;
    }

    @Override
    public void onSelection(int position, boolean selected) {
        ComponentContext componentContext = this.eventSource;
        // The lookup may return null, for example when no trigger is registered for that handle,
        // and then that event is simply skipped.
        Invoker primaryTrigger = Component2.getEventTrigger(componentContext, 2042417689, this.primaryTrigger);
        if (primaryTrigger != null) {
            FlagHolder210 flagHolder = new FlagHolder210(0);
            flagHolder.count = position;
            // Only the primary event is given the selected flag; the other two events carry the
            // position alone.
            flagHolder.enabled = selected;
            primaryTrigger.invoke(flagHolder, new Object[0]);
        }
        Invoker secondaryTrigger = Component2.getEventTrigger(componentContext, -1203683575, this.secondaryTrigger);
        if (secondaryTrigger != null) {
            FlagHolder210 flagHolder2 = new FlagHolder210(0);
            flagHolder2.count = position;
            secondaryTrigger.invoke(flagHolder2, new Object[0]);
        }
        ComponentHandle componentHandle = this.tertiaryTrigger;
        // The tertiary handle is optional, so it is checked before the lookup, unlike the two
        // required handles.
        if (componentHandle != null) {
            Invoker tertiaryTrigger = Component2.getEventTrigger(componentContext, -548600449, componentHandle);
            if (tertiaryTrigger != null) {
                FlagHolder210 flagHolder3 = new FlagHolder210(0);
                flagHolder3.count = position;
                tertiaryTrigger.invoke(flagHolder3, new Object[0]);
            }
        }
        Function0 function0 = this.onComplete;
        // onComplete runs even when none of the triggers was found.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
