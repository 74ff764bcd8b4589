/*
 * Runs many client streams over one wire connection: openStream registers a per-stream state,
 * writes a header frame and an optional body frame through wireListener, and schedules follow-up
 * work on executor and scope. The group's own lifecycle lives in connectionStateMachine. connect
 * moves it from INITIALIZED to CONNECTING and starts a coroutine, while disconnect moves it to
 * DISCONNECTING and tears down streams, pending sends, the coroutine and the wire listener. The
 * static helpers take the group as an argument and share these fields with the instance methods.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.ConnectionState;
import com.facebook.distribgw.experimental.kotlin.client.IStreamGroup;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/**
 * Default implementation of {@link IStreamGroup}.
 *
 * <p>Multiplexes several client streams, keyed by stream id, over a single wire connection.
 * Each stream gets its own state machine and telemetry; the group itself moves through the
 * {@link ConnectionPhase} states.
 */
public final class DefaultStreamGroup implements IStreamGroup {
  /**
   * Shared counter that starts at 1; AtomicLong lets threads draw values without a lock.
   */
  public static final AtomicLong NEXT_STREAM_GROUP_ID = new AtomicLong(1L);

  public long id;

  public StreamConfig streamConfig;
  public CoroutineScope scope;
  public Executor executor;
  public boolean initialized;

  /**
   * drainPendingSends synchronizes on this list object while it copies and clears it.
   */
  public List pendingSends;
  public List subscriptions;

  /**
   * Keyed by the boxed stream id; openStream adds entries through ContextUtil.registerStream and
   * closeStream removes them.
   */
  public ConcurrentHashMap streams;
  public StreamGroupTelemetry telemetry;

  public TelemetryFactory telemetryFactory;
  public StreamEventDispatcher eventDispatcher;

  /**
   * Holds the group's ConnectionPhase; getConnectionState reads its current value, and connect and
   * beginDisconnect change it.
   */
  public StateMachine connectionStateMachine;
  public Function1 stateCallback;

  public String serviceId;
  public AuthCredentials auth;
  public Map headers;
  public RequestOptions options;
  public byte[] initialData;
  public OutgoingFlag outgoingFlag;

  public TransportSession transportSession;
  /**
   * Volatile; openStream reads it into a local and skips writing when it is null, which it is once
   * disconnect has run.
   */
  public volatile CallState2 wireListener;
  /**
   * Coroutine launched by connect; disconnect cancels it and sets the field back to null.
   */
  public Job pendingJob;
  public StreamGroupFactory streamGroupManager;
  public ClientContext context;

  @Override
  public long getId() {
    return id;
  }

  @Override
  public void initialize() {
    InitLauncher.start(this, scope, 11);
  }

  @Override
  @NeverInline
  public void shutdown(String reason) {
    // The same reason serves for the group and for every stream, so whenever reason is non-null
    // each stream's telemetry is started and a CloseStreamTask is queued; logClose true reaches
    // the wire listener's close.
    disconnect(DisconnectReason.TRANSIENT, DisconnectSource.TRANSIENT, this, reason, reason, true);
  }

  @Override
  public void establishStream(
      Map headers,
      StreamConnector connector,
      byte[] inputData,
      StreamCallback callback) {
    // The request carries null in its fifth slot; CoroutineLauncher2 runs it on scope, so this
    // method does not open the stream itself.
    EstablishStreamRequest establish =
        new EstablishStreamRequest(callback, connector, this, headers, null, inputData);
    CoroutineLauncher2.start(establish, scope);
  }

  /**
   * Returns false and does nothing more when the state machine refuses the move to DISCONNECTING,
   * which makes disconnect stop early. On success the group telemetry is started only when a
   * reason is given, then ended in both cases.
   */
  public static final boolean beginDisconnect(DefaultStreamGroup group, String reason) {
    if (!group.connectionStateMachine.transitionTo(ConnectionPhase.DISCONNECTING)) {
      return false;
    }
    if (reason != null) {
      group.telemetry.start();
    }
    group.telemetry.end();
    return true;
  }

