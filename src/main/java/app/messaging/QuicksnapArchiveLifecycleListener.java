/*
 * Dispatches app lifecycle events to one of four actions chosen by caseId, with target cast to the
 * matching type. Case 0 marks cached values loaded, and case 1 flushes a MemoryGuard that has
 * pending entries. Case 2 empties the quicksnap archive detail store. The default case trims the
 * archive store when a listed lifecycle event or a foreground low-memory event arrives.
 */
package app.messaging;

import com.facebook.errorreporting.field.ReportFieldString;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;

import java.util.Iterator;
import java.util.Map;

public final class QuicksnapArchiveLifecycleListener implements AppEventListener {
    public final int caseId;
    public final Object target;

    /**
     * caseId must match the type of obj, otherwise the cast in onAppEvent fails.
     */
    public QuicksnapArchiveLifecycleListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onAppEvent(AppLifecycleEvent appLifecycleEvent) {
        switch (this.caseId) {
            case 0:
                ((CachedValues) this.target).loaded = true;
                return;
            case 1: {
                Preconditions2.checkNotNull(appLifecycleEvent);
                MemoryGuard memoryGuard = (MemoryGuard) this.target;
                ReportFieldString reportFieldString = MemoryGuard.reportField;
                // Checking pending and recording lastEvent both happen under the guard's own lock,
                // so the flush sees the event that triggered it. A guard with nothing pending
                // ignores the event.
                synchronized (memoryGuard) {
                    if (!memoryGuard.pending.isEmpty()) {
                        memoryGuard.lastEvent = appLifecycleEvent;
                        MemoryGuard.flush(memoryGuard);
                    }
                }
                return;
            }
            case 2:
                ViewHelpers4.getArchiveDetailStore((MsgrQuicksnapArchiveRepositoryImpl) this.target).setItems(EmptyImmutableSet.EMPTY);
                return;
            default: {
                if (!MsgrQuicksnapArchiveRepositoryImpl.lifecycleEvents.contains(appLifecycleEvent)) {
                    if (appLifecycleEvent != AppLifecycleEvent.OnSystemLowMemoryWhileAppInForeground) {
                        return;
                    }
                    ServiceLocator7.ensureOpen(((MsgrQuicksnapArchiveRepositoryImpl) this.target).store);
                    Runtime runtime = Runtime.getRuntime();
                    // On low memory, only trim when less than 64 MB of heap remain available.
                    if ((runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1048576L >= 64L) {
                        return;
                    }
                }
                MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl = (MsgrQuicksnapArchiveRepositoryImpl) this.target;
                ArchiveStore archiveStore = (ArchiveStore) ServiceLocator7.get(msgrQuicksnapArchiveRepositoryImpl.archiveKey);
                int trimmed;
                // Keep at most two entries in the archive store.
                synchronized (archiveStore) {
                    Map map = archiveStore.entries;
                    // Entries above two are removed. With five entries, three are removed and
                    // trimmed becomes 1. Two or fewer entries leave size at 0 and skip
                    // trimArchives.
                    int size = map.size() - 2;
                    trimmed = 0;
                    if (size < 0) {
                        size = 0;
                    }
                    Iterator iteratorOf = CollectionFactory.iteratorOf(map);
                    for (int i = 0; i < size; i++) {
                        ArchiveStore.removeOne(archiveStore, iteratorOf);
                    }
                    if (size > 0) {
                        trimmed = 1;
                    }
                }
                if (trimmed != 0) {
                    MsgrQuicksnapArchiveRepositoryImpl.trimArchives(msgrQuicksnapArchiveRepositoryImpl);
                }
                return;
            }
        }
    }
}
