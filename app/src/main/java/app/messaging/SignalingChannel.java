/*
 * An emitter that keeps its last value: emitEvent hands a value to every subscriber, and
 * notifySubscriber adds a subscriber and hands it the last value emitted, if any. Both run from
 * the tasks (EmitterEventTask, EmitterSubscriptionTask) that whatever executor the caller picks
 * runs later.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public class SignalingChannel {
    public final CopyOnWriteArrayList<EmitterSubscriber> subscribers = new CopyOnWriteArrayList<>();
    public volatile boolean hasValue;
    public volatile Object lastValue;
    /** Hands a value to the channel's subscribers, as emitEvent does. */
    public final Dispatcher dispatcher = new Dispatcher();

    public static void emitEvent(SignalingChannel channel, Object value) {
        channel.lastValue = value;
        channel.hasValue = true;
        for (EmitterSubscriber subscriber : channel.subscribers) {
            subscriber.onEvent(value);
        }
    }

    public static void notifySubscriber(EmitterSubscriber subscriber, SignalingChannel channel) {
        channel.subscribers.addIfAbsent(subscriber);
        if (channel.hasValue) {
            subscriber.onEvent(channel.lastValue);
        }
    }

    public final class Dispatcher {
        public void dispatch(Object value) {
            emitEvent(SignalingChannel.this, value);
        }
    }
}
