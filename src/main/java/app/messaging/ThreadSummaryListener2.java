/*
 * Thread-state listener whose behaviour depends on kind, with target cast to the matching type.
 * Kind 0 refreshes a Lookup, 1 forwards the source to a settings subtitle sink, 2 keeps a thread
 * subtitle current and may request a subtitle refresh, and any other kind filters repeated states
 * per user before passing them to a delegate. The filter keeps the last accepted SubtitleSource
 * per user key and drops a new one with the same status if it is within ten minutes of that entry.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.presence.plugins.core.threadsettingssubtitledata.ThreadSettingsSubtitleData;
import com.facebook.messaging.presence.plugins.core.threadsubtitledata.ThreadSubtitleData;
import com.facebook.user.model.UserKey;

import java.util.concurrent.TimeUnit;

public final class ThreadSummaryListener2 implements ThreadStateListener {
    public final int kind;
    public final Object target;

    public ThreadSummaryListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onThreadStateChanged(SubtitleSource subtitleSource, UserKey userKey) {
        switch (this.kind) {
            case 0:
                Lookup.refresh((Lookup) this.target);
                return;
            case 1:
                Preconditions2.checkNotNull(subtitleSource);
                ((ThreadSettingsSubtitleData) this.target).subtitleSink.update(subtitleSource, null);
                return;
            case 2:
                Preconditions2.checkNotNull(subtitleSource);
                ThreadSubtitleData data = (ThreadSubtitleData) this.target;
                // A source equal to the stored one is ignored entirely, with no notification.
                if (!data.subtitle.equals(subtitleSource)) {
                    // A refresh is requested only when the new source is active, the old one's
                    // status is not FIRST, the thread is absent from the old members, and the new
                    // source has status FIRST or lists the thread.
                    if (subtitleSource.active) {
                        SubtitleSource subtitleSource2 = data.subtitle;
                        Integer num = subtitleSource2.status;
                        Integer num2 = IntConstants.FIRST;
                        if (num != num2) {
                            ThreadKey threadKey = data.threadKey;
                            if (!subtitleSource2.members.containsKey(threadKey) && (subtitleSource.status == num2 || subtitleSource.members.containsKey(threadKey))) {
                                ((SubtitleRefresher) ServiceLocator7.getService(data.refresherKey)).refresh();
                            }
                        }
                    }
                    // The listener receives the stored subtitle before it is replaced by the new
                    // source.
                    data.listener.notifyChanged(data.subtitle);
                    data.subtitle = subtitleSource;
                    return;
                }
                return;
            default:
                boolean z = false;
                // z records whether the user key matches the source; the thread type checks below
                // compare against it.
                if (RuntimeHelpers.keysMatch(userKey, subtitleSource)) {
                    z = true;
                }
                ThreadStateFilter filter = (ThreadStateFilter) this.target;
                ThreadKey threadKey2 = filter.threadKey;
                // Proceeds only with a thread key where either type check equals z; for example,
                // with z false a key that is not primary passes.
                if (threadKey2 != null && (threadKey2.isPrimaryType() == z || threadKey2.isSecondaryType() == z)) {
                    SubtitleSource subtitleSource3 = (SubtitleSource) filter.cache.get(userKey);
                    if (subtitleSource3 != null && subtitleSource3.status == subtitleSource.status) {
                        // Example: the same status at 1 000 000 ms and 1 500 000 ms differs by 500
                        // 000 ms, within the 600 000 ms limit, so it is dropped and the older
                        // cache entry stays, keeping the window measured from the last accepted
                        // state.
                        long abs = Math.abs(subtitleSource.timestamp - subtitleSource3.timestamp);
                        ServiceLocator7.ensureOpen(filter.throttleHolder);
                        // Same status seen within the last ten minutes: skip the update
                        if (abs <= TimeUnit.SECONDS.toMillis(600L)) {
                            return;
                        }
                    }
                    // Accepted states replace the cache entry; with a null delegate the state is
                    // cached but not forwarded.
                    filter.cache.put(userKey, subtitleSource);
                    ThreadStateListener delegate = filter.delegate;
                    if (delegate != null) {
                        delegate.onThreadStateChanged(subtitleSource, userKey);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
