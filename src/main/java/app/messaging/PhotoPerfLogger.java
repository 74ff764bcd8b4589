/*
 * Tracks photo message loads on one performance marker id. Each message is keyed by the hash of
 * its id. startMessageMarker opens the marker under that key and annotates it with the sender flag
 * and the id. logMarkerPoint adds named points under the same key.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

public abstract class PhotoPerfLogger {
    public static final LazyProvider4 perfLoggerRef
            = ProviderFactory.create(16390);

    public static final void logMarkerPoint(String messageId, String pointName) {
        Preconditions2.checkParameter(messageId, 0);

        ((QuickPerformanceLogger) perfLoggerRef.provider.get())
                .markerPoint(5512460, messageId.hashCode(), pointName);
    }

    @NeverInline
    public static final void startMessageMarker(String messageId, boolean isMe) {
        LazyRef loggerProvider = PhotoPerfLogger.perfLoggerRef.provider;
        QuickPerformanceLogger perfLogger = ProviderFactory.getPerfLogger(loggerProvider);
        // Ids with equal hash codes share one marker instance.
        int messageIdHash = messageId.hashCode();
        perfLogger.markerStart(5512460, messageIdHash);
        ProviderFactory.getPerfLogger(loggerProvider).markerAnnotate(5512460, messageIdHash, "is_self_sent", isMe);
        ProviderFactory.getPerfLogger(loggerProvider).markerAnnotate(5512460, messageIdHash, "messageId", messageId);
    }
}
