/*
 * Implements a single one-argument function whose behaviour is picked by a fixed id. Ids 0 to 20
 * each have their own branch, and any other id runs a shared default branch. Each branch reads the
 * five captured objects in its own way: video playback and logging, tap handling, view-state
 * updates, a profile-card GraphQL query, building list rows, one-shot load results, scroll
 * targets, gesture detection, text splicing, query execution, animations and a privacy-notice
 * layout. Nothing is shared between branches except these immutable captures and whatever mutable
 * holders (refs, atomics, state holders) a caller passes in.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quickpromotion.chatentity.plugins.logging.chatentitythreadinlinevideoplayerlogging.ChatEntityThreadInlineVideoPlayerLoggingImplementation;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoGraphQLServiceJNI;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DispatchingFunction3 extends LambdaBase implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int lambdaId;
    // Captured values; their meaning depends on lambdaId.
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Builds the id-1 variant. The context goes in capture0, the screen state in capture1, the
     * function in capture3 and the tap context in capture4, while capture2 stays null.
     */
    public DispatchingFunction3(Context context, ScreenState screenState, TapContext tapContext, Function1 function1) {
        super(1);
        this.lambdaId = 1;
        this.capture0 = context;
        this.capture1 = screenState;
        this.capture2 = null;
        this.capture3 = function1;
        this.capture4 = tapContext;
    }

    /**
     * The parameter order puts capture3 before capture2, so callers must pass the fourth argument
     * for capture3 and the fifth for capture2. Swapping them would hand each branch objects of the
     * wrong type and cause a ClassCastException in invoke.
     */
    public DispatchingFunction3(int lambdaId, Object capture0, Object capture1, Object capture3, Object capture2, Object capture4) {
        super(1);
        this.lambdaId = lambdaId;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Runs the branch chosen by lambdaId with obj as the single argument. Most branches return
     * Unit.INSTANCE. Branch 13 returns a Boolean, branch 16 returns whatever capture2 returns,
     * branch 17 returns a cancel token or a no-op cancellable, and branch 20 returns the built
     * component.
     */
    @Override
    public final Object invoke(Object obj) {
        MutableStateHolder2 pk;
        Function1 function;
        switch (this.lambdaId) {
            case 0: {
                // Branch 0 toggles an inline video. capture3 is the service locator, capture4 the
                // video state, capture1 the player origin and capture0 an optional logger holder.
                Preconditions2.checkNotNullAt(obj, 0);
                ServiceLocator7 f = (ServiceLocator7) this.capture3;
                Provider4 le = f.provider;
                PlaybackFactory playbackFactory = ViewHelpers4.getPlaybackFactory(le);
                InlineVideoState rf = (InlineVideoState) this.capture4;
                PlayerOrigin origin = (PlayerOrigin) this.capture1;
                // The current state comes from the tracker found by origin and video id. A null
                // state counts as inactive, so the first branch below runs.
                PlayerStateType l = playbackFactory.findTracker(origin, rf.videoId).currentState();
                if (l == null || !l.isActive()) {
                    // The logger holder may be null, in which case logging is skipped but the stop
                    // event below is still applied.
                    InlineVideoLoggerHolder p = (InlineVideoLoggerHolder) this.capture0;
                    if (p != null) {
                        ThreadInlineVideoLogger s0l = p.plugin.logger;
                        AtomicInteger counter = CoroutineUtils.newAtomicInteger();
                        TraceSession3 traceSession = s0l.traceSession;
                        // The outer span is closed in the finally block, so it ends even if the
                        // enabled check or the inner logging throws.
                        traceSession.startSpan("messaging.threadview.messagelist.inlinevideoplayer.logging.ThreadInlineVideoPlayerLoggingInterfaceSpec", "logInlineVideoClickToStartVideo");
                        try {
                            // The child span and the "start_video" action are logged only when the
                            // logger reports itself enabled. The inner finally always closes the
                            // systrace section and flushes.
                            if (ThreadInlineVideoLogger.isEnabled(s0l)) {
                                counter.getAndIncrement();
                                traceSession.startChildSpan("messaging.quickpromotion.chatentity.logging.chatentitythreadinlinevideoplayerlogging.ChatEntityThreadInlineVideoPlayerLoggingImplementation", "logInlineVideoClickToStartVideo");
                                try {
                                    ChatEntityThreadInlineVideoPlayerLoggingImplementation.logInlineVideoAction(s0l.threadKey, "start_video");
                                } catch (Exception e) {
                                    throw e;
                                } finally {
                                    TraceUtils.endSystraceSection();
                                    Logger4.flush(2);
                                }
                            }
                        } finally {
                            traceSession.endSpan();
                        }
                    }
                    // On the inactive path, a BY_USER stop event indexed with -1 is applied
                    // through a freshly fetched playback factory.
                    PlayerStopEventIndexed indexedEvent = new PlayerStopEventIndexed(PlayerStopReason.BY_USER, -1);
                    InlineVideoState.applyStopEvent(rf, origin, ViewHelpers4.getPlaybackFactory(le), indexedEvent);
                } else {
                    // On the active path, a simple BY_USER stop is applied first, and then an
                    // attempt is made to open the video in a media viewer.
                    PlayerStopEventSimple stopEvent = new PlayerStopEventSimple(PlayerStopReason.BY_USER, null);
                    InlineVideoState.applyStopEvent(rf, origin, ViewHelpers4.getPlaybackFactory(le), stopEvent);
                    VideoPlayerParams videoPlayerParams = rf.playbackInfo.params;
                    VideoDataSource videoDataSource = videoPlayerParams.videoDataSource;
                    // sharedMedia stays null unless the data source, its uri and the thread key
                    // are all present, and that null later blocks the viewer launch.
                    SharedMedia sharedMedia = null;
                    if (videoDataSource != null) {
                        Uri uri = videoDataSource.uri;
                        if (uri != null) {
                            ThreadKey threadKey = rf.threadKey;
                            if (threadKey != null) {
                                // The duration, video id (as the upload result), uri, thumbnail
                                // and size all come from the current playback parameters and video
                                // state.
                                int i = videoPlayerParams.durationMs;
                                Comparator comparator = MediaResource.COMPARATOR;
                                MediaBuilder mediaBuilder = new MediaBuilder();
                                mediaBuilder.threadKey = threadKey;
                                mediaBuilder.mediaType = MediaType3.VIDEO;
                                String str = rf.videoId;
                                mediaBuilder.uploadResult = new MediaUploadResult(str);
                                mediaBuilder.uri = uri;
                                mediaBuilder.durationMs = i;
                                mediaBuilder.thumbnail = rf.thumbnail;
                                mediaBuilder.width = rf.mediaWidth;
                                mediaBuilder.height = rf.mediaHeight;
                                MediaResource mediaResource = new MediaResource(mediaBuilder);
                                // The canonical thread id, converted to a string, is the second
                                // SharedMedia argument, and the other three string arguments are
                                // empty.
                                sharedMedia = new SharedMedia(mediaResource, "", String.valueOf(threadKey.getCanonicalId()), "", "");
                            }
                        }
                    }
                    // The viewer is launched only when the thread key, the fragment manager and
                    // the built media are all non-null. Otherwise the video has just been stopped.
                    if (!(rf.threadKey == null || rf.fragmentManager == null || sharedMedia == null)) {
                        InlineVideoLoggerHolder p2 = (InlineVideoLoggerHolder) this.capture0;
                        if (p2 != null) {
                            ThreadInlineVideoLogger s0l2 = p2.plugin.logger;
                            AtomicInteger counter2 = CoroutineUtils.newAtomicInteger();
                            TraceSession3 traceSession2 = s0l2.traceSession;
                            // This span wraps the "enable_immersive_view" action the same way the
                            // start-video logging above does, and it is likewise skipped when no
                            // logger holder was captured.
                            traceSession2.startSpan("messaging.threadview.messagelist.inlinevideoplayer.logging.ThreadInlineVideoPlayerLoggingInterfaceSpec", "logInlineVideoClickToOpenImmersiveView");
                            try {
                                if (ThreadInlineVideoLogger.isEnabled(s0l2)) {
                                    counter2.getAndIncrement();
                                    traceSession2.startChildSpan("messaging.quickpromotion.chatentity.logging.chatentitythreadinlinevideoplayerlogging.ChatEntityThreadInlineVideoPlayerLoggingImplementation", "logInlineVideoClickToOpenImmersiveView");
                                    try {
                                        ChatEntityThreadInlineVideoPlayerLoggingImplementation.logInlineVideoAction(s0l2.threadKey, "enable_immersive_view");
                                    } catch (Exception e2) {
                                        throw e2;
                                    } finally {
                                        TraceUtils.endSystraceSection();
                                        Logger4.flush(2);
                                    }
                                }
                            } finally {
                                traceSession2.endSpan();
                            }
                        }
                        FbUserSession fbUserSession = rf.userSession;
                        // The viewer context is derived from capture2 through
                        // DrawableFactory.toContext. Branch 0 does not use capture2 for anything
                        // else.
                        Context context = DrawableFactory.toContext(this.capture2);
                        // The single shared item is passed both as the selected media and as a
                        // one-element list. A PlayerLambda built from the origin, locator and
                        // state is handed over as a callback.
                        MediaViewLauncher.launch(context, rf.fragmentManager, fbUserSession, null, rf.threadKey, null, SurfaceType.GARVORIA_XMA_INLINE_VIDEO_ATTACHMENT, sharedMedia, ImmutableList.of(sharedMedia), StringTable4.getString(417), PlayerLambda.create(origin, f, rf, 1), 0, false, true, false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 handles a tap. capture4 is the tap context, capture0 an optional
                // Context and capture3 a function that is packaged with obj into the action.
                TapContext qz = (TapContext) this.capture4;
                Context context2 = (Context) this.capture0;
                SurfaceProfile4 action = SurfaceProfile4.create(obj, this.capture3, 10);
                Preconditions2.checkNotNull(qz);
                // createReport may return null, and then no report is filed. When one is returned,
                // it is tagged with the tap context's component id before being reported.
                ErrorReporter2 report = ErrorReporter.get().createReport("missing_tap_context", 727203018);
                if (report != null) {
                    report.addField("component_id", qz.tapContext.component.componentId);
                    report.report();
                }
                // Haptic feedback needs a Context, so it is skipped when capture0 is null. The
                // action still runs either way.
                if (context2 != null) {
                    HapticFeedback.INSTANCE.perform(context2, qz.hapticType);
                }
                ActionRunner.run(action);
                return Unit.INSTANCE;
            }
            case 2: {
                // Branch 2 receives a view-state result. capture0 updates the event builder from
                // it before either collector call.
                ViewStateResult xp = (ViewStateResult) obj;
                Preconditions2.checkNotNullValue(xp);
                AnimationEventBuilder z = new AnimationEventBuilder();
                ((ViewStateUpdater) this.capture0).update(z, xp);
                // A visible result is collected with the capture3 action and a hidden one with the
                // capture4 action. A null action for the matching visibility means nothing is
                // collected. The builder is built separately at each call site.
                if (xp.isVisible) {
                    ScreenAction screenAction = (ScreenAction) this.capture3;
                    if (screenAction != null) {
                        FlowCollector3.collect((GarvoriaScreenQuery) this.capture2, (GarvoriaContext) this.capture1, z.build(), screenAction);
                    }
                }
                if (!xp.isVisible) {
                    ScreenAction screenAction = (ScreenAction) this.capture4;
                    if (screenAction != null) {
                        FlowCollector3.collect((GarvoriaScreenQuery) this.capture2, (GarvoriaContext) this.capture1, z.build(), screenAction);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GamingLoginNativeToSProfileCardComponent gamingLoginNativeToSProfileCardComponent = (GamingLoginNativeToSProfileCardComponent) this.capture4;
                // Branch 3 resets the component helper first, so the reset happens even when no
                // avatar URL is available.
                gamingLoginNativeToSProfileCardComponent.helper.reset();
                ContextHolderB x = (ContextHolderB) this.capture2;
                TitleProvider nfv = (TitleProvider) this.capture0;
                ComponentScope composeScope = (ComponentScope) this.capture3;
                Context context3 = DrawableFactory.getContext(composeScope);
                String str2 = ((AvatarState) this.capture1).avatarUrl;
                StateLambda ssz = StateLambda.create(gamingLoginNativeToSProfileCardComponent, composeScope, 24);
                // The equivalence flag compares the title provider with the scope's context and is
                // passed as the last argument of the request factory.
                boolean isEquivalent = RuntimeHelpers.isEquivalent(nfv, context3);
                // Without an avatar URL no query is sent, and the state lambda is invoked with
                // false straight away.
                if (str2 == null) {
                    ssz.invoke(false);
                    return Unit.INSTANCE;
                }
                ProfileCardCallback syb = new ProfileCardCallback(0, context3, nfv, x, ssz);
                GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                // The avatar URL is sent as the "gaming_avatar_url" input, and a value from the
                // resolved context provider is added as the "nt_context" parameter.
                MessengerUtils.setGraphQlInput(GraphQlCallInput.inputFactory.newInput(), paramSet, str2, "gaming_avatar_url");
                paramSet.setParam(((NtContextProvider) ServiceLocator7.resolveProvided(x.contextProvider)).get(), "nt_context");
                Class<GamingProfileCardQuery> cls = GamingProfileCardQuery.class;
                GamingProfileCardParams sn = GamingProfileCardParams.INSTANCE;
                GraphQlRequestFactory t = new GraphQlRequestFactory(cls, "GamingLoginNativeToSOpenGamingProfileCardInformationDialogActionQuery", null, "fbandroid", sn, 585944457, 0, 387887094L, 387887094L, false, isEquivalent);
                ListItemBuilder2 em = ProviderHelpers.bindQueryParams(paramSet, t);
                SharedUtils.appendIntParam(em, -338181066);
                // The query future is submitted through the title provider. Its result reaches
                // ProfileCardCallback on the holder's callback executor, not on the calling
                // thread.
                SettableFuture submitFutureFromInjector = MessagingHelpers.submitFutureFromInjector(SharedUtils.buildFromParams(t, em, 109250890), nfv);
                FutureCallbacks.addCallback(x.callbackExecutor, syb, submitFutureFromInjector);
                return Unit.INSTANCE;
            }
            case 4: {
                // Branch 4 adds one row per list entry to the scope, walking from the last index
                // down to zero.
                ComponentScope d = (ComponentScope) obj;
                Preconditions2.checkNotNullValue(d);
                List list = (List) this.capture2;
                int lastIndex = CoroutineUtils.lastIndex(list);
                // A negative last index means the list is empty, and nothing is added.
                if (lastIndex >= 0) {
                    while (true) {
                        int i2 = lastIndex - 1;
                        ListEntry entry = (ListEntry) list.get(lastIndex);
                        // isLast is true only on the first pass, where lastIndex equals size − 1.
                        // With three entries the indices run 2, 1, 0 and only index 2 is marked
                        // last.
                        boolean isIndexEqual = CollectionFactory.isIndexEqual(lastIndex, list.size() - 1);
                        Object obj2 = entry.value;
                        RowStyleHolder rcs = (RowStyleHolder) this.capture3;
                        RowStyle rowStyle = rcs.style;
                        RowTheme rowTheme = rcs.theme;
                        EntryMeta cm = entry.meta;
                        // Every entry must carry metadata, whose cursor positions the row. A
                        // missing one throws an IllegalStateException part way through the walk,
                        // after later-indexed rows have already been added.
                        if (cm == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        boolean enabled = AudienceStoreAccessor.isAudienceEnabled(this.capture0);
                        ListItemState fp = (ListItemState) this.capture4;
                        AtomicLong idCounter = ListItemState.ID_COUNTER;
                        String label = fp.label;
                        // Each row gets its own click handler built from capture1 and that entry.
                        // Style, theme, label and callback are shared by all rows.
                        SurfaceProfile4 clickHandler = SurfaceProfile4.create(this.capture1, entry, 42);
                        Callback2 callback = fp.callback;
                        Preconditions2.checkNotNull(rowStyle);
                        Preconditions2.checkNotNullObject(rowTheme);
                        Preconditions2.checkNotNullString(label);
                        Preconditions2.checkNotNullFunction(callback);
                        ListRowItem item = new ListRowItem();
                        item.value = obj2;
                        item.style = rowStyle;
                        item.theme = rowTheme;
                        item.isLast = isIndexEqual;
                        item.meta = cm;
                        item.enabled = enabled;
                        item.label = label;
                        item.clickHandler = clickHandler;
                        item.callback = callback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Each row is added with its metadata cursor and its original list index,
                        // so scope order is not simply insertion order.
                        d.add(item, cm.cursor, lastIndex);
                        if (i2 < 0) {
                            break;
                        }
                        lastIndex = i2;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Branch 5 delivers a boolean load outcome at most once. The BooleanRef is cleared
                // before any other work, so repeated calls return without effect.
                boolean unbox = CollectionFactory.unboxBoolean(obj);
                BooleanRef booleanRef = (BooleanRef) this.capture2;
                if (booleanRef.element) {
                    booleanRef.element = false;
                    Handler handler = (Handler) this.capture0;
                    // The pending runnable is read from an ObjectRef the caller fills in, and it
                    // is removed from the handler so it cannot fire after the result arrives.
                    Runnable runnable = (Runnable) ((ObjectRef) this.capture4).element;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                        // true maps to READY and false to FAILED, and the state holder is updated
                        // through a StateLambda carrying capture3 and that state.
                        LoadState tx = unbox ? LoadState.READY : LoadState.FAILED;
                        pk = (MutableStateHolder2) this.capture1;
                        function = StateLambda.create(this.capture3, tx, 40);
                        pk.update(function);
                        return Unit.INSTANCE;
                    }
                    // When the ObjectRef holds no runnable, the flag has already been cleared, and
                    // the call fails with the message "timeout" and throws.
                    Preconditions2.failWithMessage("timeout");
                    throw ExceptionFactory.createAndThrow();
                }
                return Unit.INSTANCE;
            }
            case 6:
                // Branch 6 runs cleanup only when the audience check on capture2 is false: it
                // releases capture4 and capture1, closes capture3, then calls onEnd.
                if (!AudienceStoreAccessor.isAudienceEnabled(this.capture2)) {
                    DrawableFactory.release(this.capture4);
                    DrawableFactory.release(this.capture1);
                    ResultWrapper.close(this.capture3);
                    ((ThreadCallbacks) this.capture0).onEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Branch 7 performs exactly the same cleanup sequence as branch 6.
                if (!AudienceStoreAccessor.isAudienceEnabled(this.capture2)) {
                    DrawableFactory.release(this.capture4);
                    DrawableFactory.release(this.capture1);
                    ResultWrapper.close(this.capture3);
                    ((ThreadCallbacks) this.capture0).onEnd();
                }
                return Unit.INSTANCE;
            case 8: {
                // Branch 8 handles a scroll to the item at the given index. When that index has no
                // item, it does nothing.
                int unbox2 = CollectionFactory.unboxInt(obj);
                ScrollRequest et = (ScrollRequest) this.capture4;
                List list2 = et.items;
                Number number = (Number) ListUtils.getItem(list2, unbox2);
                if (number != null) {
                    int intValue = number.intValue();
                    ValueMapStore a = et.stateHolder;
                    Map stateMap = (Map) a.stateView.getValue();
                    Loadable target = et.target;
                    // The target is looked up in the current state map. When it resolves, its list
                    // position is computed, and the item at the index held in capture3 is read as
                    // the previous value.
                    Number resolved = CoroutineUtils.resolveKey(target, stateMap);
                    AnimatorController bc = (AnimatorController) this.capture1;
                    Number num = (Number) DrawableFactory.unwrap(bc);
                    Number position;
                    if (resolved != null) {
                        position = ScrollPositionUtils.positionOf(list2, resolved.intValue());
                    } else {
                        position = null;
                    }
                    Number number2 = (Number) DrawableFactory.getValue(this.capture3);
                    Number previous;
                    if (number2 != null) {
                        previous = (Number) ListUtils.getItem(list2, number2.intValue());
                    } else {
                        previous = null;
                    }
                    // When the target resolves, the pending position becomes its position only if
                    // that position exists and the resolved value differs from the previous item.
                    // Otherwise it becomes null. For example, resolved 30 with previous 30 gives
                    // null. When the target does not resolve, the value already held in capture1
                    // is kept.
                    if (resolved != null) {
                        if (position != null) {
                            int resolvedValue = resolved.intValue();
                            if (previous == null || resolvedValue != previous.intValue()) {
                                num = position;
                            } else {
                                num = null;
                            }
                        } else {
                            num = null;
                        }
                    }
                    bc.setValue(num);
                    Integer integer = unbox2;
                    // A pending position that differs from the requested index stops the work
                    // here, with no state stored. When the two match, the pending value is cleared
                    // and the counter in capture2 is incremented by one.
                    if (num != null) {
                        if (num.intValue() != unbox2) {
                            return Unit.INSTANCE;
                        }
                        bc.setValue(null);
                        AnimatorController bc2 = (AnimatorController) this.capture2;
                        ViewUtils2.applyIndex(bc2, AudienceStoreAccessor.readIndex(bc2) + 1);
                    }
                    // The requested index is stored in capture0, and a ScrollTarget pairing the
                    // target with the item value at that index is put into the state holder.
                    ResultWrapper.storeResult(this.capture0, integer);
                    Preconditions2.checkNotNullValue(target);
                    ScrollTarget scrollTarget = new ScrollTarget();
                    scrollTarget.target = target;
                    scrollTarget.position = intValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    a.put(scrollTarget);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CloseFriendsFeedVideoHandoffController sc = (CloseFriendsFeedVideoHandoffController) this.capture1;
                int i3;
                Function0 positionProvider;
                // Branch 9 takes its index from the optional position provider. A missing
                // controller or provider, or a negative index, falls back to 0.
                if (sc == null || (positionProvider = sc.positionProvider) == null || (i3 = AudienceStoreAccessor.currentIndex(positionProvider)) < 0) {
                    i3 = 0;
                }
                PlaybackController4 rfi = (PlaybackController4) this.capture4;
                MutableStateFlow defaultFlow = PlaybackController4.DEFAULT;
                Tracker m = rfi.tracker;
                Number valueOf;
                // The tracker counter is incremented under the tracker's lock, and only when both
                // the tracker and a video key exist. Otherwise the callback receives null.
                if (m != null && rfi.videoKey != null) {
                    long count;
                    synchronized (m) {
                        count = m.counter += 1L;
                    }
                    valueOf = count;
                } else {
                    valueOf = null;
                }
                Callback2 fr = rfi.callback;
                NavigationResult navigationrequest;
                // A missing callback, or one returning null, is treated as NOT_CONSUMED.
                if (fr == null || (navigationrequest = (NavigationResult) fr.invoke(i3, valueOf)) == null) {
                    navigationrequest = NavigationResult.NOT_CONSUMED;
                }
                // The branches match on enum ordinal, so reordering NavigationResult constants
                // changes which behaviour runs. Any ordinal beyond 2 throws.
                int ordinal = navigationrequest.ordinal();
                if (ordinal == 0) {
                    ((EventDispatcher5) this.capture0).dispatch(ViewHelpers4.newBoundWrapper(PlayerStopReason.BY_INLINE_FULLSCREEN_TRANSITION));
                    // Ordinal 0 also records the key, position, index and counter value, but only
                    // when the tracker, video key and counter value are all present.
                    Tracker m2 = rfi.tracker;
                    if (m2 != null) {
                        VideoKey videoKey = rfi.videoKey;
                        if (!(videoKey == null || valueOf == null)) {
                            m2.record(videoKey, rfi.position, i3, valueOf.longValue());
                        }
                    }
                } else if (ordinal == 1) {
                    ((EventDispatcher5) this.capture0).dispatch(ViewHelpers4.newBoundWrapper(PlayerStopReason.BY_INLINE_FULLSCREEN_TRANSITION));
                } else if (ordinal == 2) {
                    // Ordinal 2 does nothing unless resume is enabled. When readiness is required
                    // and the capture3 flag is set, state 98 is registered and a BY_USER stop with
                    // index 0 is dispatched. Otherwise the holder is updated with function 99.
                    if (rfi.resumeEnabled) {
                        if (!rfi.requiresReady || !((AtomicBoolean) this.capture3).get()) {
                            pk = (MutableStateHolder2) this.capture2;
                            function = SwitchFunction3.create(99);
                            pk.update(function);
                        } else {
                            SwitchFunction3.register((MutableStateHolder2) this.capture2, 98);
                            ((EventDispatcher5) this.capture0).dispatch(new PlayerStopEventIndexed(PlayerStopReason.BY_USER, 0));
                        }
                    }
                } else {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Branch 10 acts only when obj is the very same instance as capture0. Identity is
                // checked, not equality.
                TransformHolder2 rc2 = (TransformHolder2) obj;
                Preconditions2.checkNotNullValue(rc2);
                Object obj3 = this.capture0;
                Preconditions2.checkNotNullAt(obj3, 1);
                if (rc2 == obj3) {
                    VideoStory k = (VideoStory) this.capture1;
                    if (k != null) {
                        // The story id prefers primaryId and falls back to fallbackId. With
                        // neither, or with no transform key, the branch returns early.
                        String str3 = k.primaryId;
                        if (str3 == null) {
                            str3 = k.fallbackId;
                            if (str3 == null) {
                                return Unit.INSTANCE;
                            }
                        }
                        String str4 = rc2.transform.key;
                        if (str4 == null) {
                            return Unit.INSTANCE;
                        }
                        MutableStateHolder2 pk1 = (MutableStateHolder2) this.capture2;
                        // The capture2 holder is reset only when it is not already in its empty
                        // state.
                        if (!StateUtils.isEmptyState(pk1)) {
                            pk1.reset();
                        }
                        GrootPlayer kn = InternalHelpers.getPlayerRegistry().getPlayer(StoryPlayerOrigins.PLAYER_ORIGIN, str3);
                        if (kn != null) {
                            PlayerSource v1 = kn.getPlayerSource();
                            if (v1 != null) {
                                VideoPlayerParams videoPlayerParams2 = v1.params;
                                if (videoPlayerParams2 != null) {
                                    VideoDataSource videoDataSource2 = videoPlayerParams2.videoDataSource;
                                    if (videoDataSource2 != null) {
                                        AbstractMap map = (AbstractMap) this.capture4;
                                        Uri uri2 = videoDataSource2.uri;
                                        // A mapping keyed by the transform key is written only
                                        // when the player's uri string or content id differs from
                                        // the story's. A null uri compares as a null string.
                                        if (!Preconditions2.areEqual(uri2 != null ? uri2.toString() : null, k.uriString)
                                                || !Preconditions2.areEqual(videoDataSource2.contentId, k.contentId)) {
                                            String str5 = videoDataSource2.contentId;
                                            UriHolder7 f2 = new UriHolder7();
                                            f2.uri = uri2;
                                            f2.name = str5;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            map.put(str4, f2);
                                        }
                                    }
                                }
                            }
                        }
                        pk = (MutableStateHolder2) this.capture3;
                        // A start position is saved only when the capture3 map has no entry for
                        // this key, a player was found, and its position is above 0 ms. A player
                        // at 0 leaves the map unchanged.
                        if (!((Map) pk.getValue()).containsKey(str4) && kn != null) {
                            int position = kn.getCurrentPositionMs();
                            if (position > 0) {
                                function = new IntStringEventRunnable(position, str4, 2);
                                pk.update(function);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComponentScope d2 = (ComponentScope) obj;
                Preconditions2.checkNotNullAt(d2, 0);
                // Branch 11 first adds the capture0 component, then one child component holding a
                // single row.
                d2.add((Component2) this.capture0, null, 1);
                ComponentBox yp = BackgroundBuilder.build(AnimationFinisher.finishAnimation(ComponentBox.EMPTY));
                RowState ai = (RowState) this.capture4;
                Item qyq = (Item) this.capture1;
                Function0 function0 = (Function0) this.capture3;
                Function0 function02 = (Function0) this.capture2;
                ArrayList rowItems = CollectionFactory.newArrayList();
                MigColorScheme migcolorscheme = ai.colorScheme;
                // The colour scheme, item and primary action are validated before the row is
                // built. The secondary action is checked separately.
                MessagingHelpers2.validateBothIndices(1, migcolorscheme, qyq, function0);
                Preconditions2.checkNotNullReference(function02);
                ItemHolder13 h = new ItemHolder13();
                h.scheme = migcolorscheme;
                h.item = qyq;
                h.primaryAction = function0;
                h.secondaryAction = function02;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                rowItems.add(h);
                // The only row sits inside a ComponentResult whose modifier was built from the
                // empty box with a finished animation and a background.
                d2.add(new ComponentResult(yp, null, null, null, null, null, null, null, rowItems, false), null, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean unbox3 = CollectionFactory.unboxBoolean(obj);
                Provider4 le = ((ServiceLocator7) this.capture3).provider;
                ItemSelectionState b = (ItemSelectionState) le.get();
                Preconditions2.checkNotNullAt(b, 0);
                if (unbox3) {
                    b.pendingItem = null;
                    ItemSelectionState b1 = (ItemSelectionState) le.get();
                    ListItem4 wn = (ListItem4) this.capture2;
                    if (CoroutineUtils.isValueEqual(ProviderFactory.getOrNull(wn, 0), 72343879378024538L)) {
                        b1.counter.incrementAndGet();
                        b1.currentItem = wn;
                        b1.closed = false;
                        b1.active = true;
                    }
                }
                PrivacyOptionPicker rm = (PrivacyOptionPicker) this.capture4;
                Activity activity = rm.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new PickerUpdateRunnable(rm, (Function0) this.capture1, (Function0) this.capture0, unbox3));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TouchEvent vk = (TouchEvent) obj;
                Preconditions2.checkNotNullAt(vk, 0);
                int motionAction = ViewHelpers.getMotionAction(vk);
                boolean z3 = true;
                if (motionAction != 0) {
                    if (motionAction == 2) {
                        float y = vk.getMotionEvent().getY() - ((FloatRef) this.capture2).element;
                        float x2 = vk.getMotionEvent().getX() - ((FloatRef) this.capture1).element;
                        long eventTime = vk.getMotionEvent().getEventTime() - ((LongRef) this.capture3).element;
                        // Vertical velocity in pixels per second.
                        float f3 = eventTime > 0L ? y / eventTime * 1000.0f : 0.0f;
                        if (y > 0.0f && Math.abs(y) > Math.abs(x2)) {
                            Function0 callback;
                            if (f3 > 5000.0f && y > 500.0f) {
                                ArchiveGridComponent grid = (ArchiveGridComponent) this.capture4;
                                long duration = ArchiveGridComponent.DEFAULT_DURATION;
                                callback = grid.onAddMedia;
                                callback.invoke();
                            } else if (!(y > 150.0f)) {
                                z3 = false;
                            } else {
                                BooleanRef handled = (BooleanRef) this.capture0;
                                if (handled.element) {
                                    z3 = false;
                                } else {
                                    handled.element = true;
                                    ArchiveGridComponent grid = (ArchiveGridComponent) this.capture4;
                                    long duration = ArchiveGridComponent.DEFAULT_DURATION;
                                    callback = grid.onCreateRecap;
                                    if (callback != null) {
                                        callback.invoke();
                                    }
                                }
                            }
                        } else {
                            z3 = false;
                        }
                    } else {
                        z3 = false;
                    }
                } else {
                    ((FloatRef) this.capture2).element = vk.getMotionEvent().getY();
                    ((FloatRef) this.capture1).element = vk.getMotionEvent().getX();
                    ((LongRef) this.capture3).element = vk.getMotionEvent().getEventTime();
                    ((BooleanRef) this.capture0).element = false;
                }
                return Boolean.valueOf(z3);
            }
            case 14: {
                ComponentScope d3 = (ComponentScope) obj;
                Preconditions2.checkNotNullAt(d3, 0);
                ActionButtonComponent3 ec = (ActionButtonComponent3) this.capture4;
                ButtonDefaults defaults = ActionButtonComponent3.DEFAULTS;
                String str6 = ec.label;
                // Branch 14 decorates the icon, in order, with a tint, a background, a border from
                // capture2, padding from capture1 and a margin from capture0. Changing the nesting
                // changes which layer each function wraps.
                ComponentBox withPadding = ColumnFactory.applyMargin(ColumnFactory.applyPadding(BackgroundBuilder.applyBorder(BackgroundBuilder.withBackgroundColor(DrawableFactory.createDrawable(LayoutSize.asBounds(LayoutSize.withBounds(BackgroundBuilder.withStroke(ec.icon, true), ec.iconTint))), SpacingFactory.getSpacing()), (Function1) this.capture2), (Function1) this.capture1, 0.0F, 0.0F), (Function1) this.capture0, 0.0F, 0.0F);
                MutableStateHolder2 pk12 = (MutableStateHolder2) this.capture3;
                ArrayList sectionItems = CollectionFactory.newArrayList();
                AtomicLong idCounter = ListItemState.ID_COUNTER;
                // The section's single item reads the capture3 state value once here, so later
                // changes to it are not reflected in this build.
                Object value = pk12.getValue();
                LambdaFactory3 onClick = LambdaFactory3.create(97);
                ComponentBox itemBox = LayoutSize.wrap(ComponentBox.EMPTY);
                BindingHelper binding = BindingHelper.bind(ec, 78);
                SwitchFunction3 onChange = SwitchFunction3.create(34);
                Integer mode = LazyMode.DEFAULT_MODE;
                String itemLabel = StringTable3.lookupString(34);
                sectionItems.add(new ListItemState(itemBox, mode, value, itemLabel, onClick, onChange, binding));
                // The decorated box and the one-item list are added to the scope as a section
                // titled by the component label.
                AudienceStoreAccessor.addSection(new ComponentResult(withPadding, null, null, null, null, null, null, null, sectionItems, false), d3, str6);
                return Unit.INSTANCE;
            }
            case 15: {
                CoplayState fv = (CoplayState) this.capture4;
                ComponentScope composeScope2 = (ComponentScope) this.capture3;
                CoplayCallback s9c = (CoplayCallback) this.capture0;
                CoplayLogger qis = AudienceStoreAccessor.createLogger();
                // Branch 15 either shows a bottom sheet that navigates later or launches straight
                // away. In both cases a VIEW event with a CLICK action is sent afterwards.
                if (fv.showSheet) {
                    Context context4 = DrawableFactory.getContext(composeScope2);
                    Integer coplayMode = LazyMode.COPLAY_MODE;
                    GamingCoplaySheetLauncher.showCoplayBottomSheet(context4, new CoplayNavigation(composeScope2, qis, s9c, fv), coplayMode);
                } else {
                    CoplayState.launch(composeScope2, qis, s9c, fv);
                }
                FbUserSession session = fv.session;
                CoplayEvent cxv = qis.newEvent(CoplayEventType.VIEW, session);
                cxv.viewType = CoplayViewType.COPLAY_NON_JOINER_VIEW;
                cxv.action = CoplayAction.CLICK;
                cxv.send();
                return Unit.INSTANCE;
            }
            case 16: {
                CharSequence[] charSequenceArr = new CharSequence[3];
                charSequenceArr[0] = (CharSequence) this.capture3;
                // Branch 16 splices three pieces: the capture3 text, then the held text from the
                // index in obj through the range's last index, then the capture0 text. The +1 is
                // needed because subSequence excludes its end. For example, in "hello world" with
                // start 6 and last 10, the middle piece is "world".
                charSequenceArr[1] = ((CharSequenceHolder) this.capture4).text.subSequence(CollectionFactory.unboxInt(obj), ((SpanRange) this.capture1).last + 1);
                charSequenceArr[2] = (CharSequence) this.capture0;
                CharSequence concat = TextUtils.concat(charSequenceArr);
                Preconditions2.checkNotNullText(concat);
                // The joined text is passed to capture2, and its return value becomes this call's
                // result.
                return ((Function1) this.capture2).invoke(concat);
            }
            case 17: {
                // Branch 17 executes a GraphQL request. capture0 is the executor, capture1 the
                // error callback, capture2 the result callback, capture3 the request and capture4
                // the executor config.
                PandoGraphQLServiceJNI jni = (PandoGraphQLServiceJNI) obj;
                IllegalStateException failure;
                // A failure while preparing or starting the query is delivered to the error callback.
                prepare:
                {
                    PandoGraphQLRequest request;
                    PandoCallbackAdapter adapter;
                    try {
                        IllegalStateException error;
                        // A null service is reported as an IllegalStateException, which the catch
                        // below turns into an error callback instead of a thrown exception.
                        if (jni == null) {
                            error = CollectionFactory.createIllegalState("Attempted to execute a query with a null service. Most likely you either used executeAndSubscribe with a query executor that has not setup a consistency service, or you called executeAndSubscribe with a query executor that was intended to be for logged out calls.");
                            throw error;
                        }
                        QueryRequest queryRequest = (QueryRequest) this.capture3;
                        if (!(queryRequest instanceof PandoGraphQLRequest) || queryRequest == null) {
                            error = CollectionFactory.createIllegalState(TextHelpers.concat("Pando Query Executor can only be used with Pando GraphQL Request, actual type is ",
                                    CollectionFactory.describeType(queryRequest)));
                            throw error;
                        }
                        // A build-config mismatch between executor and request only produces a
                        // soft report, and execution carries on.
                        String executorConfigName = ((PandoExecutorConfig) this.capture4).settings.buildConfigName;
                        request = (PandoGraphQLRequest) queryRequest;
                        String buildConfigName = request.buildConfigName;
                        if (!executorConfigName.equals(buildConfigName)) {
                            Logger4.softReport("com.facebook.pando.PandoQueryExecutor.executeInner",
                                    TextHelpers.concatAll("Executing query ", request.queryName, " for build config ",
                                    buildConfigName, " with a flatbuffer for build config ", executorConfigName,
                                    ". This makes it impossible to look up the correct client_doc_id and ReaderFragment!"));
                        }
                        // Mutations get fresh and maximum cache ages of 0, so they are never
                        // served from cache.
                        if (request.isMutation()) {
                            request.setFreshCacheAgeMs(0L);
                            request.setMaxToleratedCacheAgeMs(0L);
                        }
                        boolean subscriptionIdInjected = false;
                        boolean mutationIdInjected;
                        // Client mutation and subscription ids are injected into the params only
                        // when the request asks for them.
                        if (request.shouldInjectClientMutationId()) {
                            Map params = request.params;
                            mutationIdInjected = ClientIdInjector.inject(request.rootCallVariable, "client_mutation_id", params, MutationIdGenerator.INSTANCE);
                        } else {
                            mutationIdInjected = false;
                        }
                        if (request.shouldInjectClientSubscriptionId()) {
                            Map params = request.params;
                            String rootCallVariable = request.rootCallVariable;
                            SubscriptionIdGenerator generator = SubscriptionIdGenerator.INSTANCE;
                            subscriptionIdInjected = ClientIdInjector.inject(rootCallVariable, StringTable5.lookupString(115), params, generator);
                        }
                        // Query variables are reset from the params only when at least one id was
                        // actually injected, so that the new values are picked up.
                        if (mutationIdInjected || subscriptionIdInjected) {
                            request.setQueryVariables(request.params, request.transientParams);
                        }
                        RequestValidator.validate(queryRequest, request.requireAcsToken(), request.requireOhaiConfig());
                        QueryCallback callback = (QueryCallback) this.capture2;
                        QueryErrorCallback errorCallback = (QueryErrorCallback) this.capture1;
                        // The Throwable is created here to keep the call site's stack trace on the
                        // adapter. It is not thrown.
                        Throwable creationTrace = new Throwable();
                        Preconditions2.checkNotNullValue(callback);
                        adapter = new PandoCallbackAdapter();
                        adapter.callback = callback;
                        adapter.errorCallback = errorCallback;
                        adapter.creationTrace = creationTrace;
                    } catch (IllegalStateException e) {
                        failure = e;
                        break prepare;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        // On success, the cancel token of the initiated call is returned directly.
                        return jni.initiate(null, request, adapter, (Executor) this.capture0).cancelToken;
                    } catch (IllegalStateException e) {
                        failure = e;
                    }
                }
                // On failure, the error is posted to the error callback through the executor, and
                // a no-op cancellable is returned so callers always receive something to cancel.
                Executor executor = (Executor) this.capture0;
                QueryErrorCallback errorCallback = (QueryErrorCallback) this.capture1;
                executor.execute(new ErrorDeliveryRunnable(errorCallback, failure));
                return new NoOpCancellable(0);
            }
            case 18: {
                MutableStateHolder2 pk1 = (MutableStateHolder2) this.capture0;
                MusicData value = (MusicData) pk1.getValue();
                // Branch 18 stops the preview only when the selected track's id matches the
                // capture2 track. It then cancels the timer held in capture3 and resets both state
                // holders.
                if (value != null && ((MusicData) this.capture2).id == value.id) {
                    ((Timer) DrawableFactory.getValue(this.capture3)).cancel();
                    MusicPickerState.resetPreview(pk1, (MutableStateHolder2) this.capture1);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean selected = (Boolean) obj;
                // Branch 19 turns the selection flag into 1 or 0 and stores the boolean in
                // capture3 before animating.
                int booleanValue = selected.booleanValue() ? 1 : 0;
                ViewUtils2.storeValue(this.capture3, selected);
                AnimatedNode node = (AnimatedNode) this.capture2;
                // The capture2 node scales to 1.2 when selected and back to 1.0 otherwise. Every
                // animation here lasts 150 ms.
                float scale = booleanValue != 0 ? 1.2F : 1.0F;
                ScaleAnimations.animateScale(new AccelerateDecelerateInterpolator(), node, null, scale, 150L).start();
                // The two alpha animations use opposite values for the same flag, so one node
                // fades in while the other fades out.
                FadeAnimations.animateAlpha((AnimatedNode) this.capture0, null, AlphaValues.forState(booleanValue), 150L).start();
                FadeAnimations.animateAlpha((AnimatedNode) this.capture1, null, AudienceStoreAccessor.inverseAlpha(booleanValue), 150L).start();
                PlaybackHandle playback = (PlaybackHandle) DrawableFactory.getValue(this.capture4);
                // Selection restarts playback from position 0. Deselection stops it. A missing
                // playback handle skips only this step.
                if (booleanValue != 0) {
                    if (playback != null) {
                        playback.seekTo(0.0F);
                        playback.play();
                    }
                    return Unit.INSTANCE;
                }
                if (playback != null) {
                    playback.stop();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComponentScope scope = (ComponentScope) obj;
                Dimension zeroSize = DrawableFactory.dimensionOf(scope, 0);
                ContentAlignment center = ContentAlignment.CENTER;
                Modifier empty = ComponentBox.EMPTY;
                PrivacyNoticeComponent rer = (PrivacyNoticeComponent) this.capture4;
                // Branch 20 builds a privacy notice. Compact mode uses a 28 dp header, a 76 avatar
                // size and a −14 offset, while other modes use 60 and −11.
                ComponentBox rootBox = ColumnFactory.applyMargin(ColumnFactory.applyPadding(empty, NoticeLambda.create(rer, 28), 0.0F, 0.0F), NoticeLambda.create(rer, 29), 0.0F, 0.0F);
                Object clickTarget = this.capture0;
                ServiceLocator7 locator = (ServiceLocator7) this.capture3;
                ButtonBuilder primaryButton = (ButtonBuilder) this.capture1;
                ButtonBuilder secondaryButton = (ButtonBuilder) this.capture2;
                ArrayList children = CollectionFactory.newArrayList();
                Integer layoutMode = rer.layoutMode;
                Integer compactMode = LazyMode.COMPACT_MODE;
                ComponentBox headerBox = layoutMode == compactMode
                        ? Modifiers.fillWithHeight(empty, Component2.dp(28), SpacingFactory.getLargeSpacing())
                        : Modifiers.fillWithPadding(empty, SpacingFactory.getSmallSpacing());
                ArrayList headerChildren = CollectionFactory.newArrayList();
                FbUserSession session = rer.session;
                ClickBinding onClick = ClickBinding.bind(clickTarget, 144);
                Integer mode = rer.layoutMode;
                int size = 60;
                if (mode == compactMode) {
                    size = 76;
                }
                Integer avatarSize = rer.avatarSize;
                Preconditions2.checkNotNullAt(session, 0);
                Preconditions2.checkNotNullReference(avatarSize);
                AvatarRow avatarRow = new AvatarRow();
                avatarRow.session = session;
                avatarRow.onClick = onClick;
                avatarRow.size = size;
                avatarRow.sizeMode = avatarSize;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                headerChildren.add(avatarRow);
                // The spacer reuses the avatar size with a negative offset.
                int offset = mode == compactMode ? -14 : -11;
                OffsetSpacer spacer = new OffsetSpacer();
                spacer.size = size;
                spacer.offset = offset;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                headerChildren.add(spacer);
                children.add(new RowResult(headerBox, null, null, null, zeroSize, zeroSize, null, null, null, headerChildren, false));
                Integer defaultMode = LazyMode.DEFAULT_MODE;
                RenderContext renderContext = scope.getRenderContext();
                Preconditions2.checkNotNullValue(renderContext);
                TextBuilder textBuilder = new TextBuilder(renderContext);
                textBuilder.level = TextLevel.LEVEL_2;
                // The body text and link label come from string resources. The link is appended
                // with tag "privacy_notice" and flag 33, and its click handler is built from the
                // resolved locator value.
                textBuilder.text = Resources2.getString(scope, 2132026390);
                String linkLabel = Resources2.getString(scope, 2132026389);
                Object provided = ServiceLocator7.resolveProvided(locator);
                AlertBuilder spannable = SpacingFactory.newTextBuilder(renderContext);
                spannable.appendResource(2132026387);
                textBuilder.linkText = LinkSpans.appendLink(spannable, new LinkClickHandler(6, provided, rer, renderContext), "privacy_notice", linkLabel, 33);
                Edge horizontal;
                Edge top;
                // Both branches centre the text with margins of 20 horizontal, 6 top and 4 bottom.
                // Only the non-default branch also applies the primary text colour. horizontal and
                // top are set in both branches and reused for the button margins below.
                if (mode == defaultMode) {
                    textBuilder.setAlignment(Layout.Alignment.ALIGN_CENTER);
                    horizontal = Edge.HORIZONTAL;
                    textBuilder.setMargin(horizontal, 20.0F);
                    top = Edge.TOP;
                    textBuilder.setMargin(top, 6.0F);
                    textBuilder.setMargin(Edge.BOTTOM, 4.0F);
                } else {
                    TextColorSpec colorSpec = TextColorSpec.create();
                    colorSpec.setColor(TextColor.PRIMARY_TEXT);
                    textBuilder.setStyle(colorSpec);
                    textBuilder.setAlignment(Layout.Alignment.ALIGN_CENTER);
                    horizontal = Edge.HORIZONTAL;
                    textBuilder.setMargin(horizontal, 20.0F);
                    top = Edge.TOP;
                    textBuilder.setMargin(top, 6.0F);
                    textBuilder.setMargin(Edge.BOTTOM, 4.0F);
                }
                CallerContext callerContext = PrivacyNoticeComponent.CALLER_CONTEXT;
                ComponentLists.addBuilt(callerContext, textBuilder, children);
                ComponentNode buttons;
                // Compact mode stacks both flexible-width buttons in a column, with 16 horizontal
                // margin each and 8 top margin on the second. Other modes place them side by side
                // at weight 0.5 each.
                if (mode == compactMode) {
                    ComponentBox fullWidth = Modifiers.fillWidth(empty);
                    long background = ColorTokens.surfaceColor();
                    ComponentBox buttonsBox = SpacingFactory.withBackground(fullWidth, SpacingFactory.getSmallSpacing(), background);
                    ArrayList buttonList = CollectionFactory.newArrayList();
                    ButtonWidth width = primaryButton.width = ButtonWidth.FLEXIBLE;
                    primaryButton.setMargin(horizontal, 16.0F);
                    ComponentLists.addBuilt(callerContext, primaryButton, buttonList);
                    secondaryButton.width = width;
                    secondaryButton.setMargin(horizontal, 16.0F);
                    secondaryButton.setMargin(top, 8.0F);
                    ComponentLists.addBuilt(callerContext, secondaryButton, buttonList);
                    buttons = new ComponentResult(buttonsBox, null, null, null, null, null, null, null, buttonList, false);
                } else {
                    ComponentBox buttonsBox = Modifiers.fillWithPadding(Modifiers.fillWidth(empty), SpacingFactory.getSpacing());
                    ArrayList buttonList = CollectionFactory.newArrayList();
                    ComponentLists.layoutOf(primaryButton).setWeight(0.5F);
                    Edge start = Edge.START;
                    primaryButton.setMargin(start, 12.0F);
                    Edge end = Edge.END;
                    primaryButton.setMargin(end, 4.0F);
                    ComponentLists.addBuilt(callerContext, primaryButton, buttonList);
                    ComponentLists.layoutOf(secondaryButton).setWeight(0.5F);
                    secondaryButton.setMargin(start, 4.0F);
                    secondaryButton.setMargin(end, 12.0F);
                    ComponentLists.addBuilt(callerContext, secondaryButton, buttonList);
                    buttons = new RowResult(buttonsBox, null, null, null, null, null, null, null, null, buttonList, false);
                }
                children.add(buttons);
                // The root component holds the header row, the text and the button group, in that
                // order.
                return new ComponentResult(rootBox, null, null, zeroSize, zeroSize, center, null, null, children, false);
            }
            default: {
                // The default branch does nothing unless the capture1 flag is set.
                Preconditions2.checkNotNullAt(obj, 0);
                if (((AtomicBoolean) this.capture1).get()) {
                    ArenaMarketViewModel qsp = (ArenaMarketViewModel) this.capture4;
                    MutableStateFlow t7c = qsp.stateFlow;
                    Object expected;
                    Object value;
                    do {
                        // The state flow is updated with a compare-and-set retry loop that
                        // re-reads the current value until the reducer update succeeds.
                        expected = value = t7c.getValue();
                    } while (!ArenaMarketState.compareAndSetState((ArenaMarketState) value, ArenaMarketStateReducer.INSTANCE, expected, t7c));
                    ((Callback2) this.capture3).invoke(null, obj);
                    AtomicBoolean pending = (AtomicBoolean) this.capture0;
                    // A skipped take is logged when the pending flag is already set or the model's
                    // stage equals the default mode. It is logged against the capture2 state with
                    // the not-started mode.
                    if (pending.get() || ArenaMarketViewModel.getState(qsp).stage == LazyMode.DEFAULT_MODE) {
                        ArenaMarketViewModel.logSkippedTake(qsp, (ArenaMarketState) this.capture2, LazyMode.NOT_STARTED);
                    }
                    AtomicRefUtils.setAtomic(qsp.pendingFlag, pending, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