  /**
   * Does nothing unless the phase moves from INITIALIZED to CONNECTING in one transition call.
   * Then it queues an InitializeTask, dispatches stateCallback and keeps the launched coroutine in
   * pendingJob so disconnect can cancel it.
   */
  public static final void connect(DefaultStreamGroup group) {
    if (!group.connectionStateMachine.transition(
        ConnectionPhase.INITIALIZED, ConnectionPhase.CONNECTING)) {
      return;
    }
    group.executor.execute(new InitializeTask(group));
    group.eventDispatcher.dispatch(group.stateCallback);
    CoroutineScope scope = group.scope;
    group.pendingJob = CoroutineLauncher2.launch(new LaunchBlock(group, null, 13), scope);
  }

  public static final void disconnect(
      DisconnectReason transportReason,
      DisconnectSource callSource,
      DefaultStreamGroup group,
      String groupReason,
      String streamReason,
      boolean logClose) {
    if (!beginDisconnect(group, groupReason)) {
      return;
    }
    // The connect coroutine is cancelled before any stream is touched.
    Job pending = group.pendingJob;
    if (pending != null) {
      pending.cancel(null);
    }
    group.pendingJob = null;

    // Abort every stream first, then close each one by id
    for (StreamGroupState state :
        (Collection<StreamGroupState>) IteratorUtil.valuesOf(group.streams)) {
      // Each stream is aborted with groupReason here; closeStream below aborts it again with
      // streamReason when that is non-null.
      state.abort(groupReason);
    }
    // Each id goes to closeStream, which removes it from streams; an id that is already gone makes
    // closeStream return at once.
    Iterator streamIds = MapTrimmer.keyIterator(group.streams);
    while (streamIds.hasNext()) {
      Number streamId = (Number) streamIds.next();
      closeStream(transportReason, group, streamReason, streamId.intValue());
    }
    // Pending sends are handled only after the streams are closed, each through its own
    // PendingSendTask on executor.
    drainPendingSends(transportReason, group, groupReason);
    Executor executor = group.executor;
    executor.execute(new DisconnectTask(callSource, group, groupReason));

    // The field is read and nulled before close, so later openStream calls see null and write
    // nothing. When no listener was set, the DisconnectTask above is the last step and no
    // ReleaseTask is queued.
    CallState2 listener = group.wireListener;
    group.wireListener = null;
    if (listener == null) {
      return;
    }
    listener.close(logClose);
    executor.execute(new ReleaseTask(group));
  }

  public static final void closeStream(
      DisconnectReason transportReason,
      DefaultStreamGroup group,
      String streamReason,
      int streamId) {
    // The entry is removed first: ConcurrentHashMap.remove returns the state to just one caller,
    // so a second call for the same id finds null and returns.
    StreamGroupState stream = (StreamGroupState) group.streams.remove(Integer.valueOf(streamId));
    if (stream == null) {
      return;
    }
    // With a reason, the stream's telemetry is started and the stream aborted before it moves to
    // CLOSED. With null it only moves to CLOSED, and no CloseStreamTask is queued.
    if (streamReason != null) {
      StreamTelemetry telemetry = stream.telemetry;
      telemetry.start();
      stream.abort(streamReason);
    }
    stream.stateMachine.transitionTo(StreamState.CLOSED);
    if (streamReason == null) {
      return;
    }
    Executor executor = group.executor;
    executor.execute(new CloseStreamTask(transportReason, stream, streamReason));
  }

  public static final void drainPendingSends(
      DisconnectReason transportReason, DefaultStreamGroup group, String groupReason) {
    List pendingSends = group.pendingSends;
    List snapshot;
    // The list is copied and cleared under its monitor, so a send added meanwhile is either in the
    // snapshot or left for a later drain, never handled twice; the tasks are queued after the lock
    // is released.
    synchronized (pendingSends) {
      snapshot = ListUtils2.copyOf(pendingSends);
      pendingSends.clear();
    }
    Iterator iterator = snapshot.iterator();
    while (iterator.hasNext()) {
      PendingSend send = (PendingSend) iterator.next();
      Executor executor = group.executor;
      executor.execute(new PendingSendTask(transportReason, send, groupReason));
    }
  }

