/*
 * Wraps another search stage, passing readiness checks and item filtering to it unchanged, and
 * adds a one-time completion signal when filtered items arrive. In onItemsFiltered it reads the
 * shared ProcessorState. The state's listener receives the holder key with a completed flag of
 * true only when all of these hold: the state holder is present, open, enabled and pending, its
 * scope matches, and the processor has not finished. The items are then passed on. The notified
 * flag is set by an atomic compare-and-set, so repeated or concurrent calls give at most one
 * listener call per holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ForwardingResultProcessor implements SearchStage {

    public final SearchStage delegate;

    public final SearchStage inner;
    public final ProcessorState state;

    /**
     * Both delegate and inner are assigned the same argument. Calls made through either field
     * therefore reach the same stage.
     */
    public ForwardingResultProcessor(SearchStage o, ProcessorState processorState) {
        inner = o;
        this.state = processorState;
        this.delegate = o;
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public ImmutableList filterItems(MissedCallHandler missedCallHandler, ImmutableList immutableListWithNonNull) {
        Preconditions2.checkNotNull(immutableListWithNonNull);

        return delegate.filterItems(missedCallHandler, immutableListWithNonNull);
    }

    @Override
    public void onItemsFiltered(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        Preconditions2.checkElementIndex(immutableList, 0);
        ProcessorState processorState = this.state;
        ConcurrentStateHolder concurrentStateHolder = processorState.stateHolder;

        // Only a present, open and enabled state holder can be signalled
        if (concurrentStateHolder != null && !concurrentStateHolder.closed && concurrentStateHolder.enabled) {
            // Nothing is signalled once the processor has finished
            if (!processorState.finished) {
                MissedCallHandler stateScope = concurrentStateHolder.scope;
                // The scopes count as matching when either side is null. Otherwise the handler
                // must be the same instance as the holder's scope, because the comparison is by
                // reference.
                boolean scopeMatches = true;
                if (stateScope != null) {
                    if (missedCallHandler != null) {
                        if (missedCallHandler != stateScope) {
                            scopeMatches = false;
                        }
                    }
                }

                if (scopeMatches && concurrentStateHolder.pending) {
                    // The listener is notified at most once
                    boolean firstSignal = concurrentStateHolder.notified.compareAndSet(false, true);
                    if (firstSignal) {
                        ValueListener3 valueListener = processorState.listener;
                        if (valueListener != null) {
                            boolean completed = true;
                            valueListener.onValueChanged(concurrentStateHolder.key, completed);
                        }
                    }
                }
            }
        }

        // The wrapped stage always receives the items, whether or not a signal was sent above.
        inner.onItemsFiltered(missedCallHandler, immutableList);
    }
}
