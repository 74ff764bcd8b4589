/*
 * Runs one HTTP call through its life: it registers with a connection, tracks the current exchange
 * on it, and gives the connection up once both call and exchange are finished. The call's own lock
 * guards hasActiveCall and the two exchange flags, while a RealConnection's lock guards detaching
 * and its exchange count. Finishing goes from maybeFinish or exchangeDone into finishWithFailure,
 * which detaches the connection, closes an evicted socket and turns a fired timeout into an
 * InterruptedIOException. enqueue may succeed only once per instance, and clone gives a fresh,
 * unexecuted call.
 */
package app.messaging;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import redex.$StoreFenceHelper;

public final class Call2 implements Call {
    public final NullableSingleton eventListener;
    /**
     * Read by cancel to close the raw socket; kept apart from connection, which detachConnection
     * clears.
     */
    public volatile RealConnection activeConnection;
    /**
     * Volatile so a cancel from another thread is seen; nothing here clears it.
     */
    public volatile boolean canceled;
    /**
     * Captured by enqueue and copied into the CallStackRef added to each acquired connection.
     */
    public Object callStackTrace;
    public final HttpClient client;
    public final ConnectionPool connectionPoolRef;
    public volatile Exchange currentExchange;
    /**
     * The shown methods read and change both flags only under the call's own lock.
     */
    public boolean exchangeRequestDone;
    public boolean exchangeResponseDone;
    /**
     * Flipped by the first enqueue, so a second one fails.
     */
    public final AtomicBoolean executed;
    public final boolean forWebSocket;
    /**
     * True from construction until maybeFinish clears it; releaseExchange throws once it is false.
     */
    public boolean hasActiveCall;
    public final Timeout timeout;
    public Pool pool;
    public Exchange scopedExchange;
    public RealConnection connection;
    public final Request2 originalRequest;
    public boolean timeoutSuppressed;

    /**
     * Takes the pool and event listener from the client and arms the timeout with the client's
     * callTimeout in milliseconds; the call starts active and unexecuted.
     */
    public Call2(HttpClient client, Request2 originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
        this.connectionPoolRef = client.connectionPool.delegate;
        NullableSingleton listener = client.eventListenerHolder.listener;
        byte[] emptyBytes = DelimiterFinder.EMPTY_BYTES;
        this.eventListener = listener;
        Timeout timeout2 = new Timeout(this);
        long callTimeout = client.callTimeout;
        timeout2.setTimeout(TimeUnit.MILLISECONDS, callTimeout);
        this.timeout = timeout2;
        this.executed = new AtomicBoolean();
        this.hasActiveCall = true;
    }

    /**
     * Detaches this call from its connection, closing the socket when that detach evicted the
     * connection, and returns e or, if the timeout fired and is not suppressed, an
     * InterruptedIOException("timeout") caused by e. A non-null e also records a call_failed point
     * on a TransformHolder4 listener.
     */
    private final IOException finishWithFailure(IOException e) {
        Socket detachConnection;
        byte[] emptyBytes = DelimiterFinder.EMPTY_BYTES;
        RealConnection realConnection = this.connection;
        if (realConnection != null) {
            // Detaching changes the connection's call list and pool state, so it runs under the
            // connection lock.
            synchronized (realConnection) {
                detachConnection = detachConnection();
            }
            // With the connection cleared, a returned socket belongs to an evicted connection and
            // is closed here; a socket while a connection is still set is treated as an illegal
            // state.
            if (this.connection == null) {
                if (detachConnection != null) {
                    DelimiterFinder.closeQuietly(detachConnection);
                }
            } else if (detachConnection != null) {
                throw CoroutineUtils.createIllegalState();
            }
        }
        IOException cause = e;
        // Example: e null and the timer fired gives a bare InterruptedIOException, so a timeout is
        // reported even without an I/O error.
        if (!this.timeoutSuppressed && this.timeout.isTimedOut()) {
            InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
            if (e != null) {
                interruptedIOException.initCause(e);
            }
            cause = interruptedIOException;
        }
        if (e != null) {
            NullableSingleton nullableSingleton = this.eventListener;
            Preconditions2.checkNotNull(cause);
            if (nullableSingleton instanceof TransformHolder4) {
                ((TransformHolder4) nullableSingleton).source.addPoint("call_failed");
            }
        }
        return cause;
    }

