/*
 * Defers delivery of a batch of events. The controller and the event list are captured, then
 * handed together to ComposerController2.dispatchEvents when the task runs.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

// Dispatches the coalesced events through the controller.
public final class ComposerCoalescedDispatchTask implements Runnable {
    public static final String __redex_internal_original_name = "AbstractComposerController$dispatchViaCoalescingBuffer$2";
    public final ComposerController2 controller;
    public final List events;

    @NeverInline
    public ComposerCoalescedDispatchTask(ComposerController2 composerController2, List list) {
        this.controller = composerController2;
        // The list is stored as given, so changes made to it before run are seen by
        // dispatchEvents.
        this.events = list;
    }

    @Override
    public final void run() {
        ComposerController2.dispatchEvents(this.controller, this.events);
    }
}
