/*
 * Detaches an input from its dispatcher. If it is not attached, it registers first. When the
 * dispatcher is active and this input owns the current event with id -1, it clears the processor's
 * slot and cancels that event or the fallback. It always ends with isAttached false, and it throws
 * when no dispatcher is set.
 */
package app.messaging;

public abstract class InputResetHelper extends java.lang.Object {
    public InputDispatcher dispatcher;
    public boolean isAttached;

    public final void reset() {
        InputDispatcher current = dispatcher;
        if (current == null) {
            throw CollectionFactory.illegalState("This input is not added to any dispatcher.");
        }
        if (!isAttached) {
            current.register(null, this);
        }
        if (current.active) {
            EventProcessor processor = current.processor;
            FallbackHandler fallback = current.fallback;
            // cancel the in-progress event when this input owns it
            if (equals(processor.activeInput) && -1 == processor.activeId) {
                PendingEvent event = processor.pendingEvent;
                if (event == null) {
                    // When no event is stored yet, takePending is asked for one with id -1 before
                    // the slot is cleared.
                    event = EventProcessor.takePending(processor, -1);
                }
                // The slot is cleared before any callback runs, so callbacks that inspect the
                // processor see no active input.
                processor.pendingEvent = null;
                processor.activeId = 0;
                processor.activeInput = null;
                if (event == null) {
                    // With neither an event nor a fallback, nothing is cancelled, but the sink
                    // still emits.
                    if (fallback != null) {
                        ((DefaultFallback) fallback).owner.cancel();
                    }
                } else {
                    // The state is set to CANCELLED before the listeners run, so onStateChange and
                    // onDone see the final state.
                    event.state = EventState.CANCELLED;
                    event.onStateChange.invoke(EventState.CANCELLED);
                    event.onDone.invoke();
                }
                // Emitted on every cancel path, whether an event or the fallback was cancelled.
                processor.sink.emit(EventState.CANCELLED);
            }
        }
        isAttached = false;
    }
}
