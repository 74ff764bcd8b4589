/*
 * Sends a one-time cancellation signal: the first call to cancel offers a single Unit to a shared
 * flow. The class also holds a job, the upstream, a timeout and a scope created from
 * DispatcherHolder3.dispatcher.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ChannelCloser implements Cancelable {
    public Job job;
    public final long timeoutMs;
    public final Cancelable upstream;
    public final CoroutineScope scope = CoroutineLauncher2.createScope(DispatcherHolder3.dispatcher);

    public final InvalidationObserver channel = SharedFlows.create(OverflowPolicy.DEFAULT, 1, 0);
    public final AtomicBoolean closed = CoroutineUtils.newAtomicBoolean(true);

    public ChannelCloser(Cancelable upstream, long timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.upstream = upstream;
    }

    @Override
    public void cancel() {
        // getAndSet turns the flag from true to false atomically, so only one call sends the
        // signal, even when calls repeat or race.
        if (this.closed.getAndSet(false)) {
            this.channel.offer(Unit.INSTANCE);
        }
    }
}