    /**
     * Ends the call once: the first invocation clears hasActiveCall and finishes through
     * finishWithFailure only when neither exchange flag is set; later invocations return e
     * unchanged.
     */
    public final IOException maybeFinish(IOException e) {
        boolean finished;
        synchronized (this) {
            if (!this.hasActiveCall) {
                return e;
            }
            this.hasActiveCall = false;
            finished = !this.exchangeRequestDone && !this.exchangeResponseDone;
        }
        return finished ? finishWithFailure(e) : e;
    }

    /**
     * Reports for any exchange other than the current one are ignored. Example: responseDone true
     * and requestDone false with both flags set clears only exchangeRequestDone, so the exchange
     * stays open; once both flags are false the exchange is dropped, the connection's
     * exchangeCount rises, and an inactive call is finished too.
     */
    public final IOException exchangeDone(IOException e, Exchange exchange, boolean responseDone, boolean requestDone) {
        if (!exchange.equals(this.currentExchange)) {
            return e;
        }
        boolean exchangeFinished = false;
        boolean callFinished = false;
        synchronized (this) {
            if ((responseDone && this.exchangeRequestDone) || (requestDone && this.exchangeResponseDone)) {
                if (responseDone) {
                    this.exchangeRequestDone = false;
                }
                if (requestDone) {
                    this.exchangeResponseDone = false;
                }
                exchangeFinished = !this.exchangeRequestDone && !this.exchangeResponseDone;
                callFinished = exchangeFinished && !this.hasActiveCall;
            }
        }
        if (exchangeFinished) {
            this.currentExchange = null;
            RealConnection realConnection = this.connection;
            if (realConnection != null) {
                synchronized (realConnection) {
                    // Changed under the connection's lock because other calls can share the
                    // connection.
                    realConnection.exchangeCount++;
                }
            }
        }
        return callFinished ? finishWithFailure(e) : e;
    }

