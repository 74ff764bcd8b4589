/*
 * Start, progress and end callbacks, each given the ThreadPRETltvLogger in use, where progress
 * also carries a long value.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

public interface TltvMarkerListener {
    default void onEnd(ThreadPRETltvLogger threadPRETltvLogger) {
    }

    default void onProgress(ThreadPRETltvLogger threadPRETltvLogger, long progress) {
    }

    default void onStart(ThreadPRETltvLogger threadPRETltvLogger) {
    }
}
