/*
 * Listener that records counter changes across a marker. captureSnapshot stores a snapshot from
 * TltvSnapshotHolder. annotateMarker then adds one annotation per counter returned by
 * countersSince for that snapshot, with each value boxed as a long. Marker start does nothing.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

import java.util.Iterator;
import java.util.Map;

public final class ThreadPreTltvAnnotator implements TltvMarkerListener {
    public TltvSnapshot snapshot;

    public ThreadPreTltvAnnotator() {
    }

    @Override // X.TltvMarkerListener
    public void onMarkerStart(ThreadPRETltvLogger threadPRETltvLogger) {
    }

    @Override // X.TltvMarkerListener
    public void captureSnapshot(ThreadPRETltvLogger threadPRETltvLogger, long j) {
        this.snapshot = TltvSnapshotHolder.INSTANCE.capture();
    }

    @Override // X.TltvMarkerListener
    public void annotateMarker(ThreadPRETltvLogger threadPRETltvLogger) {
        TltvSnapshot tltvSnapshot = this.snapshot;
        if (tltvSnapshot != null) {
            // The snapshot is cleared before annotating, so each capture annotates at most one
            // marker, and a later call without a new capture adds nothing.
            this.snapshot = null;
            Iterator it = CollectionFactory.iteratorOf(TltvSnapshotHolder.INSTANCE.countersSince(tltvSnapshot));
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                threadPRETltvLogger.addMarkerAnnotate(CollectionFactory.entryKey(entry), MessagingHelpers2.boxLong((Number) entry.getValue()));
            }
        }
    }

    public ThreadPreTltvAnnotator(int i) {
    }
}
