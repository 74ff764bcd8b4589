/*
 * Start, progress and end callbacks, each given the ThreadPRETltvLogger in use, where progress
 * also carries a long value.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

public interface TltvMarkerListener {
    void onEnd(ThreadPRETltvLogger threadPRETltvLogger);

    void onProgress(ThreadPRETltvLogger threadPRETltvLogger, long progress);

    void onStart(ThreadPRETltvLogger threadPRETltvLogger);
}