  public static final void openStream(
      StreamCallback callback,
      StreamConnector connector,
      DefaultStreamGroup group,
      Map headers,
      byte[] inputData,
      int streamId) {
    ReadBlock b = ReadBlock.create(group, 48);
    StreamPhaseAction a = new StreamPhaseAction(group, streamId, 1);
    CoroutineScope scope = group.scope;
    DeferredAction2 deferred = new DeferredAction2(group, 1);
    ConcurrentCache cache = new ConcurrentCache();
    cache.scope = scope;
    cache.action = deferred;
    cache.entries = CoroutineUtils.newHolder();
    StreamConfig config = group.streamConfig;
    TelemetryFactory factory = group.telemetryFactory;
    // Gathers the stream's collaborators; its telemetry comes from the group's factory, so with a
    // NoOpTelemetryProvider it is the shared NO_OP.
    StreamGroupState state = new StreamGroupState();
    state.streamId = streamId;
    state.connector = connector;
    state.readBlock = b;
    state.phaseAction = a;
    state.cache = cache;
    state.config = config;
    state.scope = scope;
    state.telemetryFactory = factory;
    state.telemetry = factory.createTelemetry();

    // Allowed stream state transitions
    StreamState queued = StreamState.QUEUED;
    StreamState connecting = StreamState.CONNECTING;
    StreamState connected = StreamState.CONNECTED;
    StreamState closing = StreamState.CLOSING;
    StreamState closed = StreamState.CLOSED;
    Pair2 fromQueued = Pair2.of(queued, Collections.singleton(connecting));
    Pair2 fromConnecting =
        Pair2.of(connecting, ListUtils.setOf(new StreamState[] {connected, closing, closed}));
    Pair2 fromConnected = Pair2.of(connected, ListUtils.setOf(new StreamState[] {closing, closed}));
    // In this table QUEUED goes only to CONNECTING, CLOSING only to CLOSED, and CLOSED has no
    // outgoing entry.
    Map transitions =
        MapHelpers.mapOf(
            closing, Collections.singleton(closed), fromQueued, fromConnecting, fromConnected);
    StreamStateListener stateListener = new StreamStateListener(state, 4);
    StateMachine stateMachine = new StateMachine();
    stateMachine.transitions = transitions;
    stateMachine.listener = stateListener;
    stateMachine.current = ResultWrapper.atomicRef(queued);
    state.stateMachine = stateMachine;
    // The sequence counter starts at 1, so the first send that expects a response gets seq 1.
    state.counter = new AtomicInteger(1);
    state.started = CoroutineUtils.newFlag(false);
    state.finished = CoroutineUtils.newFlag(false);
    state.stateMachine.transitionTo(connecting);
    // The stream sits in streams before any frame goes out, so a disconnect from this point also
    // closes it.
    ContextUtil.registerStream(state, group.streams, streamId);

    // Application headers are prefixed and sent as a JSON object
    AbstractMap appHeaders = new LinkedHashMap<>(ArgChecks.mapCapacity(headers.size()));
    Iterator headerIterator = CollectionFactory.entryIterator(headers);
    while (headerIterator.hasNext()) {
      Map.Entry entry = CollectionFactory.nextEntry(headerIterator);
      // Each header key gets a fixed prefix; LinkedHashMap keeps the caller's iteration order in
      // the JSON.
      appHeaders.put(
          Strings2.concat("x-dgw-app-", CollectionFactory.keyString(entry)), entry.getValue());
    }
    String json;
    // The empty case is kept apart because trimming the last character of a bare "{" would remove
    // the brace itself.
    if (appHeaders.isEmpty()) {
      json = "{}";
    } else {
      StringBuilder sb = CollectionFactory.stringBuilderOf("{");
      Iterator entries = CollectionFactory.entrySetIterator(appHeaders);
      while (entries.hasNext()) {
        Map.Entry entry = CollectionFactory.nextEntry(entries);
        String key = CollectionFactory.keyString(entry);
        String value = CollectionFactory.valueString(entry);
        sb.append('"');
        sb.append(escapeJson(key));
        sb.append("\":\"");
        sb.append(escapeJson(value));
        sb.append("\",");
      }
      // Drops the comma after the last pair: headers a=1 and b=2 give two quoted pairs with one
      // comma between them and none at the end.
      sb.setLength(sb.length() - 1);
      json = StringFormatter3.asString(sb);
    }
    byte[] headerBytes = ByteUtils.toBytes(json);
    Frames frames = Frames.INSTANCE;
    int length = headerBytes.length;
    // Frame layout: one type byte, the stream id as a short, the length from Frames.writeLength,
    // then the JSON bytes; six bytes are reserved beyond the payload. The short cast keeps only
    // the low 16 bits, so id 65537 is written as 1.
    ByteBuffer buffer = BufferUtils.allocate(length + 6);
    buffer.put((byte) 15);
    buffer.putShort((short) streamId);
    Frames.writeLength(buffer, length);
    buffer.put(headerBytes);
    byte[] headerFrame = buffer.array();
    CallState2 headerListener = group.wireListener;
    if (headerListener != null) {
      headerListener.write(headerFrame);
    }

    // A null inputData sends no body frame and reports a StreamError to the callback, if there is
    // one, but the stream stays registered and the open task below still runs.
    if (inputData == null) {
      if (callback != null) {
        StreamError error = new StreamError();
        error.message = "initialData is null";
        callback.onError(error);
      }
    } else {
      // Only a caller with a callback gets a real sequence number; without one seq is 0 and the
      // counter does not advance.
      boolean expectsResponse = callback != null;
      int seq = expectsResponse ? state.counter.getAndIncrement() : 0;
      byte[] message = frames.encodeCallBody(inputData, streamId, seq, expectsResponse);

      TracingStreamCallback tracing = null;
      if (callback != null) {
        StreamTelemetry streamTelemetry = state.telemetry;
        tracing = new TracingStreamCallback();
        tracing.delegate = callback;
        tracing.telemetry = streamTelemetry;
      }

      if (expectsResponse && tracing != null) {
        // The tracing callback is registered under seq, with the configured timeout, before the
        // body is written.
        state.sendWithCallback(tracing, seq, config.timeout);
      }

      CallState2 wireListener = group.wireListener;
      if (wireListener != null) {
        wireListener.write(message);
      }

      if (tracing != null) {
        // Runs after the write attempt and goes through TracingStreamCallback, which adds a
        // telemetry point before calling the caller's callback.
        tracing.onMessageOverWire();
      }
    }

    Executor executor = group.executor;
    // Setup continues asynchronously, in a StreamOpenTask on executor and in a coroutine kept in
    // state.pendingJob.
    executor.execute(new StreamOpenTask(connector, state));

    StreamPhaseAction b2 = new StreamPhaseAction(group, streamId, 2);
    CoroutineScope scope2 = state.scope;
    state.pendingJob = CoroutineLauncher2.launch(new LaunchBlock(b2, state, null, 10), scope2);
  }

