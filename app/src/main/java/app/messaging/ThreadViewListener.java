/*
 * Receives ThreadViewParams in one void method; usable as a lambda.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

public interface ThreadViewListener {
    void onParamsChanged(ThreadViewParams threadViewParams);
    default void onOpenThreadView(ThreadViewParams threadViewParams) { }
}
