/*
 * Fans out realtime messages to weakly held listeners. addListener wraps each listener in a weak
 * reference. onMessage delivers a message to every live listener whose topic set contains the
 * topic, on that listener's host executor when one exists or inline otherwise. References found
 * cleared during a pass are removed once the pass ends.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class RealtimeMessageDispatcher implements RealtimeHandler {
    /**
     * CopyOnWriteArrayList lets onMessage iterate a snapshot while addListener or the removal of
     * cleared references changes the list.
     */
    public final List listeners = new CopyOnWriteArrayList<>();

    public final void addListener(RealtimeMessageListener listener) {
        this.listeners.add(CoroutineUtils.newWeakReference(listener));
    }

    @Override
    public final String getHandlerName() {
        return "VideoRealtimeMqttHandler";
    }

    @Override
    public final void onMessage(FbUserSession fbUserSession, String str, byte[] bArr, int i, long j, Long l) {
        NullChecks.checkArgNotNull(str, 1);
        NullChecks.checkArgNotNull(bArr, 2);
        List list = this.listeners;
        ArrayList arrayList = null;
        for (Reference reference : (List<Reference>) list) {
            RealtimeMessageListener listener = (RealtimeMessageListener) reference.get();
            if (listener == null) {
                // The listener was collected; drop its reference after the pass
                if (arrayList == null) {
                    arrayList = CollectionFactory.newArrayList();
                }
                arrayList.add(reference);
            } else {
                // Every live listener is cast to TopicFilteredListener, so only that type may be
                // registered.
                TopicFilteredListener topicListener = (TopicFilteredListener) listener;
                if (topicListener.topics.contains(str)) {
                    Executor executor = LazyService.getExecutor((LazyService) topicListener.host.executorProvider);
                    if (executor != null) {
                        executor.execute(new RealtimeMessageTask(listener, str, bArr, j));
                    } else {
                        listener.onRealtimeMessage(str, bArr, j);
                    }
                }
            }
        }
        if (arrayList != null) {
            list.removeAll(arrayList);
        }
    }
}
