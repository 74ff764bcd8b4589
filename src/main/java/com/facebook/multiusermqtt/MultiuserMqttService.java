/*
 * Runs as an Android service that owns one MQTT connection per user id and exposes them through
 * the binder returned from onBind. onCreate fetches the handler and the connection provider that
 * later calls depend on. The binder's connect, reconnect and wait-for-ack codes call
 * initUserConnection. It builds a connection only when the user has none: it decodes the viewer
 * context JSON, wires dependencies from numeric-key locators, starts connecting, hooks up
 * subscription collection and stores the connection last. The binder's disconnect removes entries
 * again, and dump prints each stored connection's state.
 */
package com.facebook.multiusermqtt;

import app.messaging.AppUtils;
import app.messaging.ClientConfig;
import app.messaging.Clock;
import app.messaging.CollectionFactory;
import app.messaging.ColorSchemeProvider2;
import app.messaging.ComponentLocator;
import app.messaging.ConfigLifecycleListener;
import app.messaging.ConnectionHolder;
import app.messaging.ConnectionParams;
import app.messaging.ConnectionStateMachine;
import app.messaging.ConnectionStatus;
import app.messaging.ContextServiceLocator;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorReporter9;
import app.messaging.GdprComponentFactory;
import app.messaging.IntentDispatcher2;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.LazyMode;
import app.messaging.LocatorUtils;
import app.messaging.Logger4;
import app.messaging.MapHolderF;
import app.messaging.MqttConfigHolder;
import app.messaging.MqttConfigProvider;
import app.messaging.MqttConnectionService;
import app.messaging.MqttConnectionStateCheckTask;
import app.messaging.MqttConnectionTask;
import app.messaging.MqttServiceHolder;
import app.messaging.MqttSession;
import app.messaging.MultiuserMqttCallback;
import app.messaging.PickerController;
import app.messaging.ReconnectTracker;
import app.messaging.ServiceInstrumentation;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.SessionBundle;
import app.messaging.SessionDeps;
import app.messaging.Strings2;
import app.messaging.SubscriptionAddTask;
import app.messaging.SubscriptionCollectorListener;
import app.messaging.SubscriptionListHolder;
import app.messaging.SubscriptionListNotifyTask;
import app.messaging.TraceLogger2;
import app.messaging.ViewerContextDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextDeserializer;
import com.facebook.mqtt.debug.MqttStats;
import com.facebook.multiusermqtt.utils.ClientSubscriptionCollector;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("ALL")
public class MultiuserMqttService extends Service {
    /**
     * Set in onCreate; the binder posts its subscribe and unsubscribe tasks here, so it is null
     * before onCreate runs.
     */
    public Handler handler;
    /**
     * Set in onCreate; while it is null, initUserConnection only logs a warning and creates no
     * connection.
     */
    public GdprComponentFactory connectionProvider;
    /**
     * User id to connection callback, written by binder codes 1 and 2.
     */
    public final Map callbacks = CoroutineUtils.createMap();
    /**
     * User id to connection, added by initUserConnection and removed by the binder's disconnect.
     * Binder transactions run on binder pool threads, hence a concurrent map; it rejects null
     * keys.
     */
    public final ConcurrentHashMap connections = CoroutineUtils.createMap();
    /**
     * Its parser factory turns the viewer context string passed to initUserConnection into a
     * Jackson parser.
     */
    public final ViewerContextDecoder viewerContextDecoder = new ViewerContextDecoder();
    /**
     * Built during construction with this service, so the binder's service field is set before
     * onBind can return it.
     */
    public final MultiuserMqttService$1 binder = new MultiuserMqttService$1(this);

    public MultiuserMqttService() {
    }

