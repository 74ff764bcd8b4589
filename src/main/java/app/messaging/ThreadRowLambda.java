/*
 * Packs twenty-two unrelated zero-argument lambda bodies into one class, and invoke() runs the one
 * picked by kind, with the default branch taking every kind above 20. Each body casts captured and
 * owner to the types it needs, so whoever builds an instance must pair a kind with matching
 * objects; the two single-argument constructors fix kinds 1 and 11 and leave captured null. The
 * bodies range from building user sessions, view-model extras and factories, and inbox thread rows
 * to starting an MQTT client and bootstrapping a session once. Every throwable from a body leaves
 * through rethrow unchanged, checked or not.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mqtt.service.ConnectionConfig;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadRowLambda extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Meaning and type depend on kind; it is null for instances built by the StateContainer and
     * LazyValue4 constructors.
     */
    public final Object captured;
    /**
     * Object whose state the selected body reads or mutates; its type also depends on kind.
     */
    public final Object owner;

    /**
     * With captured left null, case 1 always maps the state through DefaultMapper.
     */
    public ThreadRowLambda(StateContainer stateContainer) {
        super(0);
        this.kind = 1;
        this.captured = null;
        this.owner = stateContainer;
    }

    /**
     * The caller must pass a kind whose body expects exactly these captured and owner types, or
     * invoke() fails with a ClassCastException.
     */
    public ThreadRowLambda(Object captured, Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
    }

    /**
     * With no captured function, case 11 always falls through to the owner's default creation
     * extras or EmptyExtras.
     */
    public ThreadRowLambda(LazyValue4 lazyValue) {
        super(0);
        this.kind = 11;
        this.captured = null;
        this.owner = lazyValue;
    }

    @Override
    public Object invoke() {
        // The catch sends everything through rethrow, so checked exceptions from the bodies pass
        // out of invoke(), which declares none.
        try {
            switch (this.kind) {
                case 0: {
                    // Runs the startup task with this fixed name and flag set, then attaches a
                    // TaskCallback2 built from captured to the returned job.
                    Job handle = StartupTaskRunner.runTask((StartupTaskRunner) this.owner, "OMNISTORE", false, true, true, true, true);
                    handle.addCallback(new TaskCallback2(this.captured, 0));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function1 function = (Function1) this.captured;
                    // A null captured function means DefaultMapper is applied to the container's
                    // current state value.
                    return (function == null ? DefaultMapper.INSTANCE : function).invoke(((StateContainer) this.owner).state.getValue());
                }
                case 2: {
                    ((ServiceLocator7) this.captured).provider.get();
                    boolean enabled = ((MobileConfigUnsafeContext) MobileConfigs.get()).B1R(2342153453012713895L);
                    return new BooleanResult(enabled);
                }
                case 3: {
                    boolean result;
                    // Returns owner OR captured; captured is read only when owner's value is
                    // false, so its lazy value is not forced otherwise.
                    if (!(Boolean) ((LazyValue4) this.owner).getValue()) {
                        boolean otherValue = (Boolean) ((LazyValue4) this.captured).getValue();
                        result = false;
                        if (otherValue) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                    return result;
                }
                case 4: {
                    AccountState accountState = (AccountState) this.owner;
                    ViewerContext viewerContext;
                    // The captured context acts only when the holder's context equals
                    // ViewerContext.EMPTY; otherwise the holder's context acts.
                    if (!accountState.viewerContextHolder.viewerContext.equals(ViewerContext.EMPTY)) {
                        viewerContext = accountState.viewerContextHolder.viewerContext;
                    } else {
                        viewerContext = (ViewerContext) this.captured;
                    }
                    // The requested user id fills both the first and second session arguments,
                    // while the acting id comes from whichever context was chosen above; for
                    // example a holder context with user a and a captured context with user b give
                    // b, b, a.
                    ViewerContext requestedContext = (ViewerContext) this.captured;
                    String userId = requestedContext.mUserId;
                    // A null user id in either context ends in a thrown failure instead of a
                    // session.
                    if (userId == null) {
                        Checks.checkNotNull(userId);
                        throw Failures.createAndThrow();
                    }
                    String actingUserId = viewerContext.mUserId;
                    if (actingUserId == null) {
                        Checks.checkNotNull(actingUserId);
                        throw Failures.createAndThrow();
                    }
                    return new FbUserSessionImpl(userId, userId, actingUserId);
                }
                case 5: {
                    // Installs the captured listener on the primary plugin's holder, replacing any
                    // earlier one; case 6 does the same for the secondary plugin.
                    ListenerHolder holder = ((PrimaryListenerPlugin) ((LazyPlugin) this.owner).getValue()).holder;
                    Listener listener = (Listener) this.captured;
                    holder.listener = listener;
                    return null;
                }
                case 6: {
                    ListenerHolder holder = ((SecondaryListenerPlugin) ((LazyPlugin) this.owner).getValue()).holder;
                    Listener listener = (Listener) this.captured;
                    holder.listener = listener;
                    return null;
                }
                case 7: {
                    // Without a lifecycle holder nothing is launched, and the returned Disposer
                    // wraps a CancelAction with a null job.
                    LifecycleHolder lifecycleHolder = ((SurfaceContext) this.owner).environment.lifecycleHolder;
                    TaskJob job = null;
                    if (lifecycleHolder != null) {
                        CoroutineScope scope = TaskScopes.scopeOf(lifecycleHolder);
                        FlowSource flowSource = (FlowSource) this.captured;
                        LaunchBlock block = new LaunchBlock(flowSource, null, 1);
                        StartMode startMode = StartMode.DEFAULT;
                        // The flow collection runs in the lifecycle holder's scope with the
                        // default start mode and no extra context elements.
                        job = Launcher.launch(EmptyCoroutineContext.INSTANCE, startMode, block, scope);
                    }
                    CancelAction cancelAction = new CancelAction(job, 1);
                    return new Disposer(cancelAction);
                }
                case 8: {
                    List observers = ((ListController) this.owner).observers;
                    // A null observer list leaves nothing to detach.
                    if (observers != null) {
                        RecyclerView recyclerView = (RecyclerView) this.captured;
                        for (RecyclerObserver observer : (List<RecyclerObserver>) observers) {
                            // Each observer is passed to the RecyclerView's A1J; tracking
                            // observers additionally have their tracker field cleared after the
                            // release call.
                            recyclerView.A1J(observer);
                            if (observer instanceof TrackingRecyclerObserver) {
                                TrackingRecyclerObserver trackingObserver = (TrackingRecyclerObserver) observer;
                                TrackerRegistry.release(null);
                                trackingObserver.tracker = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    MsysBootstrapper bootstrapper = (MsysBootstrapper) this.owner;
                    // Listener, callback and observer are registered only on the first call, after
                    // which initialized blocks repeats, while the marker points below are logged
                    // on every call.
                    if (!bootstrapper.initialized) {
                        FbUserSession session = (FbUserSession) this.captured;
                        SessionBootstrapper sessionBootstrapper = (SessionBootstrapper) bootstrapper;
                        sessionBootstrapper.session = session;
                        ListenerRegistry.getInstance().register(sessionBootstrapper.registryListener);
                        CallbackRegistry.getInstance().add(sessionBootstrapper.callback);
                        ObserverList observerList = ObserverList.getInstance();
                        SessionObserver sessionObserver = sessionBootstrapper.sessionObserver;
                        List observers = observerList.observers;
                        // The observer list belongs to a shared singleton, so the add is done
                        // while holding the list's own lock.
                        synchronized (observers) {
                            observers.add(sessionObserver);
                        }
                        bootstrapper.initialized = true;
                    }
                    QuickPerformanceLogger logger = bootstrapper.quickPerformanceLogger;
                    logger.markerPoint(729355407, "msys_bootstrap_started");
                    logger.markerPoint(729355407, "slimsys_start");
                    return Unit.INSTANCE;
                }
                case 10: {
                    // The locator lookup runs before the bundle is built; the bundle carries the
                    // session, the context and a lazily resolved dependency.
                    ServiceLocator.get(231118);
                    FbUserSession session = (FbUserSession) this.owner;
                    Context context = (Context) this.captured;
                    SessionContextBundle bundle = new SessionContextBundle();
                    bundle.session = session;
                    bundle.context = context;
                    bundle.lazyDependency = LazyInjector.lazy(114918);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return bundle;
                }
                case 11: {
                    Function0 function = (Function0) this.captured;
                    // Order of preference: a non-null result from the captured function, then the
                    // store owner's default extras, then EmptyExtras.
                    if (function != null) {
                        Object result = function.invoke();
                        if (result != null) {
                            return result;
                        }
                    }
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue4) this.owner).getValue();
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        if (factoryOwner != null) {
                            return factoryOwner.getDefaultViewModelCreationExtras();
                        }
                    }
                    return EmptyExtras.INSTANCE;
                }
                case 12: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue4) this.captured).getValue();
                    // Uses the store owner's default factory when it supplies a non-null one, and
                    // otherwise the fragment's own default factory.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        if (factoryOwner != null) {
                            ViewModelProvider.Factory defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
                            if (defaultFactory != null) {
                                return defaultFactory;
                            }
                        }
                    }
                    return ((Fragment) this.owner).getDefaultViewModelProviderFactory();
                }
                case 13: {
                    List sources = (List) this.captured;
                    Args args = (Args) this.owner;
                    // Presizes the result list through SizeOps.sizeOrDefault, with 10 as its
                    // default.
                    int capacity = SizeOps.sizeOrDefault(sources, 10);
                    AbstractCollection processors = new ArrayList<>(capacity);
                    for (ThreadRowContext source : (List<ThreadRowContext>) sources) {
                        String itemListProcessorRegistry = SurfaceConfigs.of(source).itemListProcessorRegistry;
                        // A surface with no processor registry aborts the whole build with a
                        // failure naming the source, so no partial list is returned.
                        if (itemListProcessorRegistry == null) {
                            throw ErrorOps.failure(" does not yet support this plugin interface.", CommonOps.builderWith(source, "Surface "));
                        }
                        // Each processor is loaded by interface spec and registry name, with the
                        // environment and dependencies as arguments, then wrapped in an adapter.
                        ItemListProcessor processor = (ItemListProcessor) PluginLoader.load("com_facebook_messaging_inbox_plugins_interfaces_itemlistprocessor_ItemListProcessorInterfaceSpec",
                                itemListProcessorRegistry, new Object[]{args.environment, args.dependencies});
                        processors.add(new ItemListProcessorAdapter(processor));
                    }
                    return processors;
                }
                case 14: {
                    RowState rowState = (RowState) this.owner;
                    if (rowState.enabled && !rowState.hidden) {
                        return Decorations.create(((SurfaceContext) this.captured).resolve(Sizes.dp(24)), 0, rowState.colors.getColor());
                    }
                    return null;
                }
                case 15: {
                    ThreadRowParams params = (ThreadRowParams) this.owner;
                    SurfaceContext surfaceContext = (SurfaceContext) this.captured;
                    FbUserSession session = params.session;
                    DependencyScope dependencies = params.dependencies;
                    FragmentManager fragmentHost = params.fragmentHost;
                    ThreadViewListener2 threadViewListener = params.threadViewListener;
                    MigColorScheme colorScheme = params.colorScheme;
                    InboxUnitThreadItem threadItem = params.threadItem;
                    Context context = surfaceContext.environment.context;
                    AdapterCache cache = (AdapterCache) dependencies.get(229800);
                    ThreadRowContext source = threadItem.source;
                    // The session is not part of the key, so only context, fragment host,
                    // listener, source and color scheme decide whether the cached adapter is
                    // reused.
                    AdapterKey key = new AdapterKey(context, fragmentHost, threadViewListener, source, colorScheme);
                    PairValue cached = cache.cached;
                    // Reuse the cached adapter while its inputs are unchanged.
                    if (Checks.areEqual(cached != null ? cached.first : null, key)) {
                        return cached.second;
                    }
                    // On a miss the single cached pair is replaced, so alternating between two
                    // keys builds a new adapter each time.
                    ThreadItemAdapter adapter = new ThreadItemAdapter(context, fragmentHost, session, threadViewListener, source, colorScheme);
                    cache.cached = new PairValue(key, adapter);
                    return adapter;
                }
                case 16: {
                    ThreadRowParams params = (ThreadRowParams) this.owner;
                    SurfaceContext surfaceContext = (SurfaceContext) this.captured;
                    FbUserSession session = params.session;
                    InboxUnitThreadItem threadItem = params.threadItem;
                    ServiceLocator.get(229807);
                    Context context = surfaceContext.environment.context;
                    ThreadRowContext source = threadItem.source;
                    DefaultThreadRowAdapter rowAdapter = new DefaultThreadRowAdapter(context, session, source);
                    ThreadSummary summary = threadItem.threadSummary;
                    HeterogeneousMap extras = threadItem.extras;
                    // Each traced step ends its section inside its catch before rethrowing, so the
                    // sections stay balanced on failure as well as on success.
                    Tracer.beginSection("DefaultThreadRowAdapter.getThreadRow", 1089779242);
                    ThreadRow threadRow;
                    try {
                        ThreadKey threadKey = summary.threadKey;
                        RowVariant variant = RowVariant.DEFAULT;
                        Tracer.beginSection("DefaultThreadRowAdapter.createThreadName", -2060989876);
                        PluginScope scope;
                        ThreadName threadName;
                        try {
                            ThreadNameResolver nameResolver = (ThreadNameResolver) ((ThreadNamePlugins) rowAdapter.namePlugins.getValue()).implementation.getValue();
                            // This scope is reused for the snippet lookup below.
                            scope = PluginScopes.INBOX;
                            threadName = nameResolver.delegate.plugin.getThreadName(scope, summary);
                            // Name plugins must produce a name; a null is treated as a
                            // configuration error and fails the row.
                            if (threadName == null) {
                                throw CommonOps.illegalState("ThreadName was null. This is a configuration error, since at least one plugin implementation must be enabled and return a value.");
                            }
                        } catch (Throwable e) {
                            Tracer.endSection(-296584338);
                            throw e;
                        }
                        Tracer.endSection(861866965);
                        Tracer.beginSection("DefaultThreadRowAdapter.createThreadSnippet", 1488571657);
                        ThreadSnippet snippet;
                        try {
                            ThreadSnippetResolver snippetResolver = (ThreadSnippetResolver) ((ThreadSnippetPlugins) rowAdapter.snippetPlugins.getValue()).implementation.getValue();
                            snippet = snippetResolver.delegate.plugin.getThreadSnippet(scope, summary);
                            if (snippet == null) {
                                // A missing snippet is allowed and becomes ThreadSnippet.EMPTY.
                                snippet = ThreadSnippet.EMPTY;
                            }
                        } catch (Throwable e) {
                            Tracer.endSection(-1199859654);
                            throw e;
                        }
                        Tracer.endSection(766232032);
                        boolean unread = ThreadSummaries.isUnread(summary);
                        Tracer.beginSection("DefaultThreadRowAdapter.createThreadMetadata", -1881159811);
                        HeterogeneousMap metadata;
                        try {
                            // Provider entries are added to a builder seeded with the item's
                            // extras, and a null provider fails the whole row.
                            HeterogeneousMapBuilder builder = extras.toBuilder();
                            ThreadMetadataResolver metadataResolver = (ThreadMetadataResolver) ((ThreadMetadataPlugins) rowAdapter.metadataPlugins.getValue()).implementation.getValue();
                            AbstractCollection providers = metadataResolver.delegate.plugin.getProviders();
                            for (MetadataProvider provider : (AbstractCollection<MetadataProvider>) providers) {
                                if (provider == null) {
                                    Checks.checkNotNull(provider);
                                    throw Failures.createAndThrow();
                                }
                                builder.put(provider.getKey(), provider.getValue(summary));
                            }
                            metadata = builder.build();
                        } catch (Throwable e) {
                            Tracer.endSection(-1514285738);
                            throw e;
                        }
                        Tracer.endSection(1445651538);
                        // Rows are always built with the DEFAULT variant.
                        threadRow = new ThreadRow(threadKey, metadata, variant, threadName, snippet, unread);
                    } catch (Throwable e) {
                        Tracer.endSection(-1428871719);
                        throw e;
                    }
                    Tracer.endSection(804446682);
                    return threadRow;
                }
                case 17: {
                    ThreadTimestampItem timestampItem = (ThreadTimestampItem) this.owner;
                    int viewType = ThreadTimestampItem.VIEW_TYPE;
                    long timestampMs = timestampItem.data.thread.timestampMs;
                    Object formatter = ((ServiceLocator7) this.captured).provider.get();
                    // A timestamp of zero or less yields an empty string; the formatter is still
                    // fetched from the provider first.
                    if (timestampMs > 0L) {
                        return ((TimeFormatter) formatter).format(timestampMs);
                    }
                    return "";
                }
                case 18: {
                    MqttDozeAwareClientWrapper wrapper = (MqttDozeAwareClientWrapper) this.owner;
                    // A client is created only when none exists; after a failed start the client
                    // stays null, so the next invocation tries again.
                    if (wrapper.client == null) {
                        MqttClient mqttClient = (MqttClient) wrapper.clientFactory.invoke();
                        Context context = (Context) this.captured;
                        ConnectionConfig config = wrapper.config;
                        // config and callback must be set on the wrapper before this runs, or an
                        // uninitialized-property failure is thrown.
                        if (config == null) {
                            Checks.throwUninitialized("config");
                            throw Failures.createAndThrow();
                        }
                        ConnectionCallback callback = wrapper.callback;
                        if (callback == null) {
                            Checks.throwUninitialized("callback");
                            throw Failures.createAndThrow();
                        }
                        // Only a client that started is stored, reported to the tracker and handed
                        // to the listeners.
                        if (mqttClient.start(context, config, callback, wrapper.options)) {
                            wrapper.client = mqttClient;
                            wrapper.clientTracker.onClientCreated(mqttClient, null);
                            wrapper.clientListeners.notifyClient(mqttClient);
                        } else {
                            Logger4.warn("MqttDozeAwareClientWrapper", "Error creating client. Will retry again later");
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    AssetManager assets = ((Context) this.captured).getAssets();
                    // Parameters are read from the captured context's assets, with the owner
                    // passed as the ConfigSource.
                    return ConfigParams.load(assets, (ConfigSource) this.owner);
                }
                case 20: {
                    // Resolves the dependency id that matches the implementation kind.
                    int ordinal = ((ImplementationKind) this.captured).ordinal();
                    int id;
                    // Ordinal 0 gives id 16458 and ordinal 1 gives 16455 from ServiceLocator;
                    // ordinal 2 gives 114957 and ordinal 3 gives 16448 from ServiceLocator2 with
                    // the app context; any other ordinal fails.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            int scopedId;
                            if (ordinal != 3) {
                                if (ordinal != 2) {
                                    throw MapOps.noBranch();
                                }
                                scopedId = 114957;
                            } else {
                                scopedId = 16448;
                            }
                            return ServiceLocator2.get(AppContexts.get(), scopedId);
                        }
                        id = 16455;
                    } else {
                        id = 16458;
                    }
                    return ServiceLocator.get(id);
                }
                default: {
                    BatchScope scope = (BatchScope) this.owner;
                    // The scope is marked active only around the function call, and active returns
                    // to false only if the call returns normally.
                    scope.active = true;
                    Object result = ((Function1) this.captured).invoke(scope);
                    scope.active = false;
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
