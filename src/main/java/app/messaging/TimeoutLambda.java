/*
 * Forwards values from timeoutSource to a downstream emitter under a per-value time limit of
 * timeoutValue. invoke creates a fresh instance holding the coroutine scope and the emitter.
 * invokeSuspend first produces a channel from the buffered source in that scope. It then runs
 * rounds that register the channel's receive clause and a timeout clause on a new TaskLock and
 * await it, suspending at label 1. Rounds continue while the await result converts to true, and
 * the lambda returns Unit once it is false.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class TimeoutLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final FlowCollector4 timeoutSource;
    public int label;
    public Object savedSecond;
    public int savedIntThird;
    public Object savedThird;
    public Object savedFourth;
    public int savedIntFirst;
    public long savedLong;
    public Object savedFirst;
    public final long timeoutValue;
    public int savedIntSecond;

    /**
     * Arity 3 matches invoke: scope, emitter and continuation.
     */
    public TimeoutLambda(Continuation continuation, FlowCollector4 timeoutSource2, long l) {
        super(3, continuation);
        this.timeoutValue = l;
        this.timeoutSource = timeoutSource2;
    }

    @Override
    public Object invoke(Object p1, Object obj2, Object obj3) {
        // A fresh instance per call keeps label and the saved slots separate for each collection.
        TimeoutLambda timeoutLambda2 = new TimeoutLambda((Continuation) obj3, timeoutSource, timeoutValue);
        timeoutLambda2.savedFirst = p1;
        timeoutLambda2.savedSecond = obj2;
        return timeoutLambda2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope scope = (CoroutineScope) savedFirst;
        FlowEmitter2 downstream = (FlowEmitter2) savedSecond;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int i;
        long millis;
        ProducedChannel channel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            i = savedIntFirst;
            millis = savedLong;
            channel = (ProducedChannel) savedThird;
            ResultUnwrapper2.throwOnFailure($result);
            // A false result on resume ends the flow with Unit without starting another round.
            if (!CollectionFactory.toBoolean($result)) {
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            // A zero or negative timeout throws SyncCancellationException at once, before the
            // source is buffered or produced. For example, timeoutValue 0 throws with "Timed out
            // immediately".
            if (TimeSpan.compare(timeoutValue, 0L) <= 0) {
                SyncCancellationException syncCancellationException = new SyncCancellationException("Timed out immediately");
                syncCancellationException.job = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                throw syncCancellationException;
            }
            FlowCollector4 source = timeoutSource;
            Integer capacity = ChannelDefaults.CAPACITY;
            // The source is buffered with the default channel capacity. A result that is not
            // already channel-backed is wrapped in a BufferedChannelFlow on the Default dispatcher
            // so that it can be produced into a channel.
            FlowCollector4 buffered = FlowBuffers.buffer(capacity, source, 0);
            ChannelBackedFlow channelFlow;
            if (!(buffered instanceof ChannelBackedFlow) || (channelFlow = (ChannelBackedFlow) buffered) == null) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                channelFlow = new BufferedChannelFlow(capacity, dispatcher, buffered, -3);
            }
            channel = channelFlow.produce(scope);
            millis = timeoutValue;
            i = 0;
        }
        Object objAwaitLock;
        // Keeps selecting until the channel reports no further values
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = TaskLock.UPDATER;
            CoroutineContext context = getContext();
            // A new TaskLock is made each round, so the timeout clause for millis is registered
            // again next to the receive clause for every value awaited.
            TaskLock taskLock = new TaskLock(context);
            ReceiveClause receiveClause = channel.getOnReceive();
            taskLock.start(new DummyWrapper(null, downstream), receiveClause);
            Timeouts.launchTimeout(new TimeoutCollector(null, millis), taskLock, DelayImplKt.delayFor(millis));
            savedFirst = null;
            savedSecond = downstream;
            // The channel and timeout are parked before suspending because the resume at label 1
            // restores them from these slots instead of producing a new channel.
            savedThird = channel;
            savedFourth = null;
            savedLong = millis;
            savedIntFirst = i;
            savedIntSecond = 0;
            savedIntThird = 0;
            this.label = 1;
            // The converted await result decides whether another round starts.
            objAwaitLock = TaskLock.awaitLock(this, taskLock);
            if (objAwaitLock == coroutineSingletons) {
                return coroutineSingletons;
            }
        } while (CollectionFactory.toBoolean(objAwaitLock));
        return Unit.INSTANCE;
    }
}
