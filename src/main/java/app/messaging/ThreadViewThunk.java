/*
 * Builds, on each call, one of many thread-view objects chosen by an integer kind fixed at
 * construction, or runs one side effect: sending a batch of strings to a list sink, or removing a
 * mailbox listener. The constructor only stores the kind and three untyped slots. invoke switches
 * on the kind and casts each slot to the type that case expects, so the creator must put objects
 * of the right types in the right slots for that kind, or the cast throws ClassCastException.
 * Cases 8, 9 and 12 leave the switch with break and return through the shared result variable;
 * every other case returns from inside its own branch.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.Mailbox;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadViewThunk extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke: 0 through 15 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of each slot change with kind, so first, second and third only give the
     * constructor's argument order, not a role.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as (kind, first, second, third) even though the body assigns them in a
     * different order; all four fields are final, so no later invoke can change them.
     */
    public ThreadViewThunk(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.kind = i;
        this.third = obj3;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Wraps each string of batch.mValues in a new CollectionItem, keeping their order, and hands
     * the whole list to the sink in one call. For example, values ["a","b"] give two items, "a"
     * then "b". An empty value list still reaches the sink as an empty list. Each value goes
     * through Checks.checkNotNull before it is wrapped.
     */
    public static final void dispatchBatch(ThreadListSink threadListSink, DeltaBatch batch, Object obj) {
        List values = batch.mValues;
        ArrayList items = ListUtils.newArrayListFor(values);
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            String value = IteratorUtils.nextString(iterator);
            Checks.checkNotNull(value);
            CollectionItem item = new CollectionItem();
            item.value = value;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(item);
        }
        ListItemCollectionUpdateSource origin = batch.mOrigin;
        // A LocalItemSource origin sends the items alone through submitAll. Any other origin goes
        // through submitWithMarker together with the origin itself, the caller's extra object and
        // the batch's meta tags.
        if (origin instanceof LocalItemSource) {
            threadListSink.submitAll(items);
            return;
        }
        threadListSink.submitWithMarker(origin, obj, items, batch.mMetaTags);
    }

    @Override
    public Object invoke() {
        Object result;
        // Each kind builds a different object from the three captured values.
        switch (this.kind) {
            // Gives null when the text holder slot is null. Otherwise the request takes the
            // dispatcher from the second slot, the holder from the first and the composer config
            // from the state in the third.
            case 0: {
                TextStateHolder textStateHolder = (TextStateHolder) this.first;
                if (textStateHolder != null) {
                    ComposerState9 composerState = (ComposerState9) this.third;
                    MutableStateHolder2 dispatcher = (MutableStateHolder2) this.second;
                    return new ThreadLoadRequest(dispatcher, textStateHolder, composerState.composerConfig);
                }
                return null;
            }
            // Dispatches only when both the sink and the batch are non-null; the third slot goes
            // to dispatchBatch untouched as its extra argument. This case gives null whether or
            // not anything was sent.
            case 1: {
                ThreadListSink threadListSink = (ThreadListSink) this.first;
                if (threadListSink != null) {
                    DeltaBatch batch = (DeltaBatch) this.second;
                    if (batch != null) {
                        dispatchBatch(threadListSink, batch, this.third);
                    }
                }
                return null;
            }
            // The provider is asked for the queue on every invoke. The flags value is 4096 for an
            // advanced-crypto thread key and 0 otherwise. For example, a plain key enqueues with
            // flags 0 and the key's msys id, under the session key derived from the first slot.
            case 2: {
                ExecutorQueue executorQueue = (ExecutorQueue) ((LazyProvider4) this.second).provider.get();
                ThreadKey threadKey = (ThreadKey) this.third;
                long msysId = threadKey.getMsysId();
                int flags = threadKey.isAdvancedCrypto() ? 4096 : 0;
                return executorQueue.enqueue(SessionUtils2.sessionKey((FbUserSession) this.first), flags, msysId);
            }
            // Almost every loader argument is read from the controller in the third slot; only the
            // scope context of the component context and the thread loader come from the other
            // slots, and the final flag is always false.
            case 3: {
                ThreadViewController4 controller = (ThreadViewController4) this.third;
                ComponentContext4 componentContext = (ComponentContext4) this.second;
                ThreadLoader threadLoader = (ThreadLoader) this.first;
                PillType pillType = ThreadViewController4.pillType;
                return controller.loaderFactory.createLoader(componentContext.scope.context, controller.userSession,
                        controller.bannerDeps, controller.sourceParams, controller.threadKey, controller.dataSource,
                        controller.binder, threadLoader, controller.actionParams, controller.emojiTarget,
                        controller.layoutInfo, controller.renderFlags, controller.eventBus, controller.sessionSource,
                        controller.stateHolder, controller.highlightsDeps, controller.mailboxKey,
                        controller.componentController, controller.threadFilter, controller.clickListener, false);
            }
            // Returns the first slot when it is non-null. Otherwise it builds a new value from the
            // key and the factory; the fields are final, so that value is never stored back, and a
            // null first slot builds a fresh one on every call.
            case 4: {
                Object cached = this.first;
                if (cached == null) {
                    ThreadKeyFactory2 factory = (ThreadKeyFactory2) this.third;
                    return ThreadKeyFactory2.create((ThreadKey) this.second, factory);
                }
                return cached;
            }
            // Two parameter sources feed the renderer: the session, thread key and thread params
            // come from feature.params, while the media loader and attachment store come from the
            // state's own viewParams. The AI-suggested check runs with its last argument set to
            // true.
            case 5: {
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.third;
                ThreadViewParams params = feature.params;
                ThreadKey threadKey = params.getThreadKey();
                HeterogeneousMap threadParams = params.getThreadParams();
                FbUserSession session = params.getUserSession();
                StickerDelegate stickerDelegate = (StickerDelegate) this.second;
                MessengerPhotoState state = (MessengerPhotoState) feature.state;
                ThreadViewParams viewParams = state.viewParams;
                MediaLoader mediaLoader = viewParams.getMediaLoader();
                MigColorScheme scheme = state.getScheme();
                AttachmentStore attachmentStore = viewParams.getAttachmentStore();
                AiBotChecker aiBotChecker = (AiBotChecker) ((LazyProvider4) this.first).provider.get();
                ThreadKey checkedKey = params.getThreadKey();
                boolean aiSuggested = aiBotChecker.isAiSuggestedThread(params.getUserSession(), checkedKey, true);
                return new AiBotMessageRenderer(session, threadKey, scheme, stickerDelegate, mediaLoader, threadParams,
                        attachmentStore, aiSuggested);
            }
            // The padding unit depends on LayoutHelper.hasContext. A true result gives unit 1,
            // which TypedValue.applyDimension treats as density-independent pixels; otherwise unit
            // 0 means raw pixels. On a density of 3.0, for example, unit 1 turns 2.0 into 6.0 and
            // rounds to 6, while unit 0 keeps 2.
            case 6: {
                DecorationDefaults defaults = ThreadDecorationModel.defaults;
                ThreadViewParams params = ((AiBotTextMessageFeature) this.third).params;
                Context context = params.getContext();
                StickerDelegate stickerDelegate = (StickerDelegate) this.first;
                ThreadKey threadKey = params.getThreadKey();
                ThreadDecorator decorator = (ThreadDecorator) this.second;
                InboxConfig inboxConfig = params.getInboxConfig();
                int unit = LayoutHelper.hasContext(context, stickerDelegate) ? 1 : 0;
                LayoutHelper.requireNonNulls(threadKey, decorator, inboxConfig);
                ThreadDecorationModel model = new ThreadDecorationModel();
                model.context = context;
                model.stickerDelegate = stickerDelegate;
                model.threadKey = threadKey;
                model.decorator = decorator;
                model.inboxConfig = inboxConfig;
                model.state = new DecorationState();
                int left = MathHelper.round(TypedValue.applyDimension(unit, 2.0F, LayoutHelper.getDisplayMetrics(context)));
                int right = MathHelper.round(TypedValue.applyDimension(unit, 2.0F, LayoutHelper.getDisplayMetrics(context)));
                // Only the left and right edges get padding; top and bottom stay 0.
                model.padding = new Rect(left, 0, right, 0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            // The cache is resolved through LazyProvider4.resolve on the first slot, and the
            // callback comes from the second. The model starts enabled and tagged as message edit
            // history. Its loader is built from the same session and thread key, and it runs under
            // a concurrent execution policy.
            case 7: {
                ThreadViewParams params = ((AiBotTextMessageFeature) this.third).params;
                FbUserSession session = params.getUserSession();
                ThreadKey threadKey = params.getThreadKey();
                AttachmentStore attachmentStore = params.getAttachmentStore();
                ThreadStatus threadStatus = params.getViewRecycler();
                ThreadCallback2 callback = (ThreadCallback2) this.second;
                ThreadCache cache = (ThreadCache) LazyProvider4.resolve(this.first);
                // Session, thread key and attachment store are checked together, while the thread
                // status from params is checked on its own just below.
                NullChecks.checkParams(1, session, threadKey, attachmentStore);
                Checks.assertNotNull(threadStatus);
                ThreadEditHistoryModel model = new ThreadEditHistoryModel();
                model.session = session;
                model.threadKey = threadKey;
                model.attachmentStore = attachmentStore;
                model.threadStatus = threadStatus;
                model.callback = callback;
                model.cache = cache;
                model.enabled = true;
                model.featureType = FeatureType.MESSAGE_EDIT_HISTORY;
                model.loader = new EditHistoryLoader(session, threadKey);
                ExecutionMode mode = ExecutionMode.CONCURRENT;
                model.executionPolicy = new ExecutionPolicy(mode);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            // Session, attachment store and filter each get a non-null check, but the delegate
            // from the first slot is stored without one.
            case 8: {
                ThreadViewParams params = ((AiBotTextMessageFeature) this.third).params;
                FbUserSession session = params.getUserSession();
                Checks.checkNotNull(session);
                AttachmentStore attachmentStore = params.getAttachmentStore();
                Checks.checkNotNull(attachmentStore);
                ThreadHeaderDelegate delegate = (ThreadHeaderDelegate) this.first;
                MessageFilter2 filter = (MessageFilter2) this.second;
                Checks.checkNotNull(filter);
                // The normal and selected icons share the same resource id, and the badge uses a
                // different one.
                ResourceRef icon = new ResourceRef(2132410512);
                ResourceRef selectedIcon = new ResourceRef(2132410512);
                ResourceRef badgeIcon = new ResourceRef(2132410393);
                ThreadHeaderModel model = new ThreadHeaderModel();
                result = model;
                model.attachmentStore = attachmentStore;
                model.titleRes = 2132035669;
                model.delegate = delegate;
                model.icon = icon;
                model.selectedIcon = selectedIcon;
                model.session = session;
                model.badgeIcon = badgeIcon;
                model.filter = filter;
                break;
            }
            // The color scheme comes from the state's theme holder and must be non-null before the
            // model is built.
            case 9: {
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.third;
                MessengerPhotoState state = (MessengerPhotoState) feature.state;
                MigColorScheme migColorScheme = state.getThemeHolder().colorScheme;
                Checks.requireNotNull(migColorScheme);
                AttachmentStore attachmentStore = feature.params.getAttachmentStore();
                FbUserSession session = (FbUserSession) this.first;
                // The view-once handler from the second slot is kept only when the config check on
                // the feature's flag provider passes; otherwise the model gets a null handler.
                ViewOnceHandler handler = ConfigHelper.isEnabled(LazyProvider4.getInstance(feature.flagProvider), 36318050182116061L)
                        ? (ViewOnceHandler) this.second
                        : null;
                PhotoListener photoListener = state.photoListener;
                Checks.ensureNotNull(attachmentStore);
                Checks.verifyNotNull(session);
                ViewOncePhotoModel model = new ViewOncePhotoModel();
                result = model;
                model.colorScheme = migColorScheme;
                model.attachmentStore = attachmentStore;
                model.session = session;
                model.handler = handler;
                model.photoListener = photoListener;
                model.options = new ViewOnceOptions(0);
                model.presenceType = PresenceType.VIEW_ONCE_PHOTO_MESSAGE;
                break;
            }
            // Unlike most cases here, the feature sits in the second slot. The third slot is not
            // used directly; it is captured into the callback together with the feature.
            case 10: {
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.second;
                ThreadViewParams params = feature.params;
                Context context = params.getContext();
                MediaLoader mediaLoader = params.getMediaLoader();
                CallController callController = params.getCallController();
                ThreadKey threadKey = params.getThreadKey();
                AttachmentStore attachmentStore = params.getAttachmentStore();
                InboxConfig inboxConfig = params.getInboxConfig();
                FbUserSession session = (FbUserSession) this.first;
                Object captured = this.third;
                ThreadLambda callback = new ThreadLambda(feature, captured, 24);
                Integer mode = IntConstants.FIRST;
                // The two null arguments and the mode IntConstants.FIRST are fixed here;
                // everything else comes from params or the session slot.
                return new ThreadViewDataModel(context, session, threadKey, null, null, mediaLoader, inboxConfig,
                        attachmentStore, callController, mode, callback);
            }
            case 11: {
                // The prefetch runs first, before any slot is cast or read.
                ServiceLocator2.prefetch(82854);
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.third;
                ThreadViewParams params = feature.params;
                CallController callController = params.getCallController();
                FbUserSession session = params.getUserSession();
                ThreadKey threadKey = params.getThreadKey();
                // The second slot's lazy value is passed to the view model ahead of the first's,
                // so swapping the slots at construction swaps their roles.
                LazyValue secondValue = (LazyValue) this.second;
                LazyValue firstValue = (LazyValue) this.first;
                FeatureState state = feature.state;
                HeterogeneousMap threadParams = ((MessengerPhotoState) state).viewParams.getThreadParams();
                InboxConfig inboxConfig = params.getInboxConfig();
                ReactionViewModel viewModel = new ReactionViewModel(session, threadKey, inboxConfig, threadParams,
                        callController, secondValue, firstValue);
                // The same state object is also cast to ThreadViewParams, and that view supplies
                // the key tested for wrapping. When wrapping is required, the plain view model is
                // returned inside a wrapper that also carries the state's session, call controller
                // and title.
                ThreadViewParams stateParams = (ThreadViewParams) state;
                ThreadKey stateKey = stateParams.getThreadKey();
                if (stateKey.requiresWrapping()) {
                    CallController stateCallController = stateParams.getCallController();
                    String title = ThreadTitles.getTitle(stateParams);
                    FbUserSession stateSession = stateParams.getUserSession();
                    return new ReactionViewModelWrapper(stateSession, stateKey, viewModel, stateCallController, title);
                }
                return viewModel;
            }
            case 12: {
                ThreadViewParams params = ((AiBotTextMessageFeature) this.third).params;
                FbUserSession session = params.getUserSession();
                // The second slot holds a Function0 that is invoked on every call of this case, so
                // each model gets whatever click handler that function produces at that moment.
                ClickHandler clickHandler = (ClickHandler) ((Function0) this.second).invoke();
                InboxConfig inboxConfig = params.getInboxConfig();
                ThreadRequest request = (ThreadRequest) this.first;
                // All four values are checked together before the XMA model is filled in.
                ArgChecks.requireNonNulls(session, request, clickHandler, inboxConfig);
                ThreadLoadModel model = new ThreadLoadModel();
                result = model;
                model.session = session;
                model.request = request;
                model.clickHandler = clickHandler;
                model.inboxConfig = inboxConfig;
                model.options = new XmaOptions(0);
                model.presenceType = PresenceType.XMA_MESSAGE;
                break;
            }
            case 13: {
                ThreadViewParams params = ((AiBotTextMessageFeature) this.third).params;
                FbUserSession session = params.getUserSession();
                DrawableSelector selector = (DrawableSelector) this.first;
                Function1 function = (Function1) this.second;
                // Sending-enabled and the scroll controller come from params at invoke time, so
                // the menu reflects their state when it is built.
                boolean sendingEnabled = params.isSendingEnabled();
                ScrollController scrollController = params.getScrollController();
                return new ThreadMenu(session, selector, scrollController, function, sendingEnabled);
            }
            // Here too the feature sits in the second slot. Of the long run of boolean arguments,
            // only the advanced-crypto flag depends on input, read from the thread key; the rest
            // are fixed at false.
            case 14: {
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.second;
                ThreadViewParams params = feature.params;
                FbUserSession session = params.getUserSession();
                AttachmentStore attachmentStore = params.getAttachmentStore();
                RowConfig rowConfig = feature.state.getRowConfig();
                ThreadInteraction interaction = new ThreadInteraction(null, null, 1);
                TypefaceProvider typefaceProvider = (TypefaceProvider) this.third;
                ThreadKey threadKey = params.getThreadKey();
                boolean advancedCrypto = threadKey.isAdvancedCrypto();
                DrawerModeResolver resolver = (DrawerModeResolver) this.first;
                // The drawer mode resolver from the first slot is wrapped before it is passed in
                // as the input wrapper.
                ThreadInputWrapper inputWrapper = new ThreadInputWrapper(resolver);
                BorderPosition edge = BorderPosition.VERTICAL;
                return new ThreadRowBinder(session, threadKey, interaction, typefaceProvider, inputWrapper,
                        attachmentStore, rowConfig, null, edge, false, advancedCrypto, false, false, false, false,
                        false, false, false, false, false);
            }
            // Only a side effect: it removes the listener in the second slot from the mailbox in
            // the first, then returns Unit.INSTANCE, as a Kotlin Function0 with no real result
            // does.
            case 15:
                ((Mailbox) this.first).removeStoredProcedureChangedListener((StoredProcedureListener) this.second);
                return Unit.INSTANCE;
            // Used for any kind outside 0 to 15. It copies every field of the third slot's params
            // into a new one, replacing only the component context and the renderer with the first
            // and second slots.
            default: {
                ThreadRendererParams threadRendererParams = (ThreadRendererParams) this.third;
                ComponentContext4 componentContext = (ComponentContext4) this.first;
                return ThreadRendererParams.create(threadRendererParams.session, componentContext,
                        threadRendererParams.rowData, (ThreadRenderer) this.second, threadRendererParams.maxLines,
                        threadRendererParams.showHeader, threadRendererParams.showAvatar,
                        threadRendererParams.showBadge, threadRendererParams.compact, threadRendererParams.dense,
                        threadRendererParams.showTyping, threadRendererParams.showStatus,
                        threadRendererParams.animate);
            }
        }
        // Reached only by cases 8, 9 and 12, which break out with result set; every other branch
        // returns directly and never gets here.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
