/*
 * Builds callback and plain channel flows on the default dispatcher with LazyMode.DEFAULT and
 * capacity -2; the callback variant also requires its block to close the channel.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import dalvik.annotation.optimization.NeverInline;

public abstract class FlowBuildersKt {
    public static final CallbackChannelFlow callbackFlow(SuspendFunction2 block) {
        return new CallbackChannelFlow(LazyMode.DEFAULT, Dispatchers.getDefault(), block, -2);
    }

    @NeverInline
    public static final BlockChannelFlow channelFlow(SuspendFunction2 block) {
        return new BlockChannelFlow(LazyMode.DEFAULT, Dispatchers.getDefault(), block, -2);
    }
}
