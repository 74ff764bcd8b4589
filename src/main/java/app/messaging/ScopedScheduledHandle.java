/*
 * Removes one scheduled entry from its ExpressionScheduler, on the main thread only. It releases
 * the scheduler's registry handle for this scope only once no remaining entry resolves to that
 * scope.
 */
package app.messaging;

import java.util.Set;

public final class ScopedScheduledHandle implements ScheduledHandle {
    public final ScheduledEntry entry;
    public final ExpressionScheduler owner;
    public final ReaderScope scope;

    public ScopedScheduledHandle(ScheduledEntry scheduledEntry, ExpressionScheduler expressionScheduler, ReaderScope readerScope) {
        this.owner = expressionScheduler;
        this.entry = scheduledEntry;
        this.scope = readerScope;
    }

    @Override
    public final void remove() {
        if (!TraceUtils.isMainThread()) {
            throw CollectionFactory.newIllegalStateException("ScheduledExpressionHandler.remove() must be called on the main thread.");
        }
        ExpressionScheduler expressionScheduler = this.owner;
        Set set = expressionScheduler.scheduledEntries;
        set.remove(this.entry);
        ReaderScope readerScope = this.scope;
        // Keep the registration while another entry still resolves to the same scope.
        if (!set.isEmpty()) {
            for (ScheduledEntry scheduledEntry : (Set<ScheduledEntry>) set) {
                ReaderScope entryScope = scheduledEntry.expression.getScope();
                // An ISOLATED entry counts as PAGE while pageSettings is disabled. Removing the
                // last PAGE entry therefore keeps the PAGE registration if an ISOLATED entry
                // remains and isolation is off.
                if (entryScope == ReaderScope.ISOLATED && !expressionScheduler.pageSettings.isEnabled()) {
                    entryScope = ReaderScope.PAGE;
                }
                if (entryScope == readerScope) {
                    return;
                }
            }
        }
        // The scope's handle is dropped from the map; when none was stored for it, there is
        // nothing to remove.
        RegistryHandle registryHandle = (RegistryHandle) expressionScheduler.handlesByScope.remove(readerScope);
        if (registryHandle != null) {
            ((RegistryHandleImpl) registryHandle).delegate.remove();
        }
    }
}
