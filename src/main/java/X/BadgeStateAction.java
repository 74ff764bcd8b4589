/*
 * Bundles many unrelated one-argument callbacks into one Function1 whose invoke() switches on kind
 * and reads its inputs from target and payload, both fixed at construction. Most kinds update a
 * friends-active-now row: they fill the row model's shared action logger with note flags and a
 * parsed user id, choose a badge state, text and optional count, pass them to
 * GenericRowModel.applyBadge and notify the row's event listener. Other kinds bind layout
 * properties, submit a dismiss handler, show a montage bucket, build a typing-indicator mutation,
 * assemble a call engine, combine two numeric functions or copy bytes to two sinks. Each kind
 * needs target and payload of the types its branch casts to.
 */
package X;

import app.messaging.KClassRef;
import app.messaging.CollectionFactory;
import app.messaging.ErrorReporter9;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.ServiceLocator7;

import kotlinx.coroutines.CoroutineScope;
import app.messaging.Preconditions2;
import app.messaging.CoroutineErrors;
import app.messaging.ExceptionFactory;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.user.model.User;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHostEventLogger;
import com.facebook.wearable.common.comms.hera.shared.context.HeraContext;
import com.facebook.wearable.common.comms.hera.shared.engine.HeraCallEngineStateKt;
import com.facebook.wearable.common.comms.hera.shared.engine.WarpEngineConsensusPrimaryWithConnectionImpl;
import com.facebook.wearable.common.comms.hera.shared.engine.config.HeraCallEngineConfig;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$CallDelta;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreState;
import com.facebook.wearable.common.concurrency.coroutines.WearableDispatchers;
import com.facebook.xapp.messaging.modularsync.mutation.extras.shim.ShimMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeTypingIndicatorMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.TypingIndicatorState;
import com.meta.common.monad.railway.Result;
import com.meta.warp.core.api.engine.video.VideoCallState;
import com.meta.wearable.comms.calling.hera.engine.base.EngineState;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import xplat.wearable.comms.calling.hera.engine.base.kotlin.WarpEngineBaseImpl;
import com.google.common.io.ByteSink;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import app.messaging.StringTable11;
import app.messaging.MapFactory;
import app.messaging.LongParser;
import app.messaging.DialogHost;
import app.messaging.MontageBucketHolder;
import app.messaging.FlowFactory;
import app.messaging.ServiceLocator6;
import app.messaging.CodecAvatarHolder;
import app.messaging.MethodRefAdapter4;
import app.messaging.ComponentBinder;
import app.messaging.TaggedThunk;
import app.messaging.SwitchSupplier;
import app.messaging.TaskDispatcher;
import app.messaging.ComponentFactory;
import app.messaging.ItemEventListener;
import app.messaging.TreeHolder;
import app.messaging.TaskLambda2;
import app.messaging.MontageInboxTrayLogger;
import app.messaging.MediaSource2;

/**
 * Shared one-argument function whose behaviour is selected by {@code kind}.
 */
public final class BadgeStateAction extends Lambda implements Function1 {
    // Selects which of the bundled functions invoke() runs.
    public final int kind;
    /**
     * Main input of the selected branch; its runtime type depends on kind, for example a
     * GenericRowModel for the row-badge kinds, a TypingIndicatorState for kind 16 and a
     * ChunkWriter for kind 17.
     */
    public final Object target;
    /**
     * Secondary input, such as a ComponentTree (kind 11), BubbleWrapper (12), FbUserSession (13),
     * a Function1 (14, 15), ThreadKey (16) or byte array (17); the row-badge and eligibility kinds
     * never read it.
     */
    public final Object payload;

    /**
     * Arguments arrive as (payload, target, kind): the first argument lands in payload and the
     * second in target, the reverse of the field order below.
     */
    @NeverInline
    public BadgeStateAction(Object arg, Object arg2, int arg3) {
        // Arity 1 for the Lambda base, matching the single-argument invoke.
        super(1);
        this.kind = arg3;
        this.target = arg2;
        this.payload = arg;
    }

    /**
     * Shared by kinds 2, 5 and 10: the invoke argument must be a non-null HasEventDispatcher, and
     * the answer comes entirely from GenericRowModel.isEligible using that dispatcher plus the
     * row's listener and item.
     */
    @NeverInline
    public static Boolean checkEligibility(Object obj, BadgeStateAction action) {
        HasEventDispatcher dispatcherHolder = (HasEventDispatcher) obj;
        Preconditions2.checkNotNull(dispatcherHolder);
        GenericRowModel genericrowmodel = (GenericRowModel) action.target;
        FriendsActiveNowItem item = genericrowmodel.item;
        ItemEventListener eventListener = genericrowmodel.eventListener;
        return GenericRowModel.isEligible(dispatcherHolder.getDispatcher(), genericrowmodel, eventListener, item);
    }

