/*
 * Forwards events of type 44 to an optional callback: it registers interest in type 44 and ignores
 * other types or a null callback. unsubscribe clears the callback and unregisters from the located
 * launcher only when one was set, so repeat calls do nothing.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class ListenerSubscription implements EventSubscriber {
    public final ServiceLocator7 subscriptionHolder =
        ProviderFactory2.create(82441);
    public Function1 callback;

    @NeverInline
    public final void unsubscribe() {
        if (this.callback != null) {
            this.callback = null;
            AiAgentCartLauncher cartLauncher = (AiAgentCartLauncher) ServiceLocator7.get(this.subscriptionHolder);
            cartLauncher.unregister(this);
        }
    }

    @Override
    public void collectEventTypes(EventTypeCollector message) {
        Preconditions2.checkNotNull(message);
        message.add(44);
    }

    @Override
    public void onEvent(SubscribedEvent handle) {
        Preconditions2.checkNotNull(handle);
        if (handle.getEventType() == 44) {
            Function1 cb = this.callback;
            if (cb != null) {
                cb.invoke(handle);
            }
        }
    }
}
