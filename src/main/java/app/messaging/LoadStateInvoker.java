/*
 * Three five-argument callbacks share one class, and kind picks which one runs. Kind 0 sets a load
 * orchestrator's data source, finds a trace holder and dispatches initial-load events according to
 * the model's request metadata, summary and error. Kind 1 builds a close-friends row around a
 * still page renderer. Any other kind maps an index through an indexed model and writes the
 * looked-up number into helper. host, helper and extra hold different types per kind, so the
 * constructor arguments must match the kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.interfaces.Summary;

import kotlin.Unit;

public final class LoadStateInvoker extends LambdaBase implements MessageOptions {
    public final Object extra;
    public final Object helper;
    public final Object host;
    // Selects which of the bundled lambda bodies invoke runs.
    public final int kind;

    /**
     * The parameter order (kind, extra, host, helper) differs from the order the fields are
     * assigned in.
     */
    public LoadStateInvoker(int kind, Object extra, Object host, Object helper) {
        super(5);
        this.kind = kind;
        this.host = host;
        this.helper = helper;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object value, Object value2, Object value3, Object value4, Object value5) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads two flags and a long that are passed on to every dispatch call; the
                // last two arguments are only validated.
                boolean z = CollectionFactory.asBoolean(value);
                boolean z2 = CollectionFactory.asBoolean(value2);
                long asLong = CollectionFactory.asLong(value3);
                UiHelpers.validateIntPair(value4, value5);
                // helper and extra are unwrapped; extra may come back null, in which case a cached
                // summary stands in for the trace holder.
                LoadOrchestrator loadOrchestrator = (LoadOrchestrator) DrawableFactory.unwrap(this.helper);
                GarvoriaModel garvoriaModel = ((ModelHolder) this.host).model;
                ActiveTraceHolder activeTraceHolder = (ActiveTraceHolder) DrawableFactory.unwrap(this.extra);
                ((DataSourceSetter) loadOrchestrator.sourceProvider.get()).setSource((DataSource) loadOrchestrator.stateProvider.get());
                // The source is set on every kind-0 call, before any null checks on metadata or
                // the trace holder.
                RequestMetadata requestMetadata = garvoriaModel.requestInfo;
                // Tracking starts only when a trace holder was supplied and request metadata
                // exists.
                if (activeTraceHolder != null && requestMetadata != null) {
                    ((LoadTracker) loadOrchestrator.stateProvider.get()).track();
                }
                NameHolder4 nameFor = LoadOrchestrator.nameFor(requestMetadata);
                Provider4 provider4 = loadOrchestrator.cacheProvider;
                SummaryCache summaryCache = (SummaryCache) provider4.get();
                // With no supplied holder, the cache is looked up by the metadata key. If both the
                // holder and the metadata are null, nothing is marked or dispatched.
                if (activeTraceHolder == null && requestMetadata != null) {
                    activeTraceHolder = summaryCache.getSummary(requestMetadata.key);
                }
                // The UI_INITIAL_LOAD point is marked on whichever holder was found, supplied or
                // cached.
                if (activeTraceHolder != null) {
                    provider4.get();
                    activeTraceHolder.markPoint("UI_INITIAL_LOAD");
                }
                // Dispatch needs both a name and a holder. Without them the call ends after the
                // optional mark.
                if (nameFor != null && activeTraceHolder != null) {
                    SummaryHolder summaryHolder = garvoriaModel.summaryHolder;
                    if (summaryHolder != null) {
                        Summary summary = summaryHolder.summary;
                        if (summary != null) {
                            // Missing metadata or any model error sends the summary straight to
                            // dispatcher.dispatch together with the long and both flags.
                            if (requestMetadata == null || garvoriaModel.error != null) {
                                loadOrchestrator.dispatcher.dispatch(activeTraceHolder, summary, nameFor, asLong, z, z2);
                                break;
                            } else {
                                // Kind 3 marks a cached response; other kinds only keep the model when timed.
                                boolean z3 = true;
                                assignModel:
                                {
                                    // Kind 3 always stores the model and may take the cached path.
                                    // Any other kind with requestTimeMs of -1 skips storing and
                                    // goes to dispatchLoad. For example, kind 1 with requestTimeMs
                                    // 500 sets lastModel and then calls dispatchLoad.
                                    if (3 != requestMetadata.kind) {
                                        z3 = false;
                                        if (requestMetadata.requestTimeMs == -1L) {
                                            break assignModel;
                                        }
                                    }
                                    loadOrchestrator.lastModel = garvoriaModel;
                                    // The cached path is taken only until initialLoadDone becomes
                                    // true. An expired response leaves the flag false, so a later
                                    // call can take this path again. The age falls back to 0 when
                                    // the metadata has no summary.
                                    if (z3 && !loadOrchestrator.initialLoadDone) {
                                        loadOrchestrator.initialLoadDone = !requestMetadata.isExpired();
                                        Summary summary2 = requestMetadata.summary;
                                        LoadOrchestrator.dispatchCached(activeTraceHolder, nameFor, requestMetadata, (SummaryCache) provider4.get(), summary2 != null ? summary2.cachedResponseAge : 0L, loadOrchestrator.handler);
                                        break;
                                    }
                                }
                                LoadOrchestrator.dispatchLoad(activeTraceHolder, nameFor, requestMetadata, loadOrchestrator, asLong, z, z2);
                                break;
                            }
                        }
                        // This line is reached when the summary holder exists but carries no
                        // summary. Events are then dispatched as FROM_LOCAL_CACHE with a null
                        // summary.
                        LoadEventDispatcher dispatcher = loadOrchestrator.dispatcher;
                        LoadEventDispatcher.dispatchLocal(activeTraceHolder, null, CacheSource.FROM_LOCAL_CACHE, nameFor, dispatcher, asLong, z, z2);
                        break;
                    } else {
                        // With no summary holder, only the error message is annotated on the trace
                        // and nothing is dispatched.
                        Throwable th = garvoriaModel.error;
                        if (th != null) {
                            activeTraceHolder.annotate(th.getMessage());
                        }
                    }
                }
                break;
            case 1:
                // Kind 1 reads an image source, a float, a playable flag, a description and a
                // check. The image source and the check go through the null checks below.
                ImageSource imageSource = (ImageSource) value;
                float asFloat = CoroutineUtils.asFloat(value2);
                boolean isPlayable = CollectionFactory.asBoolean(value3);
                String contentDescription = (String) value4;
                CloseFriendsCheck closeFriendsCheck = (CloseFriendsCheck) value5;
                Preconditions2.requireNonNull(imageSource);
                Preconditions2.checkNotNull(closeFriendsCheck);
                CloseFriendsFeedRow closeFriendsFeedRow = (CloseFriendsFeedRow) this.host;
                ArenaMarketEventType arenaMarketEventType2 = CloseFriendsFeedRow.photoImageOptions;
                FbUserSession fbUserSession = closeFriendsFeedRow.userSession;
                boolean showTimestamp = closeFriendsFeedRow.showTimestamp;
                RendererCallback rendererCallback = (RendererCallback) this.helper;
                // extra is the event type given to the renderer. The same description and float go
                // to both the renderer and the row builder.
                ArenaMarketEventType arenaMarketEventType = (ArenaMarketEventType) this.extra;
                StillPageRenderer stillPageRenderer = new StillPageRenderer(arenaMarketEventType, imageSource, contentDescription, rendererCallback, asFloat, isPlayable);
                // Unlike the other kinds, kind 1 returns the built row instead of Unit.
                return new CloseFriendsRowBuilder(fbUserSession, ComponentBox.DEFAULT, closeFriendsCheck, contentDescription, null, stillPageRenderer, asFloat, showTimestamp);
            default:
                // The default kind validates the first two arguments, only checks the third and
                // fifth, and uses the fourth as an index into indexedModel.values.
                UiHelpers.validateIntPair(value, value2);
                DrawableFactory.ensureNonNull(value3);
                int asInt = CollectionFactory.asInt(value4);
                DrawableFactory.ensureNonNull(value5);
                IndexedModel indexedModel = (IndexedModel) this.host;
                // An index out of range yields null and ends the call. A stored -1 means there is
                // no value. For example, with values [4, -1], index 1 stops here, while index 0
                // looks up 4. If that gives 7 and extra is 7, nothing changes; if extra is null or
                // 5, helper receives 7.
                Number number = (Number) ListUtils.getOrNull(indexedModel.values, asInt);
                if (number != null) {
                    int intValue = number.intValue();
                    if (intValue != -1) {
                        Number lookup = ValueLookup.lookup(indexedModel.lookupMap, intValue);
                        if (lookup != null) {
                            int intValue2 = lookup.intValue();
                            Number number2 = (Number) this.extra;
                            if (number2 == null || intValue2 != number2.intValue()) {
                                DrawableFactory.setValue(this.helper, lookup);
                                break;
                            }
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