  /** Escapes a string for inclusion as a JSON string literal value. */
  public static final String escapeJson(String s) {
    StringBuilder sb = CollectionFactory.newStringBuilder();
    int i = 0;
    int len = s.length();
    while (i < len) {
      char c = s.charAt(i);
      char escapeChar;
      // A quote, a backslash and the five short control escapes get a backslash, so a"b becomes
      // a\"b and a newline becomes the two characters \n. Other characters are appended as they
      // are.
      switch (c) {
        case '"':
          escapeChar = c;
          sb.append('\\').append(escapeChar);
          break;
        case '\\':
          escapeChar = c;
          sb.append('\\').append(escapeChar);
          break;
        case '\b':
          escapeChar = 'b';
          sb.append('\\').append(escapeChar);
          break;
        case '\f':
          escapeChar = 'f';
          sb.append('\\').append(escapeChar);
          break;
        case '\n':
          escapeChar = 'n';
          sb.append('\\').append(escapeChar);
          break;
        case '\r':
          escapeChar = 'r';
          sb.append('\\').append(escapeChar);
          break;
        case '\t':
          escapeChar = 't';
          sb.append('\\').append(escapeChar);
          break;
        default:
          sb.append(c);
          break;
      }
      i++;
    }
    return sb.toString();
  }

  @Override
  public ConnectionState getConnectionState() {
    Object current = connectionStateMachine.current.get();
    // The cases follow ConnectionPhase declaration order, so reordering that enum changes this
    // mapping. Two phases map to CONNECTED and two to DISCONNECTED, and any other ordinal throws.
    switch (((ConnectionPhase) current).ordinal()) {
      case 0:
        return ConnectionState.NOT_STARTED;
      case 1:
        return ConnectionState.CONNECTING;
      case 2:
      case 3:
        return ConnectionState.CONNECTED;
      case 4:
      case 5:
        return ConnectionState.DISCONNECTED;
      default:
        throw CoroutineUtils.unexpectedState();
    }
  }
}