    /**
     * Kind 9: badge update in which a note takes priority over a montage preview when choosing the
     * state.
     */
    public static Object applyNoteBadgeState(Object obj) {
        GenericRowModel genericrowmodel = (GenericRowModel) ((BadgeStateAction) obj).target;
        FriendsActiveNowItem item = genericrowmodel.item;
        ActionLogger2 builder = genericrowmodel.actionLogger;
        FbUserSession fbUserSession = genericrowmodel.userSession;
        ItemEventListener eventListener = genericrowmodel.eventListener;
        PreviewListener previewListener = genericrowmodel.previewListener;
        MediaSource2 source = genericrowmodel.mediaSource;
        // Chained assignment: the row's listener config is stored on the logger and also kept
        // locally, because its presence decides the social-cue badge below.
        ListenerConfig listener = builder.config = genericrowmodel.listenerConfig;
        Note note = item.getNote();
        Integer state;
        boolean hasNoteType;
        // State choice: a note yields NOTE; otherwise a preview listener together with a montage
        // preview yields CALL_SOCIAL; otherwise NONE. hasNoteType is true only when a note exists
        // and carries a non-null note type.
        if (note != null) {
            state = LazyMode.NOTE;
            hasNoteType = true;
            if (note.noteType == null) {
                hasNoteType = false;
            }
        } else {
            if (previewListener != null && item.montagePreview != null) {
                state = LazyMode.CALL_SOCIAL;
            } else {
                state = LazyMode.NONE;
            }
            hasNoteType = false;
        }
        builder.hasNoteType = hasNoteType;
        // Every badge path in this class writes false here, so no earlier value on the shared
        // logger survives into applyBadge.
        builder.secondaryFlag = false;
        User user = item.getUser();
        Integer count = null;
        String userId;
        Long parsedId;
        // The user id is parsed as a base-10 long only when both the user and its id are present;
        // otherwise the logger gets null.
        if (user != null && (userId = user.id) != null) {
            parsedId = LongParser.parse(userId, 10);
        } else {
            parsedId = null;
        }
        builder.userId = parsedId;
        BadgeKind badgeKind;
        String text;
        // With a note and a listener config the badge is fixed to POG_SOCIAL_CUE_BADGE and no
        // count is attached; resolveBadge is not called on this path.
        if (state == LazyMode.NOTE && listener != null) {
            badgeKind = BadgeKind.POG_SOCIAL_CUE_BADGE;
            text = badgeKind.toString();
        } else {
            badgeKind = GenericRowModel.resolveBadge(genericrowmodel, item, genericrowmodel.badgeEnabled, genericrowmodel.countEnabled);
            // A count is passed only when counting is enabled and the item's count is positive:
            // badgeCount 3 gives 3, while 0 or a negative value leaves count null.
            if (genericrowmodel.countEnabled) {
                int badgeCount = item.badgeCount;
                if (badgeCount > 0) {
                    count = badgeCount;
                }
            }
            text = null;
            if (badgeKind != null) {
                text = badgeKind.toString();
            }
        }
        // The logger fields written above are all in place before applyBadge receives the logger.
        GenericRowModel.applyBadge(fbUserSession, genericrowmodel, item, source, builder, state, count, text);
        // The listener is notified after the badge is applied: onNoteItemSelected when a note
        // exists, onItemRemoved otherwise.
        if (eventListener != null) {
            if (note != null) {
                eventListener.onNoteItemSelected(item);
            } else {
                eventListener.onItemRemoved(item);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4: badge update whose state is always NONE regardless of notes or previews, with the
     * badge from resolveBadge; note flags are still recorded on the logger.
     */
    public static Object applyCallBadgeState(Object obj) {
        GenericRowModel genericrowmodel = (GenericRowModel) ((BadgeStateAction) obj).target;
        FriendsActiveNowItem item = genericrowmodel.item;
        ActionLogger2 builder = genericrowmodel.actionLogger;
        ItemEventListener eventListener = genericrowmodel.eventListener;
        MediaSource2 source = genericrowmodel.mediaSource;
        FbUserSession fbUserSession = genericrowmodel.userSession;
        boolean flag = genericrowmodel.badgeEnabled;
        boolean flag1 = genericrowmodel.countEnabled;
        builder.config = genericrowmodel.listenerConfig;
        Note note = item.getNote();
        boolean hasNoteType;
        if (note != null) {
            NoteTypeEnum noteType = note.noteType;
            hasNoteType = true;
            if (noteType == null) {
                hasNoteType = false;
            }
        } else {
            hasNoteType = false;
        }
        builder.hasNoteType = hasNoteType;
        builder.secondaryFlag = false;
        User user = item.getUser();
        Integer count = null;
        String userId;
        Long parsedId;
        if (user != null && (userId = user.id) != null) {
            parsedId = LongParser.parse(userId, 10);
        } else {
            parsedId = null;
        }
        builder.userId = parsedId;
        // Unlike kind 9, onItemRemoved fires before the badge is applied, and it fires whether or
        // not the item has a note.
        if (eventListener != null) {
            eventListener.onItemRemoved(item);
        }
        Integer state = LazyMode.NONE;
        BadgeKind badgeKind = GenericRowModel.resolveBadge(genericrowmodel, item, flag, flag1);
        // Same count rule as kind 9: non-null only with counting on and a positive item count.
        if (flag1) {
            int badgeCount = item.badgeCount;
            if (badgeCount > 0) {
                count = badgeCount;
            }
        }
        GenericRowModel.applyBadge(fbUserSession, genericrowmodel, item, source, builder, state, count, badgeKind != null ? badgeKind.toString() : null);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: same sequence as kind 4, but the badge comes from resolveDefaultBadge, which takes
     * only the count flag and not badgeEnabled.
     */
    public static Object applyDefaultNoteBadgeState(Object obj) {
        GenericRowModel genericrowmodel = (GenericRowModel) ((BadgeStateAction) obj).target;
        FbUserSession fbUserSession = genericrowmodel.userSession;
        FriendsActiveNowItem item = genericrowmodel.item;
        ActionLogger2 builder = genericrowmodel.actionLogger;
        ItemEventListener eventListener = genericrowmodel.eventListener;
        MediaSource2 source = genericrowmodel.mediaSource;
        builder.config = genericrowmodel.listenerConfig;
        Note note = item.getNote();
        boolean hasNoteType;
        if (note != null) {
            NoteTypeEnum noteType = note.noteType;
            hasNoteType = true;
            if (noteType == null) {
                hasNoteType = false;
            }
        } else {
            hasNoteType = false;
        }
        builder.hasNoteType = hasNoteType;
        builder.secondaryFlag = false;
        User user = item.getUser();
        Integer count = null;
        String userId;
        Long parsedId;
        if (user != null && (userId = user.id) != null) {
            parsedId = LongParser.parse(userId, 10);
        } else {
            parsedId = null;
        }
        builder.userId = parsedId;
        if (eventListener != null) {
            eventListener.onItemRemoved(item);
        }
        Integer state = LazyMode.NONE;
        // countEnabled both feeds resolveDefaultBadge and gates the count; for example badgeCount
        // 2 with counting on yields count 2, and with counting off yields null.
        boolean flag1 = genericrowmodel.countEnabled;
        BadgeKind badgeKind = GenericRowModel.resolveDefaultBadge(genericrowmodel, item, flag1);
        if (flag1) {
            int badgeCount = item.badgeCount;
            if (badgeCount > 0) {
                count = badgeCount;
            }
        }
        GenericRowModel.applyBadge(fbUserSession, genericrowmodel, item, source, builder, state, count, badgeKind != null ? badgeKind.toString() : null);
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: target is the MontageBucketHolder and payload a BubbleWrapper, which is read only
     * when the dialog path is taken.
     */
    public static Object showMontageBucket(Object obj) {
        BadgeStateAction action = (BadgeStateAction) obj;
        MontageBucketHolder montagebucketholder = (MontageBucketHolder) action.target;
        BubbleWrapper bubbleWrapper = (BubbleWrapper) action.payload;
        BucketListener bucketListener = montagebucketholder.bucketListener;
        // Both the bucket listener and the bucket info are required up front, even when the dialog
        // path later does not read them here; a missing one throws before the flag is checked.
        if (bucketListener == null) {
            throw CollectionFactory.requiredValueError("Required value was null.");
        }
        MontageBucketInfo montageBucketInfo = montagebucketholder.bucketInfo;
        if (montageBucketInfo == null) {
            throw CollectionFactory.requiredValueError("Required value was null.");
        }
        // The flag service is resolved from the holder's locator, and the same string key is used
        // both for the flag check and as the last argument to DialogHost.show.
        FeatureFlags8 featureFlags8 = (FeatureFlags8) ServiceLocator7.get(montagebucketholder.flagsLocator);
        String key = StringTable11.getString(665);
        if (featureFlags8.isEnabled(key)) {
            BucketCallback bucketCallback = new BucketCallback(montagebucketholder);
            ((DialogHost) ServiceLocator7.get(montagebucketholder.dialogLocator)).show(bubbleWrapper.getBubble().id, bucketCallback, null, key);
        } else {
            // With the flag off, only the bucket's timestamp is forwarded to the listener and no
            // dialog is shown.
            bucketListener.onTimestamp(montageBucketInfo.timestamp);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16: the argument is the non-null target id; target supplies the typing state and
     * payload the thread key.
     */
    public static Object buildTypingIndicatorMutation(Object obj, Object arg) {
        BadgeStateAction action = (BadgeStateAction) obj;
        String targetId = (String) arg;
        Preconditions2.checkNotNull(targetId);
        FieldSerializer[] serializers = MessagingChangeTypingIndicatorMutationData.childSerializers;
        TypingIndicatorState state = (TypingIndicatorState) action.target;
        ThreadKey threadKey = (ThreadKey) action.payload;
        long threadId = threadKey.getCanonicalId();
        boolean isGroupThread = threadKey.isGroup();
        // Extras carry the thread's canonical id and whether it is a group, and are encoded to
        // JSON with the serializer found for ShimMutationExtras in the default serializers module.
        ShimMutationExtras extras = new ShimMutationExtras();
        extras.threadId = threadId;
        extras.isGroupThread = isGroupThread;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The encoded extras become the single entry of the map stored on the mutation.
        Map map = MapFactory.mapOf(StringLookup.getString(203), JsonCodec.DEFAULT.encode(extras, SerializerLookup.find(ClassRefs.toKClass(ShimMutationExtras.class), SerializersModuleHolder.DEFAULT)));
        Preconditions2.checkNotNullState(state);
        Preconditions2.checkNotNullParameter(map);
        // Fields are set after construction, once the state and the extras map have passed their
        // null checks.
        MessagingChangeTypingIndicatorMutationData data = new MessagingChangeTypingIndicatorMutationData();
        data.targetId = targetId;
        data.state = state;
        data.extras = map;
        // The mutation type is fetched from MutationTypes by a fixed index.
        data.type = MutationTypes.get(31);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    /**
     * Dispatches on kind. Branches that break fall through to Unit at the end; the others return
     * their own value, which may be a Boolean, Double, null, a mutation, a call engine or a
     * Result. Kinds 3 and 8, and any value not listed, run the default branch.
     */
    @Override
    public Object invoke(Object obj) {
        // Holds the combined value for kind 14 (the maximum) and kind 15 (the minimum).
        double min_result2;
        switch (this.kind) {
            // Kind 0: the argument is a non-null ActionRunner6; the target's style properties are
            // bound to fixed values: opacity 0, line count -1, padding null, spacing 0.
            case 0:
                {
                    ActionRunner6 setter = (ActionRunner6) obj;
                    Preconditions2.checkNotNullAt(setter, 0);
                    StyleConfig layoutProps = (StyleConfig) this.target;
                    setter.bind(layoutProps.opacity, Float.valueOf(0f), DefaultEasing.INSTANCE);
                    // The start and end colors and positions are submitted as one value array
                    // together with a handler built over the same style config.
                    setter.submit(new DispatchFunction9(layoutProps, 15), new Object[]{layoutProps.startColor, layoutProps.endColor, layoutProps.start, layoutProps.end});
                    Integer defaultLineCount = -1;
                    setter.bind(layoutProps.lineCount, defaultLineCount, IntSpec.INSTANCE);
                    setter.bind(layoutProps.padding, null, NullableSpec.INSTANCE);
                    setter.bind(layoutProps.spacing, 0, IntDefaultSpec.INSTANCE);
                    // The component binding reuses the same -1 value given to the line count.
                    ComponentBinder.bindComponent(layoutProps.component, setter, defaultLineCount, ComponentSpec.INSTANCE);
                    break;
                }
            case 1:
                return applyDefaultNoteBadgeState(this);
            case 2:
                return checkEligibility(obj, this);
            case 4:
                return applyCallBadgeState(this);
            case 5:
                return checkEligibility(obj, this);
            // Kind 6: registers the item with the tracker, then applies the CALL_SUGGESTION state.
            // With showCallSuggestion on and no resolved badge the text falls back to
            // POG_CALL_SUGGESTION_BADGE; otherwise it is the badge name, or null when no badge
            // resolves.
            case 6:
                {
                    GenericRowModel genericrowmodel = (GenericRowModel) this.target;
                    FbUserSession fbUserSession = genericrowmodel.userSession;
                    FriendsActiveNowItem friendsactivenowItem2 = genericrowmodel.item;
                    ItemTracker2 itemTracker = genericrowmodel.itemTracker;
                    ActionLogger2 builder = genericrowmodel.actionLogger;
                    MediaSource2 source = genericrowmodel.mediaSource;
                    boolean flag = genericrowmodel.badgeEnabled;
                    boolean flag1 = genericrowmodel.countEnabled;
                    boolean flag2 = genericrowmodel.showCallSuggestion;
                    itemTracker.track(fbUserSession, friendsactivenowItem2);
                    BadgeKind badgeKind = GenericRowModel.resolveBadge(genericrowmodel, friendsactivenowItem2, flag, flag1);
                    String text2 = flag2
                            ? badgeKind == null
                                ? "POG_CALL_SUGGESTION_BADGE"
                                : badgeKind.toString()
                            : badgeKind == null ? null : badgeKind.toString();
                    Integer state = LazyMode.CALL_SUGGESTION;
                    // Same count rule as the other badge paths: non-null only with counting on and
                    // a positive count, e.g. 4 gives 4 and 0 gives null.
                    Integer count = !flag1 ? null : friendsactivenowItem2.badgeCount > 0 ? Integer.valueOf(friendsactivenowItem2.badgeCount) : null;
                    GenericRowModel.applyBadge(fbUserSession, genericrowmodel, friendsactivenowItem2, source, builder, state, count, text2);
                    break;
                }
            // Kind 7: untracks the same session and item that kind 6 tracks, without touching the
            // badge or logger.
            case 7:
                {
                    GenericRowModel genericrowmodel = (GenericRowModel) this.target;
                    FbUserSession fbUserSession = genericrowmodel.userSession;
                    FriendsActiveNowItem item = genericrowmodel.item;
                    genericrowmodel.itemTracker.untrack(fbUserSession, item);
                    break;
                }
            case 9:
                return applyNoteBadgeState(this);
            case 10:
                return checkEligibility(obj, this);
            // Kind 11: marks the runner changed, then submits a DismissHandler over the tree and
            // holder, passing the holder state and the tree as the value array.
            case 11:
                {
                    ActionRunner6 setter2 = (ActionRunner6) obj;
                    Preconditions2.checkNotNullAt(setter2, 0);
                    setter2.changed = true;
                    Object[] objs2 = new Object[2];
                    TreeHolder treeHolder = (TreeHolder) this.target;
                    objs2[0] = treeHolder.state;
                    ComponentTree tree = (ComponentTree) this.payload;
                    objs2[1] = tree;
                    setter2.submit(new DismissHandler(tree, treeHolder, 15), objs2);
                    break;
                }
            case 12:
                return showMontageBucket(this);
            // Kind 13: builds a WarpMessengerCallEngine from the call-engine config given as the
            // argument, with target the plugin implementation and payload the user session.
            case 13:
                {
                    HeraCallEngineConfig configuration = (HeraCallEngineConfig) obj;
                    Preconditions2.checkNotNull(configuration);
                    WarpMessengerPluginImplementation implementation = (WarpMessengerPluginImplementation) this.target;
                    Context context = implementation.context;
                    ErrorReporter9 crashReporter = ServiceLocator7.resolve(implementation.logSource);
                    FbUserSession fbUserSession = (FbUserSession) this.payload;
                    HeraContext context2 = configuration.heraContext;
                    // Objects in the HeraContext are looked up by class name; a null name throws
                    // before any lookup.
                    String nameOf = KClassRef.of(CoroutineScope.class);
                    if (nameOf == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    CoroutineScope callbackTarget = (CoroutineScope) context2.getObject(nameOf);
                    // When the context holds no coroutine scope, a new one is created on the
                    // background dispatcher; an uninitialized background dispatcher throws
                    // instead.
                    if (callbackTarget == null) {
                        TaskDispatcher background = BackgroundDispatchers.background;
                        if (background == null) {
                            Preconditions2.throwUninitializedProperty("Background");
                            throw ExceptionFactory.createAndThrow();
                        }
                        callbackTarget = ScopeFactory.create(FlowFactory.combine(background, new FlowConfig(null, 0)));
                    }
                    WearableDispatchers dispatchers = WearableDispatchers.INSTANCE;
                    // Main and IO contexts are two separate views with parallelism 1 over the same
                    // wearable dispatcher, so each runs at most one task at a time.
                    TaskDispatcher mainDispatcher = WearableDispatchers.getDispatcher(dispatchers).limitedParallelism(1, null);
                    TaskDispatcher ioDispatcher = WearableDispatchers.getDispatcher(dispatchers).limitedParallelism(1, null);
                    EngineState engineState = EngineState.DEFAULT_INSTANCE;
                    Preconditions2.checkNotNullInstance(engineState);
                    CallCoreState callCoreState = CallCoreState.DEFAULT_INSTANCE;
                    Preconditions2.checkNotNullInstance(callCoreState);
                    // One base engine, built from the merged default call-core and engine states
                    // and the chosen scope, is shared by every holder below and by the call engine
                    // itself.
                    WarpEngineBaseImpl warpenginebaseimpl = new WarpEngineBaseImpl(EngineStateMerger.merge(callCoreState, engineState), callbackTarget, new SuspendHelper());
                    AudioHolder audioHolder = new AudioHolder();
                    audioHolder.engine = warpenginebaseimpl;
                    audioHolder.serviceName = "CALL_SERVICE_MESSENGER";
                    Integer mode = LazyMode.CALL_SOCIAL;
                    // Each holder gets the shared base engine and a delegate from
                    // LazyFactory2.create with the same mode and a thunk tagged for that holder.
                    audioHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(audioHolder, 28));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    CoreHolder coreHolder = new CoreHolder();
                    coreHolder.engine = warpenginebaseimpl;
                    coreHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(coreHolder, 34));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The consensus engine is built directly from the configuration rather than
                    // around the shared base engine.
                    WarpEngineConsensusPrimaryWithConnectionImpl consensusEngine = new WarpEngineConsensusPrimaryWithConnectionImpl(configuration);
                    DeviceHolder deviceHolder = new DeviceHolder();
                    deviceHolder.engine = warpenginebaseimpl;
                    deviceHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(deviceHolder, 36));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AudioFeatureHolder audioFeatureHolder = new AudioFeatureHolder();
                    audioFeatureHolder.engine = warpenginebaseimpl;
                    audioFeatureHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(audioFeatureHolder, 26));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    VideoHolder2 videoHolder = new VideoHolder2();
                    videoHolder.engine = warpenginebaseimpl;
                    videoHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(videoHolder, 38));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    CameraHolder cameraHolder = new CameraHolder();
                    cameraHolder.engine = warpenginebaseimpl;
                    cameraHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(cameraHolder, 30));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Unlike the other holders, the await helper gets an update source and a lock
                    // holder instead of a delegate.
                    AwaitHelper awaitHelper = new AwaitHelper();
                    awaitHelper.engine = warpenginebaseimpl;
                    awaitHelper.updateSource = new RecapUpdateSource();
                    awaitHelper.lock = CollectionFactory.newLockHolder();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The codec avatar holder gets an atomic reference in addition to the shared
                    // engine and its delegate.
                    CodecAvatarHolder codecAvatarHolder = new CodecAvatarHolder();
                    codecAvatarHolder.engine = warpenginebaseimpl;
                    codecAvatarHolder.reference = CollectionFactory.newAtomicReference();
                    codecAvatarHolder.delegate = LazyFactory2.create(mode, new TaggedThunk(codecAvatarHolder, 32));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The crash reporter, session and both dispatchers are null-checked before any
                    // of them is stored on the call engine.
                    Preconditions2.checkNotNullParameter(crashReporter);
                    Preconditions2.checkNotNullUserSession(fbUserSession);
                    Preconditions2.checkNotNullDispatcher(mainDispatcher);
                    Preconditions2.checkNotNullSecondDispatcher(ioDispatcher);
                    WarpMessengerCallEngine warproutercallengine = new WarpMessengerCallEngine();
                    warproutercallengine.context = context;
                    warproutercallengine.config = configuration;
                    warproutercallengine.crashReporter = crashReporter;
                    warproutercallengine.userSession = fbUserSession;
                    warproutercallengine.scope = callbackTarget;
                    warproutercallengine.mainContext = mainDispatcher;
                    warproutercallengine.ioContext = ioDispatcher;
                    warproutercallengine.engineImpl = warpenginebaseimpl;
                    warproutercallengine.audioHolder = audioHolder;
                    warproutercallengine.coreHolder = coreHolder;
                    warproutercallengine.consensusEngine = consensusEngine;
                    warproutercallengine.deviceHolder = deviceHolder;
                    warproutercallengine.audioFeatureHolder = audioFeatureHolder;
                    warproutercallengine.videoHolder = videoHolder;
                    warproutercallengine.cameraHolder = cameraHolder;
                    warproutercallengine.awaitHelper = awaitHelper;
                    warproutercallengine.codecAvatarHolder = codecAvatarHolder;
                    // The same HeraContext from the configuration is stored on the engine and used
                    // for the two required lookups below.
                    HeraContext heracontext = configuration.heraContext;
                    warproutercallengine.heraContext = heracontext;
                    String nameOf2 = KClassRef.of(RsysBridge.class);
                    if (nameOf2 == null) {
                        throw CollectionFactory.requiredValueError("Required value was null.");
                    }
                    // The rsys bridge and host event logger are mandatory context objects: a
                    // missing class name or a missing object throws, and no engine is returned.
                    RsysBridge rsysbridge = (RsysBridge) heracontext.getObject(nameOf2);
                    if (rsysbridge == null) {
                        throw CollectionFactory.requiredValueError("Required value was null.");
                    }
                    warproutercallengine.rsysBridge = rsysbridge;
                    String nameOf3 = KClassRef.of(IHeraHostEventLogger.class);
                    if (nameOf3 == null) {
                        throw CollectionFactory.requiredValueError("Required value was null.");
                    }
                    IHeraHostEventLogger iheraHostEventLogger = (IHeraHostEventLogger) heracontext.getObject(nameOf3);
                    if (iheraHostEventLogger == null) {
                        throw CollectionFactory.requiredValueError("Required value was null.");
                    }
                    warproutercallengine.hostEventLogger = iheraHostEventLogger;
                    warproutercallengine.engineListener = new EngineListener(warproutercallengine);
                    warproutercallengine.stateFlowA = CollectionFactory.newAtomicReference();
                    warproutercallengine.stateFlowB = CollectionFactory.newAtomicReference();
                    warproutercallengine.errorHandler = CoroutineErrors.createErrorHandler();
                    // Both suppliers are replaced near the end with TaskLambda2 instances bound to
                    // the plugin implementation, so those are the values the returned engine
                    // holds.
                    warproutercallengine.timeoutSupplier = new SwitchSupplier(167);
                    warproutercallengine.retrySupplier = new SwitchSupplier(166);
                    // Stream states start unspecified, and the video state and call delta start at
                    // their default instances.
                    warproutercallengine.audioStreamState = AudioStreamState.AUDIO_STREAM_STATE_UNSPECIFIED;
                    warproutercallengine.videoStreamState = VideoStreamState.VIDEO_STREAM_STATE_UNSPECIFIED;
                    VideoCallState videoCallState = VideoCallState.DEFAULT_INSTANCE;
                    Preconditions2.checkNotNullInstance(videoCallState);
                    warproutercallengine.videoCallState = videoCallState;
                    CallCoreActions$CallDelta callCoreActions$CallDelta = CallCoreActions$CallDelta.DEFAULT_INSTANCE;
                    Preconditions2.checkNotNullInstance(callCoreActions$CallDelta);
                    warproutercallengine.callDelta = callCoreActions$CallDelta;
                    // The state holder comes from createLazy; the getValue call below yields the
                    // EngineDelegate whose callback is then set to a method reference on the
                    // implementation.
                    warproutercallengine.stateHolder = LazyFactory2.createLazy(new ComponentFactory(warproutercallengine, 128));
                    warproutercallengine.eventHandler = new CallEventHandler(warproutercallengine);
                    warproutercallengine.emptyList = EmptyList.INSTANCE;
                    // The camera state flow is derived from the base engine's state flow within
                    // the chosen scope.
                    warproutercallengine.cameraStateFlow = HeraCallEngineStateKt.getCurrentCallCameraStateFlow(warproutercallengine.engineImpl.stateFlow, callbackTarget);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((EngineDelegate) warproutercallengine.stateHolder.getValue()).callback = new MethodRefAdapter4(implementation, 23);
                    warproutercallengine.timeoutSupplier = new TaskLambda2(implementation, 44);
                    warproutercallengine.retrySupplier = new TaskLambda2(implementation, 45);
                    return warproutercallengine;
                }
            // Kind 14: applies both stored functions to the non-null argument and returns the
            // larger result as a Double; if either result is null the answer is null. Example: 2
            // and 5.5 give 5.5.
            case 14:
                {
                    Preconditions2.checkNotNull(obj);
                    Number number = (Number) ((Function1) this.payload).invoke(obj);
                    Number obj5 = (Number) ((Function1) this.target).invoke(obj);
                    if (number != null && obj5 != null) {
                        min_result2 = Math.max(number.doubleValue(), obj5.doubleValue());
                        return min_result2;
                    }
                    return null;
                }
            // Kind 15: same as kind 14 but returns the smaller result, so 2 and 5.5 give 2.0.
            case 15:
                {
                    Preconditions2.checkNotNull(obj);
                    Number number = (Number) ((Function1) this.payload).invoke(obj);
                    Number obj5 = (Number) ((Function1) this.target).invoke(obj);
                    if (number != null && obj5 != null) {
                        min_result2 = Math.min(number.doubleValue(), obj5.doubleValue());
                        return min_result2;
                    }
                    return null;
                }
            case 16:
                return buildTypingIndicatorMutation(this, obj);
            // Kind 17: writes the payload bytes to the primary sink and then to the secondary
            // sink, returning a successful Result holding Unit; if the first write throws, the
            // second is not attempted.
            case 17:
                {
                    ChunkWriter writerTask2 = (ChunkWriter) this.target;
                    ByteSink primarySink = writerTask2.primarySink;
                    byte[] bytes = (byte[]) this.payload;
                    primarySink.write(bytes);
                    writerTask2.secondarySink.write(bytes);
                    Unit unit = Unit.INSTANCE;
                    return new Result(true, unit);
                }
            // Default, reached by kinds 3 and 8 and any unlisted value: badge update wrapped in
            // start and end markers of the montage inbox tray logger, in which a montage preview
            // takes precedence.
            default:
                {
                    GenericRowModel genericrowmodel = (GenericRowModel) this.target;
                    FriendsActiveNowItem friendsactivenowItem = genericrowmodel.item;
                    ActionLogger2 builder = genericrowmodel.actionLogger;
                    PreviewListener previewListener = genericrowmodel.previewListener;
                    FbUserSession fbUserSession = genericrowmodel.userSession;
                    ItemEventListener eventListener = genericrowmodel.eventListener;
                    MediaSource2 source = genericrowmodel.mediaSource;
                    builder.config = genericrowmodel.listenerConfig;
                    // Note flags are forced false here regardless of whether the item has a note.
                    builder.hasNoteType = false;
                    builder.secondaryFlag = false;
                    User user = friendsactivenowItem.getUser();
                    Integer count = null;
                    String userId;
                    Long parsedId;
                    if (user != null && (userId = user.id) != null) {
                        parsedId = LongParser.parse(userId, 10);
                    } else {
                        parsedId = null;
                    }
                    builder.userId = parsedId;
                    // The tray logger is fetched from the service locator by a numeric id.
                    MontageInboxTrayLogger trayLogger = (MontageInboxTrayLogger) ServiceLocator6.get(82936);
                    trayLogger.startMarker();
                    MontageBucketPreview preview = friendsactivenowItem.montagePreview;
                    // With both a preview and a preview listener, the listener gets the bucket key
                    // id and the CALL_SOCIAL state is applied. This branch ends with break, so
                    // endMarker and onItemRemoved run only on the no-preview path.
                    if (preview != null && previewListener != null) {
                        previewListener.onPreviewUpdated(friendsactivenowItem, preview.bucketKey.id);
                        Integer state = LazyMode.CALL_SOCIAL;
                        boolean flag2 = genericrowmodel.badgeEnabled;
                        boolean flag3 = genericrowmodel.countEnabled;
                        BadgeKind badgeKind2 = GenericRowModel.resolveBadge(genericrowmodel, friendsactivenowItem, flag2, flag3);
                        if (flag3) {
                            int badgeCount = friendsactivenowItem.badgeCount;
                            if (badgeCount > 0) {
                                count = badgeCount;
                            }
                        }
                        GenericRowModel.applyBadge(fbUserSession, genericrowmodel, friendsactivenowItem, source, builder, state, count, badgeKind2 != null ? badgeKind2.toString() : null);
                        break;
                    }
                    // Without a usable preview the state is NONE, and the item is reported removed
                    // only after the badge is applied.
                    Integer state = LazyMode.NONE;
                    boolean flag4 = genericrowmodel.badgeEnabled;
                    boolean flag5 = genericrowmodel.countEnabled;
                    BadgeKind badgeKind = GenericRowModel.resolveBadge(genericrowmodel, friendsactivenowItem, flag4, flag5);
                    if (flag5) {
                        int badgeCount = friendsactivenowItem.badgeCount;
                        if (badgeCount > 0) {
                            count = badgeCount;
                        }
                    }
                    GenericRowModel.applyBadge(fbUserSession, genericrowmodel, friendsactivenowItem, source, builder, state, count, badgeKind != null ? badgeKind.toString() : null);
                    if (eventListener != null) {
                        eventListener.onItemRemoved(friendsactivenowItem);
                    }
                    trayLogger.endMarker();
                    break;
                }
        }
        // Reached by every branch that breaks: kinds 0, 6, 7, 11 and the default.
        return Unit.INSTANCE;
    }
}
