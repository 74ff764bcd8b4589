/*
 * Manages one wearable device reached through three local TCP socket transports, built for the
 * BleL2Cap, BtcRfcomm and WifiTcpIp link types, each driven by its own LinkConnectionJob. All
 * three jobs share one LinkPipeline, one Connection and the mainLink reference, and a
 * WiredLinkSwitchJob launched in the constructor receives the same per-transport flows, connecting
 * flags and mutexes. Creating a link lease sets the medium or high connecting flag, and disposing
 * leases or the device releases them. Main-connection IOExceptions go through
 * onMainConnectionIOException into handleConnectionFailure, which resets the pipeline, marks
 * mainLink DISCONNECTED and tears down the transport that was main. Every published state passes
 * through updateLinkState, which stops accepting changes after dispose sets REMOVED.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.wearable.airshield.securer.StreamSecurerImpl;
import com.facebook.wearable.airshield.security.PublicKey;
import com.facebook.wearable.datax.Connection;
import com.meta.wearable.acdc.sdk.device.common.LinkConnectionJob;
import com.meta.wearable.acdc.sdk.socketfactory.tcp.TcpSocketFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class WiredMetaWearable implements MetaWearable {
    public final Context context;
    public final String bleAddress;
    public final PublicKey publicKey;
    public final DeviceMetadata metadata;
    public final CoroutineScope coroutineContext;
    public final LinkEventSink linkEventSink;
    public final LeaseTracker leaseTracker;
    public final LinkStateReporter stateReporter;
    public final LinkEventLogger eventLogger;
    public final MutableStateFlow connectFlag;
    public final Function0 streamSecurerFactory;
    public final String logTag;
    /**
     * Flips from false to true only once, in dispose; createLinkLease, forceDropTransport and
     * monitorState refuse to act once it is set.
     */
    public final AtomicBoolean disposed;
    /**
     * Guards linkState and the offer to linkStateFlow inside updateLinkState.
     */
    public final Object linkStateLock;
    /**
     * Guards additions to stateMonitors in monitorState.
     */
    public final Object monitorLock;
    /**
     * Guards the leases map and the disposed transition in createLinkLease, dispose and
     * forceDropTransport.
     */
    public final Object leaseLock;
    /**
     * Last state accepted by updateLinkState; starts as DISCONNECTED and, once it is REMOVED, is
     * never replaced.
     */
    public LinkStateWithReason linkState;
    public final InvalidationObserver linkStateFlow;
    public final List stateMonitors;
    /**
     * Live leases keyed by their random UUID, holding LinkLeaseImpl values.
     */
    public final Map leases;
    public final LinkPipeline pipeline;
    /**
     * Holds the LinkState2 of the transport currently acting as main, or DISCONNECTED; shared with
     * all three connection jobs and the switch job.
     */
    public final AtomicReference mainLink;
    /**
     * Per-transport link flows start at NullSymbols.NULL and are set to null when
     * handleConnectionFailure tears that transport down.
     */
    public final MutableStateFlow lowLinkFlow;
    public final MutableStateFlow mediumLinkFlow;
    public final MutableStateFlow highLinkFlow;
    /**
     * Per-transport connecting flags, all false at start; createLinkLease sets only the medium or
     * the high one.
     */
    public final MutableStateFlow lowConnecting;
    public final MutableStateFlow mediumConnecting;
    public final MutableStateFlow highConnecting;
    /**
     * Created as ControllerHelper instances; handleConnectionFailure and dispose release them
     * through unlockQuietly.
     */
    public final Mutex lowLinkJob;
    public final Mutex mediumLinkJob;
    public final Mutex highLinkJob;
    /**
     * Seeded with UNCERTAIN_CONNECTION and passed to the high connection job as its status flow,
     * while the low and medium jobs get the caller-supplied status observers.
     */
    public final InvalidationObserver uncertainLinkFlow;
    public final AtomicReference lowLinkRef;
    public final AtomicReference mediumLinkRef;
    public final AtomicReference highLinkRef;
    public final LinkConnectionJob lowConnectionJob;
    public final LinkConnectionJob mediumConnectionJob;
    public final LinkConnectionJob highConnectionJob;
    public final Connection connection;
    public final WiredLinkSwitchJob switchJob;

    /**
     * Wires every transport before launching the switch job, so the job starts with all flows,
     * mutexes, the pipeline and the connection in place.
     */
    public WiredMetaWearable(Context context, PublicKey publicKey, LocalHostSource localHostSource, LinkEventLogger eventLogger, LinkEventSink linkEventSink, DeviceMetadata metadata, LeaseTracker leaseTracker, LinkStateReporter stateReporter, MetaWearableLinkEventSink metaWearableLinkEventSink, String bleAddress, Function0 streamSecurerFactory, CoroutineScope coroutineScope, InvalidationObserver lowLinkStatus, InvalidationObserver mediumLinkStatus, MutableStateFlow connectFlag) {
        this.context = context;
        this.bleAddress = bleAddress;
        this.publicKey = publicKey;
        this.metadata = metadata;
        this.coroutineContext = coroutineScope;
        this.linkEventSink = linkEventSink;
        this.leaseTracker = leaseTracker;
        this.stateReporter = stateReporter;
        this.eventLogger = eventLogger;
        this.connectFlag = connectFlag;
        this.streamSecurerFactory = streamSecurerFactory;
        this.logTag = Strings2.concatStrings("WiredMetaWearable-", bleAddress);
        this.disposed = CoroutineUtils.newAtomicBoolean(false);
        this.linkStateLock = CollectionFactory.newLock();
        this.monitorLock = CollectionFactory.newLock();
        this.leaseLock = CollectionFactory.newLock();
        LinkState2 linkState = LinkState2.DISCONNECTED;
        // The initial reason carries code 1000 and marks the state as DISCONNECTED before any
        // transport exists.
        LinkStateWithReason initialState = new LinkStateWithReason(new ACDCReason("The initial link state upon MetaWearable creation in ACDC.", 1000, LazyMode.ORDINAL_0), linkState);
        this.linkState = initialState;
        MutableFlow mutableFlow = new MutableFlow(LazyMode.ORDINAL_1, 1, 2);
        // The initial state is offered to the flow and sent to the reporter right away, so
        // observers and the reporter both start from DISCONNECTED.
        mutableFlow.offer(initialState);
        LinkStateWithReason linkState2 = this.linkState;
        stateReporter.reportLinkState(linkState2.reason, linkState2.state);
        this.linkStateFlow = mutableFlow;
        this.stateMonitors = CollectionFactory.newArrayList();
        this.leases = CoroutineUtils.newMap();
        String str = this.logTag;
        pipeline = new LinkPipeline(PipelineOptions.defaults(), Strings2.concatStrings(str, ": Pipeline"));
        // mainLink starts as DISCONNECTED rather than null, so the null check in
        // handleConnectionFailure only matters if something else stores null.
        this.mainLink = ResultWrapper.newReference(linkState);
        NullSymbol nullValue = NullSymbols.NULL;
        StateFlowImpl lowLinkFlow = DrawableFactory.newStateFlow(nullValue);
        this.lowLinkFlow = lowLinkFlow;
        StateFlowImpl mediumLinkFlow = DrawableFactory.newStateFlow(nullValue);
        this.mediumLinkFlow = mediumLinkFlow;
        StateFlowImpl highLinkFlow = DrawableFactory.newStateFlow(nullValue);
        this.highLinkFlow = highLinkFlow;
        
        this.lowConnecting = DrawableFactory.newStateFlow(false);
        this.mediumConnecting = DrawableFactory.newStateFlow(false);
        this.highConnecting = DrawableFactory.newStateFlow(false);
        
        this.lowLinkJob = new ControllerHelper();
        this.mediumLinkJob = new ControllerHelper();
        this.highLinkJob = new ControllerHelper();
        MutableFlow uncertainFlow = new MutableFlow(LazyMode.ORDINAL_1, 1, 3);
        uncertainFlow.offer(ConnectionStatus.UNCERTAIN_CONNECTION);
        this.uncertainLinkFlow = uncertainFlow;
        this.lowLinkRef = new AtomicReference();
        this.mediumLinkRef = new AtomicReference();
        this.highLinkRef = new AtomicReference();
        
        LinkState2 linkState3 = LinkState2.LOW;
        // The securer factory is invoked once per transport, so each connection job receives the
        // value from its own call.
        StreamSecurerImpl lowSecurer = (StreamSecurerImpl) streamSecurerFactory.invoke();
        Pair4 lowLinkCallback = LayoutUtils.createPair(this, 63);
        // Each transport gets its own TcpSocketFactory with its link type and state, but all three
        // share localHostSource, the log tag and connectFlag.
        TcpSocketFactory tcpSocketFactory = new TcpSocketFactory(LinkType.BleL2Cap, localHostSource, linkState3, null, this.logTag, connectFlag, true);
        LinkEventHandler linkEvents = new LinkEventHandler(this, null, 7);
        // The final integer passed to the three jobs is 0, 1 and 2 for low, medium and high
        // respectively.
        this.lowConnectionJob = new LinkConnectionJob(lowSecurer, pipeline, eventLogger, linkEventSink, linkState3, this.metadata, stateReporter, tcpSocketFactory, SharedHelpers.createFlaggedValue(LazyMode.ORDINAL_0), metaWearableLinkEventSink, logTag, mainLink, lowLinkRef, lowLinkCallback, null, linkEvents, coroutineScope, lowLinkFlow, lowLinkStatus, lowConnecting, lowLinkJob, 0);
        
        linkState3 = LinkState2.MEDIUM;
        StreamSecurerImpl mediumSecurer = (StreamSecurerImpl) streamSecurerFactory.invoke();
        Pair4 mediumLinkCallback = LayoutUtils.createPair(this, 64);
        tcpSocketFactory = new TcpSocketFactory(LinkType.BtcRfcomm, localHostSource, linkState3, null, this.logTag, connectFlag, true);
        linkEvents = new LinkEventHandler(this, null, 8);
        this.mediumConnectionJob = new LinkConnectionJob(mediumSecurer, pipeline, eventLogger, linkEventSink, linkState3, this.metadata, stateReporter, tcpSocketFactory, SharedHelpers.createFlaggedValue(LazyMode.ORDINAL_0), metaWearableLinkEventSink, logTag, mainLink, mediumLinkRef, mediumLinkCallback, null, linkEvents, coroutineScope, mediumLinkFlow, mediumLinkStatus, mediumConnecting, mediumLinkJob, 1);
        
        linkState3 = LinkState2.HIGH;
        StreamSecurerImpl highSecurer = (StreamSecurerImpl) streamSecurerFactory.invoke();
        Pair4 highLinkCallback = LayoutUtils.createPair(this, 60);
        tcpSocketFactory = new TcpSocketFactory(LinkType.WifiTcpIp, localHostSource, linkState3, null, this.logTag, connectFlag, true);
        linkEvents = new LinkEventHandler(this, null, 6);
        this.highConnectionJob = new LinkConnectionJob(highSecurer, pipeline, eventLogger, linkEventSink, linkState3, this.metadata, stateReporter, tcpSocketFactory, SharedHelpers.createFlaggedValue(LazyMode.ORDINAL_0), metaWearableLinkEventSink, logTag, mainLink, mediumLinkRef == null ? null : highLinkRef, highLinkCallback, null, linkEvents, coroutineScope, highLinkFlow, uncertainLinkFlow, highConnecting, highLinkJob, 2);
        
        // The Connection is built over a callback wrapping the pipeline, and the pipeline's data,
        // flush, error and close handlers are then pointed back at this instance.
        Connection connection = new Connection(new PipelineCallback(this.pipeline, 9));
        this.pipeline.dataHandler = LayoutUtils.createPair(this, 56);
        this.pipeline.flushHandler = LayoutUtils.createPair(this, 57);
        this.pipeline.errorHandler = LayoutUtils.createPair(this, 58);
        this.pipeline.closeHandler = LayoutUtils.createPair(this, 59);
        this.connection = connection;
        Pair4 setLowConnecting = LayoutUtils.createPair(this, 61);
        Pair4 setHighConnecting = LayoutUtils.createPair(this, 62);
        // The switch job's fields are filled directly and all of them are set before its coroutine
        // is launched.
        WiredLinkSwitchJob switchJob = new WiredLinkSwitchJob();
        switchJob.metadata = this.metadata;
        switchJob.lowLinkFlow = lowLinkFlow;
        switchJob.lowLinkStatus = lowLinkStatus;
        switchJob.lowConnecting = this.lowConnecting;
        switchJob.lowLinkJob = this.lowLinkJob;
        switchJob.mediumLinkFlow = mediumLinkFlow;
        switchJob.mediumLinkStatus = mediumLinkStatus;
        switchJob.mediumConnecting = this.mediumConnecting;
        switchJob.mediumLinkJob = this.mediumLinkJob;
        switchJob.highLinkFlow = highLinkFlow;
        switchJob.uncertainLinkFlow = this.uncertainLinkFlow;
        switchJob.highConnecting = this.highConnecting;
        switchJob.highLinkJob = this.highLinkJob;
        switchJob.mainLink = this.mainLink;
        switchJob.pipeline = this.pipeline;
        switchJob.connection = this.connection;
        switchJob.setLowConnecting = setLowConnecting;
        switchJob.stateReporter = stateReporter;
        switchJob.eventLogger = eventLogger;
        switchJob.setHighConnecting = setHighConnecting;
        switchJob.logTag = Strings2.concatStrings(this.logTag, ": WiredLinkSwitchJob");
        switchJob.disposed = CoroutineUtils.newAtomicBoolean(false);
        TaskCoroutine2 taskCoroutine = new TaskCoroutine2(switchJob, null, 32);
        // The switch job runs on the Default dispatcher inside the caller's scope, so it may start
        // before the constructor returns.
        switchJob.job = CoroutineLauncher2.launch(LazyMode.ORDINAL_0, Dispatchers.getDefault(), taskCoroutine, coroutineScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.switchJob = switchJob;
    }

    /**
     * Static accessors taking the instance as a parameter; the lease and monitor locks they return
     * are the very objects this class synchronizes on, so holding them serializes with
     * createLinkLease, dispose, forceDropTransport and monitorState.
     */
    public static final LinkEventLogger getEventLogger(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.eventLogger;
    }

    public static final LeaseTracker getLeaseTracker(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.leaseTracker;
    }

    public static final Object getLeaseLock(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.leaseLock;
    }

    public static final Object getMonitorLock(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.monitorLock;
    }

    public static final String getLogTag(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.logTag;
    }

    public static final List getStateMonitors(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.stateMonitors;
    }

    public static final Map getLeases(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.leases;
    }

    public static final AtomicBoolean getDisposed(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.disposed;
    }

    public static final InvalidationObserver getLinkStateFlow(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.linkStateFlow;
    }

    public static final MutableStateFlow getHighConnecting(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.highConnecting;
    }

    public static final MutableStateFlow getMediumConnecting(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.mediumConnecting;
    }

    public static final MutableStateFlow getConnectFlag(WiredMetaWearable wiredMetaWearable) {
        return wiredMetaWearable.connectFlag;
    }

    /**
     * Hands the received buffer straight to the shared Connection; nothing is copied or inspected
     * here.
     */
    public static final void onReceived(ReceivedData receivedMsg, WiredMetaWearable wiredMetaWearable) {
        Connection connection = wiredMetaWearable.connection;
        ByteBuffer byteBuffer = receivedMsg.received;
        connection.onReceivedWithInterrupt(byteBuffer);
    }

    /**
     * Resets shared transport state after the main connection fails, then publishes DISCONNECTED
     * with the given reason and closes the transport that had been main.
     */
    private final void handleConnectionFailure(ACDCReason reason) {
        Logger3.warnWithSuffix(LoggerHolder2.LOGGER, ", closing...", this.logTag, CollectionFactory.builderFor(reason, "handleConnectionFailure: Connection failure for reason "));
        
        try {
            // The pipeline is paused while it is cleared and the connection reset, and the finally
            // block resumes it even if clear or reset throws.
            this.pipeline.pause();
            this.pipeline.clear();
            this.connection.reset();
        }
        finally {
            this.pipeline.resume();
        }
        
        // Any in-progress switch operation is cancelled and cleared, so the switch job holds no
        // active operation once the main link is dropped.
        WiredLinkSwitchJob wlsj = this.switchJob;
        LinkSwitchOperation operation = wlsj.activeSwitch;
        if(operation != null) {
            operation.cancel();
        }
        wlsj.activeSwitch = null;
        LinkState2 linkState = LinkState2.DISCONNECTED;
        // getAndSet atomically captures the previous main link, which picks the transport to tear
        // down below. Setting DISCONNECTED before calling updateLinkState is required, because
        // updateLinkState drops DISCONNECTED while mainLink is still LOW, MEDIUM or HIGH.
        LinkState2 linkState2 = (LinkState2)this.mainLink.getAndSet(linkState);
        Logger3.infoWithValue(LoggerHolder2.LOGGER, linkState, " to ", this.logTag, CollectionFactory.builderFor(linkState2, "handleConnectionFailure: Setting mainLink from "));
        this.updateLinkState(new LinkStateWithReason(reason, linkState));
        // A null previous value leaves nothing to tear down; any ordinal other than the three
        // cases also falls through without action.
        if(linkState2 == null) {
            return;
        }
        
        // Tear down whichever link was the main one when the failure happened
        switch(linkState2.ordinal()) {
            // Each case notifies the holder in that transport's link reference with the reason,
            // closes the resource held in its flow, clears the flow to null and releases its
            // mutex.
            case 4:
                ResultWrapper.notifyLinkClosed(this.lowLinkRef.get(), reason);
                AppHelpers2.closeValueResource(this.lowLinkFlow);
                this.lowLinkFlow.setValue(null);
                MutexUnlocker.unlockQuietly(this.lowLinkJob);
                break;
            case 5:
                ResultWrapper.notifyLinkClosed(this.mediumLinkRef.get(), reason);
                AppHelpers2.closeValueResource(this.mediumLinkFlow);
                this.mediumLinkFlow.setValue(null);
                MutexUnlocker.unlockQuietly(this.mediumLinkJob);
                break;
            case 6:
                ResultWrapper.notifyLinkClosed(this.highLinkRef.get(), reason);
                AppHelpers2.closeValueResource(this.highLinkFlow);
                this.highLinkFlow.setValue(null);
                MutexUnlocker.unlockQuietly(this.highLinkJob);
                break;
        }
    }

    public static final void handleConnectionFailureFor(ACDCReason reason, WiredMetaWearable wiredMetaWearable) {
        wiredMetaWearable.handleConnectionFailure(reason);
    }

    /**
     * Publishes a new state only if the device is not REMOVED, the change is not a transient state
     * while a transport is main, and the state differs from the current one.
     */
    private final void updateLinkState(LinkStateWithReason newState) {
        synchronized(this.linkStateLock) {
            LinkStateWithReason currentState = this.linkState;
            // REMOVED is terminal: dispose sets it, and every later request, including
            // DISCONNECTED from a late failure, is logged and dropped.
            if(currentState.state == LinkState2.REMOVED) {
                Logger3.infoWithSuffix(LoggerHolder2.LOGGER, " since device has been removed", this.logTag, CollectionFactory.builderFor(newState, "Ignoring link state change to "));
                return;
            }
            
            LinkState2[] states = new LinkState2[]{
                LinkState2.LOW,
                LinkState2.MEDIUM,
                LinkState2.HIGH
            };
            LinkState2[] states2 = new LinkState2[]{
                LinkState2.CONNECTING,
                LinkState2.CONNECTING_UNSURE,
                LinkState2.DISCONNECTED
            };
            
            // While a link is up, transient connecting/disconnected states are not published
            List connectedList = Arrays.asList(states);
            // For example, with mainLink HIGH a request for CONNECTING is ignored, while a request
            // for LOW still passes this check.
            if (connectedList.contains(this.mainLink.get())) {
                if(Arrays.asList(states2).contains(newState.state))
                {
                    LoggerHolder2.LOGGER.d(this.logTag, StringFormatter3.finishWith(newState, ": ", CollectionFactory.builderFor(mainLink.get(), "Ignoring link state change since device is already connected to ")));
                    return;
                }
            }
            
            // Same state with a different reason counts as a duplicate and is not published, so
            // the reporter keeps the earlier reason.
            if(currentState.state == newState.state) {
                return;
            }
            
            this.linkState = newState;
            // linkState and the reporter are updated whether or not the offer succeeds; the offer
            // result only picks which debug line is logged.
            boolean offerResult = this.linkStateFlow.offer(newState);
            this.stateReporter.reportLinkState(newState.reason, newState.state);
            if(offerResult) {
                LoggerHolder2.LOGGER.d(this.logTag, StringFormatter3.concatObject("Successfully set latest link state to: ", this.linkState));
            }
            else {
                LoggerHolder2.LOGGER.d(this.logTag, StringFormatter3.concatObject("Failed to set latest link state to: ", this.linkState));
            }
        }
    }

    public static final void applyLinkState(LinkStateWithReason state, WiredMetaWearable wiredMetaWearable) {
        wiredMetaWearable.updateLinkState(state);
    }

    /**
     * Maps the current main link to a failure reason and hands it to handleConnectionFailure; the
     * exception itself only feeds the message text.
     */
    public static final void onMainConnectionIOException(WiredMetaWearable wiredMetaWearable, IOException ioException) {
        LinkState2 linkState = (LinkState2)wiredMetaWearable.mainLink.get();
        // A remote close that carries a transport type is logged with that type and the current
        // main link before any handling.
        if(ioException instanceof LinkClosedRemotelyException) {
            LinkType type = ((LinkClosedRemotelyException)ioException).type;
            if(type != null) {
                LoggerHolder2.LOGGER.w(wiredMetaWearable.logTag, CollectionFactory.finishBuilder(".", CollectionFactory.builderFor(type, "handleConnectionFailure: StreamSecureIOLinkClosedRemotely with transport type ").append(", current main link is ").append(linkState)));
            }
        }
        
        String s;
        Integer lazyMode;
        int code;
        int ordinal;
        // A null main link becomes ordinal -1 so it reaches the default branch instead of
        // throwing.
        if (linkState == null) {
            ordinal = -1;
        } 
        else {
            ordinal = linkState.ordinal();
        }
        
        // For example, ordinal 5 yields the bluetooth message with the exception appended and code
        // 1004, and ordinal 6 yields the network message with code 1024. Cases 4 and 5 build their
        // text with describeError, while case 6 appends only getMessage().
        switch (ordinal) {
            case 4:
                lazyMode = LazyMode.ORDINAL_12;
                s = Strings2.describeError("The socket was closed due to an IOException. This is normal, it means the bluetooth connection was severed. ", ioException);
                code = 1008;
                break;
            case 5:
                lazyMode = LazyMode.ORDINAL_12;
                s = Strings2.describeError("The socket was closed due to an IOException. This is normal, it means the bluetooth connection was severed. ", ioException);
                code = 1004;
                break;
            case 6:
                lazyMode = LazyMode.ORDINAL_12;
                s = Strings2.concatStrings("The socket was closed due to an IOException. This is normal, it means the network connection was severed. ", ioException.getMessage());
                code = 1024;
                break;
            default:
                // Any other main link, including DISCONNECTED, is logged as an error and the
                // method returns without touching pipeline, links or state.
                Logger3.errorWithSuffix(LoggerHolder2.LOGGER, ", which doesn't make any sense...", wiredMetaWearable.logTag, CollectionFactory.builderFor(linkState,"handleConnectionFailure: Main connection failed, but the main link is "), ioException);
                return;
        }
        
        wiredMetaWearable.handleConnectionFailure(new ACDCReason(s, code, lazyMode));
    }

    /**
     * Creates and records a lease for the given target state under leaseLock, and returns it after
     * the listener has been told it is ACTIVE.
     */
    @Override
    public LinkLease createLinkLease(Function1 stateListener, int targetState) {
        synchronized (this.leaseLock) {
            // A disposed device returns a NamedDisposable around a no-op; no lease is stored or
            // logged and stateListener is never invoked.
            if (this.disposed.get()) {
                LoggerHolder2.LOGGER.w(this.logTag, "Cannot create link lease, device is disposed");
                NamedDisposable failedLease = new NamedDisposable("linkLeases", ResultCodes.noOp(104));
                return failedLease;
            }
            else {
                UUID uuid = UUID.randomUUID();
                // The release action captures this device, the lease's UUID and its target state,
                // and runs when the lease's disposable is disposed.
                LeaseReleaseAction disposeFunction = new LeaseReleaseAction(this, uuid, targetState);
                LinkLeaseImpl leaseWrapper = new LinkLeaseImpl();
                LinkLease leaseResult = leaseWrapper;
                leaseWrapper.id = uuid;
                leaseWrapper.targetState = targetState;
                leaseWrapper.stateListener = stateListener;
                leaseWrapper.disposable = new NamedDisposable("LinkLease", disposeFunction);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                LinkEventLogger eventLogger2 = this.eventLogger;
                long currentTimeMillis = System.currentTimeMillis();
                UUID uuid2 = this.metadata.deviceId;
                int deviceType = this.metadata.deviceType;
                LinkEventLogger.logEvent(LinkEventType.LINK_LEASE_CREATE, eventLogger2, uuid2, uuid, deviceType, targetState, currentTimeMillis);
                // The lease is stored under its UUID only after the creation event is logged, and
                // the tracker then records it as ACTIVE.
                this.leases.put(uuid, leaseResult);
                LeaseTracker leaseTracker2 = this.leaseTracker;
                LeaseState currentState = LeaseState.ACTIVE;
                leaseTracker2.recordLeaseState(currentState, uuid, targetState, 5768271);
                MutableStateFlow targetConnecting;
                // Only target state 1 selects the medium flag; any other value, such as 0 or 2,
                // selects the high flag.
                if (targetState != 1) {
                    targetConnecting = this.highConnecting;
                } else {
                    targetConnecting = this.mediumConnecting;
                }
                LoggerHolder2.LOGGER.d(this.logTag, (Strings2.concatStringIntString("Creating ", " link lease", targetState)));
                // The flag is set only when it reads false, so only the first lease for that flag
                // logs the connect message.
                if ((!BrowserHelpers.readBooleanState(targetConnecting))) {
                    LoggerHolder2.LOGGER.i(this.logTag, (Strings2.concatStringIntString("First ", " link lease created, connecting to Local Host TCP", targetState)));
                    BrowserHelpers.applyWithoutValue(true, targetConnecting);
                }
                // The listener runs synchronously while leaseLock is still held, with the ACTIVE
                // state just recorded.
                stateListener.invoke(currentState);
                return leaseResult;
            }

        }
    }

    /**
     * Tears the device down once; compareAndSet makes any later call a no-op, and the whole
     * teardown runs under leaseLock.
     */
    @Override
    public void dispose(ACDCReason reason) {
        synchronized(this.leaseLock) {
            if(this.disposed.compareAndSet(false, true)) {
                // REMOVED is published first, so any failure raised during the teardown below can
                // no longer change the published state.
                this.updateLinkState(new LinkStateWithReason(reason, LinkState2.REMOVED));
                this.switchJob.dispose();

                this.lowConnectionJob.Ad0();
                this.mediumConnectionJob.Ad0();
                this.highConnectionJob.Ad0();
                
                // Each transport mutex is released quietly, mirroring what handleConnectionFailure
                // does for a single transport.
                MutexUnlocker.unlockQuietly(this.lowLinkJob);
                MutexUnlocker.unlockQuietly(this.mediumLinkJob);
                MutexUnlocker.unlockQuietly(this.highLinkJob);
                Map map = this.leases;
                // Every stored lease is disposed and the map is cleared afterwards, leaving no
                // leases once dispose returns.
                Iterator iterator = CollectionFactory.valuesIterator(map);
                while (iterator.hasNext()) {
                    ((LinkLeaseImpl) iterator.next()).dispose();
                }

                map.clear();
            }
        }
    }

    /**
     * Prints the device type name, device name and BLE address, then the reporter's and lease
     * tracker's dumps, each preceded by a rule of 142 dashes, and flushes the writer.
     */
    @Override
    public void dump(PrintWriter writer) throws IOException {
        DeviceMetadata deviceMetadata = this.metadata;
        Strings2.printlnConcat(writer, "\tDevice Type: ", DeviceTypes.nameOf(deviceMetadata.deviceType));
        Strings2.printlnConcat(writer, "\tDevice Name: ", deviceMetadata.deviceName);
        Strings2.printlnConcat(writer, "\tBLE Address: ", this.bleAddress);
        String separator = Strings2.concatThreeStrings("\n", TextHelpers.repeat("-", 142), "\n");
        writer.println(separator);
        this.stateReporter.dump(writer);
        writer.println(separator);
        this.leaseTracker.dump(writer);
        writer.flush();
    }

    /**
     * Disposes every lease whose target state matches and returns true if at least one was found;
     * a disposed device or no match returns false.
     */
    @Override
    public boolean forceDropTransport(int targetState) {
        synchronized(this.leaseLock) {
            if(this.disposed.get()) {
                LoggerHolder2.LOGGER.w(this.logTag, "forceDropTransport: device is disposed, ignoring");
                return false;
            }

            Collection values = this.leases.values();
            // Matching leases are copied into a separate list first, so disposal never runs while
            // iterating the map's live values view.
            ArrayList leasesToDrop = CollectionFactory.newArrayList();
            for (Object lease : values) {
                if (((LinkLeaseImpl) lease).targetState == targetState) {
                    leasesToDrop.add(lease);
                }
            }
            if (leasesToDrop.isEmpty()) {
                LoggerHolder2.LOGGER.i(this.logTag, Strings2.concatStringInt("forceDropTransport: no leases found for targetState=", targetState));
                return false;
            }
            else {
                LoggerHolder2.LOGGER.i(this.logTag, Strings2.concatStringIntStringInt(leasesToDrop.size(), targetState, "forceDropTransport: disposing ", " leases for targetState="));
                Iterator iterator = leasesToDrop.iterator();
                while (iterator.hasNext()) {
                    ((LinkLeaseImpl) iterator.next()).dispose();
                }
                return true;
            }
        }
    }

    @Override
    public Connection getConnection() {
        return this.connection;
    }

    @Override
    public PublicKey getPublicKey() {
        return this.publicKey;
    }

    @Override
    public DeviceMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * Invokes the callback once, immediately and with null, without registering it anywhere.
     */
    @Override
    public void notifyStateChanged(Function1 callback) {
        callback.invoke(null);
    }

    /**
     * Launches a coroutine that runs the callback, records its job, and returns a disposable built
     * from that job; on a disposed device the disposable wraps a no-op.
     */
    @Override
    public NamedDisposable monitorState(SuspendFunction2 callback) {
        Function0 monitor;
        if(this.disposed.get()) {
            LoggerHolder2.LOGGER.w(this.logTag, "Cannot monitor state, device is disposed");
            monitor = ResultCodes.noOp(105);
        }
        else {
            Job job;
            // Only the launch and the list insertion hold monitorLock; the disposed check above
            // runs before the lock is taken.
            synchronized(this.monitorLock) {
                job = CoroutineLauncher2.launchDefault(new SuspendStateMachine2(this, null, callback, 19), this.coroutineContext);
                this.stateMonitors.add(job);
            }
            monitor = ItemTask.create(job, this, 155);
        }

        return new NamedDisposable("stateMonitors", monitor);
    }

    /**
     * Reports only the BLE address and metadata, not link or lease state.
     */
    public String toString() {
        return MessagingUtils2.appendWrapped(this.metadata, ", metadata=", CollectionFactory.builderStarting("WiredMetaWearable(bleAddress=", this.bleAddress));
    }
}