    /**
     * Removes this call from its connection and returns the connection's socket only when the
     * connection was evicted from the pool and the caller must close it; otherwise returns null.
     */
    public final Socket detachConnection() {
        RealConnection realConnection = this.connection;
        Preconditions2.checkNotNull(realConnection);
        byte[] emptyBytes = DelimiterFinder.EMPTY_BYTES;
        List calls = realConnection.calls;
        Iterator it = calls.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Each entry is taken by IteratorUtils.nextReferent and compared with this call; i
            // ends as this call's index or -1.
            if (Preconditions2.areEqual(IteratorUtils.nextReferent(it), this)) {
                break;
            }
            i++;
        }
        // A call missing from its own connection's list is an illegal state.
        if (i == -1) {
            throw CoroutineUtils.createIllegalState();
        }
        calls.remove(i);
        this.connection = null;
        // Other calls still use the connection, so nothing is closed.
        if (!calls.isEmpty()) {
            return null;
        }
        // Idle time is stamped only when the last call leaves.
        realConnection.idleAtNanos = System.nanoTime();
        ConnectionPool connectionPool = this.connectionPoolRef;
        // The connection is now idle: keep it and schedule a cleanup, or evict it and return its socket for closing.
        if (!realConnection.noNewExchanges && connectionPool.idleCount != 0) {
            connectionPool.cleanupQueue.schedule(connectionPool.cleanupTask, 0L);
            return null;
        }
        // Eviction: block new exchanges, drop it from the pool, and cancel cleanup once the pool
        // is empty.
        realConnection.noNewExchanges = true;
        AbstractCollection connections = connectionPool.connections;
        connections.remove(realConnection);
        if (connections.isEmpty()) {
            connectionPool.cleanupQueue.cancelAll();
        }
        Socket socket = realConnection.socket;
        Preconditions2.checkNotNull(socket);
        return socket;
    }

    /**
     * Queues the call on the client's dispatcher after recording a stack trace labelled
     * response.body().close().
     */
    public void enqueue(Callback3 responseCallback) {
        if (!this.executed.compareAndSet(false, true)) {
            throw CollectionFactory.createIllegalState("Already Executed");
        }
        Platform platform = Platform.INSTANCE;
        Object stackTrace;
        // On a ReflectivePlatform the trace comes from closeTracer's factory and open methods, and
        // any reflective failure leaves no trace; elsewhere a Throwable is made only when FINE
        // logging is on.
        if (platform instanceof ReflectivePlatform) {
            CloseTracer closeTracer = ((ReflectivePlatform) platform).closeTracer;
            Method factoryMethod = closeTracer.factoryMethod;
            if (factoryMethod != null) {
                try {
                    stackTrace = CollectionFactory.invokeStatic(null, factoryMethod);
                    Method openMethod = closeTracer.openMethod;
                    Preconditions2.checkNotNull(openMethod);
                    openMethod.invoke(stackTrace, "response.body().close()");
                } catch (Exception e) {
                    stackTrace = null;
                }
            } else {
                stackTrace = null;
            }
        } else if (Platform.logger.isLoggable(Level.FINE)) {
            stackTrace = new Throwable("response.body().close()");
        } else {
            stackTrace = null;
        }
        this.callStackTrace = stackTrace;
        Dispatcher dispatcher = this.client.dispatcher;
        AsyncCall asyncCall = new AsyncCall(responseCallback, this);
        // The dispatcher lock covers the queue add and the host search, so another enqueue cannot
        // interleave with them.
        synchronized (dispatcher) {
            AbstractCollection readyAsyncCalls = dispatcher.readyAsyncCalls;
            readyAsyncCalls.add(asyncCall);
            Call2 call = asyncCall.call;
            if (!call.forWebSocket) {
                String host = call.originalRequest.url.host;
                // Share the per-host state of another call to the same host, running calls first.
                AsyncCall sameHostCall = null;
                Iterator running = dispatcher.runningAsyncCalls.iterator();
                while (sameHostCall == null && running.hasNext()) {
                    AsyncCall candidate = (AsyncCall) running.next();
                    if (Preconditions2.areEqual(candidate.call.originalRequest.url.host, host)) {
                        sameHostCall = candidate;
                    }
                }
                // The ready queue already holds this call; if it is the first same-host match, it
                // keeps its own counter.
                Iterator ready = readyAsyncCalls.iterator();
                while (sameHostCall == null && ready.hasNext()) {
                    AsyncCall candidate = (AsyncCall) ready.next();
                    if (Preconditions2.areEqual(candidate.call.originalRequest.url.host, host)) {
                        sameHostCall = candidate;
                    }
                }
                if (sameHostCall != null) {
                    asyncCall.callsPerHost = sameHostCall.callsPerHost;
                }
            }
        }
        // Runs after the lock is released, letting the dispatcher start ready calls.
        Dispatcher.promoteCalls(dispatcher);
    }

    /**
     * A call holds at most one connection, so acquiring while one is set is an illegal state.
     */
    public final void acquireConnection(RealConnection connection) {
        byte[] emptyBytes = DelimiterFinder.EMPTY_BYTES;
        if (this.connection != null) {
            throw CoroutineUtils.createIllegalState();
        }
        this.connection = connection;
        List calls = connection.calls;
        Object callStackTrace = this.callStackTrace;
        // Carries this call and its enqueue stack trace; detachConnection later searches the list
        // for it.
        CallStackRef callStackRef = new CallStackRef(this);
        callStackRef.callStackTrace = callStackTrace;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        calls.add(callStackRef);
    }

    /**
     * Throws once the call is inactive. With newExchange true, an in-flight exchange is cancelled
     * at its codec and reported done on both sides; scopedExchange is cleared either way.
     */
    public final void releaseExchange(boolean newExchange) {
        synchronized (this) {
            if (!this.hasActiveCall) {
                throw CollectionFactory.createIllegalState("released");
            }
        }
        if (newExchange) {
            Exchange exchange = this.currentExchange;
            if (exchange != null) {
                exchange.codec.cancel();
                exchange.call.exchangeDone(null, exchange, true, true);
            }
        }
        this.scopedExchange = null;
    }

    @Override
    public void cancel() {
        // Repeat calls return early. Cancelling the codec stops the current exchange, and closing
        // the raw socket aborts I/O blocked on it.
        if (this.canceled) {
            return;
        }
        this.canceled = true;
        Exchange exchange = this.currentExchange;
        if (exchange != null) {
            exchange.codec.cancel();
        }
        RealConnection realConnection = this.activeConnection;
        if (realConnection != null) {
            Socket socket = realConnection.rawSocket;
            if (socket != null) {
                DelimiterFinder.closeQuietly(socket);
            }
        }
    }

    /**
     * Copies only client, request and websocket flag, so the clone has no connection, exchange or
     * executed state.
     */
    @Override
    public Object clone() {
        return new Call2(this.client, this.originalRequest, this.forWebSocket);
    }
}
