/*
 * Listener of the video prefetch service: attaches a consumer to a prefetch request and tells
 * whether an exception can be recovered from.
 */
package app.messaging;

import java.util.function.Consumer;

public interface VpsListener {
    void attachConsumer(VideoPrefetchRequest videoPrefetchRequest, Consumer consumer);

    boolean isRecoverable(Exception exc);
}
