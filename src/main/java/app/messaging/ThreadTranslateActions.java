/*
 * Starts a message-translate flow for the feature's thread. FlowFactory2.create receives the
 * MESSAGE_TRANSLATE type, the wrapped ThreadKey and a ThreadViewFactory bound to the feature. The
 * returned handle is then wrapped in a callback that the feature subscribes to, so the flow must
 * be created first. Finally a ChangeListener is appended to feature.listeners.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadTranslateActions {
    public static final void translateThread(AiBotTextMessageFeature feature) {
        ThreadKey threadKey = feature.environment.getThreadKey();
        ThreadKeyWrapper threadKeyWrapper = new ThreadKeyWrapper(threadKey);
        ThreadViewFactory task =
                new ThreadViewFactory(feature, 105);
        FlowHandle sdkFuture = FlowFactory2.create(
                ClickHandlerTypes.MESSAGE_TRANSLATE,
                threadKeyWrapper,
                task);

        ThreadViewFactory successCallback =
                new ThreadViewFactory(sdkFuture, 103);
        feature.subscribe(successCallback);

        ChangeListener futureListener =
                new ChangeListener(feature, 56);
        feature.listeners.add(futureListener);
    }
}