    /**
     * Returns without doing anything when the user already has an entry. Otherwise it builds,
     * starts and stores a new connection. str is the user id and str2 is the viewer context as
     * JSON text.
     */
    public static void initUserConnection(FbUserSession fbUserSession, MultiuserMqttService multiuserMqttService, String str, String str2) {
        try {
            ConcurrentHashMap connections = multiuserMqttService.connections;
            if (connections.get(str) == null) {
                ViewerContext viewerContext = null;
                try {
                    // Any failure while parsing or deserializing is logged and treated as a null
                    // viewer context, which makes the method return without creating a connection.
                    JsonParser parser = multiuserMqttService.viewerContextDecoder.parser.createParser(str2);
                    viewerContext = (ViewerContext) new ViewerContextDeserializer().deserialize(parser, null);
                } catch (Exception e) {
                    Logger4.error("VCUtils", e, "decodeViewerContext: failure");
                    viewerContext = null;
                }
                if (viewerContext == null) {
                    Logger4.warn("MultiuserMqttService", "Cannot init connection for user, unable to decode VC");
                } else {
                    GdprComponentFactory provider = multiuserMqttService.connectionProvider;
                    if (provider == null) {
                        Logger4.warn("MultiuserMqttService", "mUserMqttConnectionProvider is null");
                    } else {
                        MqttServiceHolder serviceHolder = new MqttServiceHolder(multiuserMqttService);
                        MqttConnectionService connection;
                        // Every acquire below is paired with a release in a finally block. The
                        // inner pairs for the task, connection and listener factories nest inside
                        // this outer one, so releases run in reverse order even when a step
                        // throws.
                        ServiceLocator5.acquire(provider);
                        try {
                            connection = new MqttConnectionService();
                            // Dependencies are fetched by numeric keys from the locators; each key
                            // must match what the locators were registered with.
                            connection.mapHolder = (MapHolderF) ServiceLocator6.get(148954);
                            connection.taskFactory = (GdprComponentFactory) ServiceLocator5.lookup(431);
                            connection.listenerFactory = (GdprComponentFactory) ServiceLocator5.lookup(430);
                            connection.clock = (Clock) ServiceLocator6.get(65595);
                            connection.componentLocator = AppUtils.createFourthBucket();
                            connection.configProvider = (MqttConfigProvider) ServiceLocator6.get(148800);
                            connection.mqttStats = (MqttStats) ServiceLocator6.get(83216);
                            connection.subscribedSet = ServiceLocator6.getSet(16874);
                            connection.colorSchemeProvider = ColorSchemeProvider2.get(16429);
                            connection.componentLocator2 = ComponentLocator.get(16437);
                            connection.configHolder = (MqttConfigHolder) ServiceLocator6.get(115272);
                            connection.connectionFactory = (GdprComponentFactory) ServiceLocator5.lookup(429);
                            // The same ReconnectTracker serves as the connection's session and as
                            // sessionDeps.reconnectTracker. It is started only at the end, after
                            // all wiring.
                            ReconnectTracker reconnectTracker = new ReconnectTracker(0);
                            connection.mqttSession = reconnectTracker;
                            connection.connectTask = new MqttConnectionTask(connection);
                            connection.stateCheckTask = new MqttConnectionStateCheckTask(connection);
                            // Every new connection starts DISCONNECTED, and that status is copied
                            // into the ConnectionParams below.
                            connection.connectionStatus = ConnectionStatus.DISCONNECTED;
                            connection.stopped = false;
                            connection.pendingFuture = null;
                            connection.mqttCallback = new MultiuserMqttCallback(connection);
                            connection.userSession = fbUserSession;
                            connection.service = multiuserMqttService;
                            connection.pickerFactory = (GdprComponentFactory) ServiceLocator5.lookup(164441);
                            connection.intentDispatcher = (IntentDispatcher2) ContextServiceLocator.get(multiuserMqttService, 65608);
                            connection.userId = str;
                            connection.viewerContext = viewerContext;
                            connection.serviceHolder = serviceHolder;

                            ConnectionParams params;
                            ServiceLocator5.acquire(connection.taskFactory);
                            try {
                                params = new ConnectionParams();
                                params.configHolderLocator = ComponentLocator.get(115272);
                                params.sharedLocator = ComponentLocator.get(132977);
                                params.clockLocator = ComponentLocator.get(65595);
                                params.userId = str;
                                params.connectionStatus = connection.connectionStatus;
                            } finally {
                                ServiceLocator5.release();
                            }
                            connection.params = params;

                            String uid;
                            // Reads the user id under the params lock; its value equals str, the
                            // key the binder's disconnect later removes.
                            synchronized (params) {
                                uid = params.userId;
                            }
                            connection.mapHolder.map.put(uid, params);

                            // The auth token from the decoded viewer context goes into the client
                            // config that the picker controller is created from.
                            String str3 = viewerContext.mAuthToken;
                            ClientConfig clientConfig;
                            ServiceLocator5.acquire(connection.connectionFactory);
                            try {
                                clientConfig = new ClientConfig();
                                clientConfig.locator = LocatorUtils.newLocator();
                                clientConfig.settingsLocator = ColorSchemeProvider2.get(16870);
                                clientConfig.userId = str;
                                clientConfig.authToken = str3;
                            } finally {
                                ServiceLocator5.release();
                            }

                            // The session bundle is handed to init, and its event bus, stores,
                            // channel holder and job queue are copied onto the connection only
                            // after init returns.
                            PickerController pickerController = connection.pickerFactory.createPickerController(multiuserMqttService, clientConfig);
                            connection.pickerController = pickerController;
                            SessionBundle sessionBundle = new SessionBundle();
                            pickerController.init(connection.service, fbUserSession, connection.mqttSession, connection.mqttCallback, sessionBundle, LazyMode.MODE_1);
                            connection.sessionBundle = sessionBundle;
                            connection.eventBus = sessionBundle.eventBus;
                            connection.subscriptionStore = sessionBundle.subscriptionStore;
                            connection.channelHolder = sessionBundle.channelHolder;
                            connection.jobQueue = sessionBundle.jobQueue;
                            connection.messageStore = sessionBundle.messageStore;
                            ErrorReporter9 crashReporter = (ErrorReporter9) connection.componentLocator.get();
                            SessionDeps sessionDeps = new SessionDeps();
                            sessionDeps.reconnectTracker = reconnectTracker;
                            sessionDeps.configHolder = connection.configHolder;
                            sessionDeps.eventBus = connection.eventBus;
                            sessionDeps.subscribedSet = connection.subscribedSet;
                            sessionDeps.subscriptionStore = connection.subscriptionStore;
                            sessionDeps.crashReporter = crashReporter;
                            sessionDeps.channelHolder = connection.channelHolder;
                            connection.sessionDeps = sessionDeps;
                            // Asks the connection to connect before subscription wiring and before
                            // the tracker starts. Binder code 3 later calls connect again with the
                            // same mode.
                            connection.connect(LazyMode.MODE_2);

                            ConnectionHolder connectionHolder = new ConnectionHolder(connection);
                            SubscriptionListHolder subscriptionListHolder;
                            ServiceLocator5.acquire(connection.listenerFactory);
                            try {
                                subscriptionListHolder = new SubscriptionListHolder();
                                ClientSubscriptionCollector collector = (ClientSubscriptionCollector) ServiceLocator6.get(49231);
                                subscriptionListHolder.collector = collector;
                                subscriptionListHolder.subscriptions = CollectionFactory.newList();
                                subscriptionListHolder.executor = (ConfigLifecycleListener) ServiceLocator5.lookup(16452);
                                subscriptionListHolder.connectionHolder = connectionHolder;
                                SubscriptionCollectorListener listener = new SubscriptionCollectorListener(subscriptionListHolder);
                                // The listener is registered with the collector immediately, while
                                // the SubscriptionAddTask runs later on the collector's own
                                // handler.
                                collector.listeners.add(listener);
                                ((Handler) collector.handlerProvider.get()).post(new SubscriptionAddTask(listener, collector));
                            } finally {
                                ServiceLocator5.release();
                            }
                            connection.subscriptionListHolder = subscriptionListHolder;
                            // Hands the notify task to the executor fetched above, after the
                            // holder is attached to the connection.
                            subscriptionListHolder.executor.execute(new SubscriptionListNotifyTask(subscriptionListHolder));
                            // Starts the tracker only once session, callback, bundle and
                            // subscriptions are all in place.
                            reconnectTracker.start();
                        } finally {
                            ServiceLocator5.release();
                        }
                        // The connection is stored only after it is fully built. A throw anywhere
                        // above skips this, and the binder keeps reporting the user as unknown.
                        connections.put(str, connection);
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrows any failure unchecked, since the method declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Prints every stored connection for dumpsys. State falls back to DISCONNECTED when there is
     * no state machine, and the session dump and health stats appear only when the bundle's
     * debugEnabled flag is set.
     */
    @Override
    public void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.println("[ MultiuserMqttService ]");
        Iterator valuesIterator = CollectionFactory.valuesIterator(this.connections);
        while (valuesIterator.hasNext()) {
            MqttConnectionService connection = (MqttConnectionService) valuesIterator.next();
            printWriter.println("[ UserMqttConnection ]");
            printWriter.println(Strings2.concatStrings("userId=", connection.userId));
            ConnectionStateMachine state = connection.mqttSession.connectionState;
            printWriter.println(Strings2.concatStrings("connection state= ", (state == null ? ConnectionStatus.DISCONNECTED : state.status).name()));
            MqttSession mqttSession = connection.mqttSession;
            long networkChangedTime = mqttSession.networkChangedTime;
            // A positive time prints as a Date; zero or a negative value prints as the raw number,
            // so 0 appears as networkChangedTime=0.
            printWriter.println(Strings2.concatStrings("networkChangedTime=", networkChangedTime > 0 ? new Date(networkChangedTime).toString() : String.valueOf(networkChangedTime)));
            StringBuilder newStringBuilder = CollectionFactory.newStringBuilder("subscribedTopics=");
            printWriter.println(CollectionFactory.appendAll(mqttSession.subscribedTopics(), newStringBuilder));
            if (connection.sessionBundle.flags.debugEnabled) {
                mqttSession.dump(printWriter);
                printWriter.println("[ MqttHealthStats ]");
                printWriter.println(connection.healthStats());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind, whatever the intent, gets the same binder instance.
        return this.binder;
    }

    @Override
    public void onCreate() {
        // The start and end instrumentation calls bracket onCreate, and the token from the first
        // is passed to the second.
        int createToken = ServiceInstrumentation.onCreateStart(this, -1436814870);
        int scopeToken = TraceLogger2.beginScope(77088787);
        super.onCreate();
        // The handler must exist before any subscribe or unsubscribe call reaches the binder.
        this.handler = (Handler) ServiceLocator6.get(131424);
        this.connectionProvider = (GdprComponentFactory) ServiceLocator5.lookup(428);

        TraceLogger2.endScope(-832482712, scopeToken);
        ServiceInstrumentation.onCreateEnd(1006236819, createToken);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        int startToken = ServiceInstrumentation.onStartCommandStart(this, 208497090);
        TraceLogger2.endScope(-1476710303, TraceLogger2.beginScope(-2039523787));
        ServiceInstrumentation.onStartCommandEnd(-99302660, startToken);
        // 1 is Service.START_STICKY, so the system may recreate the service after killing it.
        return 1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
