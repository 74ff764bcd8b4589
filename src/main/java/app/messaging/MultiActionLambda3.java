/*
 * Bundles many unrelated callbacks into one Function1. The constructor captures two arbitrary
 * objects and an integer caseId, and invoke switches on caseId to cast those captures, and usually
 * its single argument, to the types that branch needs. Branches cover reel-recap clicks, GraphQL
 * media lookup, search filters, shared-album and shared-media sheets, mailbox task scheduling,
 * inline replies, pin logging, block and report banners, and a theme picker builder. Most branches
 * run side effects and return Unit.INSTANCE, while a few return a Boolean, a resolved name or a
 * built UI object. The captured fields are final, and case 13 builds a second instance to forward
 * its argument.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.LithoView;
import com.facebook.messaging.integrity.frx.proactivewarning.model.ProactiveWarningInfo;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.reels.unreadviewer.model.UnreadReelModel;
import com.facebook.messaging.search.filter.FilterBottomSheetFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharedalbum.bottomsheet.SharedAlbumBottomSheetFragment;
import com.facebook.messaging.sharedalbum.nux.SharedAlbumNuxFragment;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.quickfilterchip.SharedByParticipantPickerFragment;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.media.quickfilterchip.OmSharedByParticipantPickerFragment;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.sharedcontent.tlccontroller.TlcOpenThreadMediaGalleryActivity;
import com.facebook.messaging.threadlist.swipe.inlinereply.InlineReplyBottomSheetFragment;
import com.facebook.messaging.wellbeing.supportinclusion.plugins.proactivewarning.bannercta.ProactiveWarningOpenThreadBannerCtaHandlerImplementation;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument lambda shared by several call sites; {@code caseId} selects the body that runs.
 */
public final class MultiActionLambda3 extends LambdaBase implements Function1 {

    /**
     * Set once at construction, and invoke reads it on every call to pick a branch. Values with no
     * case label of their own, such as 11 or 12, run the default branch.
     */
    public final int caseId;
    /**
     * Second captured value, whose expected type depends on caseId, for example a
     * FilterBottomSheetFragment in case 4 or a BlockWrapper in cases 33 to 35. Case 8 tolerates
     * null here, while most branches dereference it directly.
     */
    public final Object second;
    /**
     * First captured value, read per branch like second. Several branches ignore it (cases 8, 14
     * and 33 to 37), and cases 9 and 21 use it as the target that ResultWrapper.assignValue writes
     * into.
     */
    public final Object first;

    /**
     * Stores the captures without checking them. A capture of the wrong type surfaces as a
     * ClassCastException when invoke casts it, and a null one surfaces when the selected branch
     * dereferences it.
     */
    public MultiActionLambda3(Object first, Object second, int caseId) {
        super(1);
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }

    /**
     * Static factory with the same argument order as the constructor (first, second, caseId). Case
     * 13 uses it to build a nested instance around the same captures.
     */
    public static MultiActionLambda3 create(Object first, Object second, int caseId) {
        return new MultiActionLambda3(first, second, caseId);
    }

    /**
     * Runs the branch chosen by caseId with arg as the single input. Branches that need arg cast
     * it to their expected type, so an argument of another type fails at that cast; branches that
     * don't need it ignore it.
     */
    @Override
    public Object invoke(Object arg) {
        // Every case ends in its own return or throw, so no branch falls through into the next
        // one.
        switch (caseId) {
            // first is the tapped UnreadReelModel, and second is the recap state that supplies the
            // controller and the reel's position. The click is logged when the event is sampled,
            // and the reel is opened whether or not it was sampled.
            case 0: {
                ReelsRecapState state = (ReelsRecapState) second;
                long startTime = ReelsRecapState.DEFAULT_ID;
                ReelsRecapController controller = state.controller;
                UnreadReelModel reel = (UnreadReelModel) first;
                int position = state.position;
                Preconditions2.checkNotNull(reel);
                ReelsRecapSession session = controller.viewModel;
                UnreadReelsLogger reelsLogger = session.unreadReelsLogger;
                // The logger is required. When the view model lacks it, failMissing reports the
                // field name and the branch ends in an exception, so neither logging nor
                // navigation happens.
                if (reelsLogger == null) {
                    Preconditions2.failMissing("unreadReelsLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                // Read before the sampling check so it is ready for the user payload; the config
                // check below may still clear it.
                String reelOwnerId = reel.getSenderInfo().senderId;
                FbUserSession session2 = reelsLogger.session;
                ArtGalleryItemMetadata event = AnalyticsLogger4.getMessengerConfig(session2)
                    .newEvent("messenger_reels_recap_click_event");
                // All payload building sits inside this check, so an unsampled click costs only
                // the event lookup before the reel is opened.
                if (event.isSampled()) {
                    ServiceLocator.getService(session2, 131497);
                    // When this config flag is on, the owner id is dropped, so the nested user
                    // payload carries a null id instead of the sender's id.
                    if (CoroutineErrors.isEnabledConfig(MobileConfigProvider.getMobileConfig(),
                        72340576548821249L)) {
                        reelOwnerId = null;
                    }
                    event.setImpressionType(ImpressionType.SINGLE_CLICK, "event_type");
                    SurfaceParams surface = new SurfaceParams(0);
                    TraceUtils.logMajorMinorSurface(ImpressionSurface.REELS_VIEWER, surface);
                    event.putParams(surface, "surface");
                    EventPayload1 action = new ReelParams(0);
                    CoroutineErrors.attachActionSource(ActionSource2.REEL, action);
                    EventPayload1 user = new UserParams(0);
                    // A non-null owner id string is converted by ProviderFactory.parseId, and a
                    // null one is stored as an explicit null rather than left out.
                    user.putValue("id",
                        reelOwnerId != null ? ProviderFactory.parseId(reelOwnerId) : (Long) null);
                    action.putNested(user, "user");
                    EventPayload1 ranking = new RankingParams(0);
                    // The position is taken from the recap state unchanged, so a state position of
                    // 2 is reported as relative_position 2.
                    ranking.putValue("relative_position", CoroutineErrors.boxInt(position));
                    action.putNested(ranking, "ranking");
                    ThreadSettingsHelpers.bindTargetAndRun(event, action);
                }
                // Navigation uses the view model's own session, not the logger's. That session
                // must exist: a missing one is logged and turned into an exception before launch.
                PaymentsLauncher paymentsLauncher = UiHelpers.getCacheService();
                FbUserSession callerSession = session.session;
                if (callerSession == null) {
                    CoroutineErrors.logMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                // The reel id is parsed into a URI and launched with a key derived from the
                // controller's context, along with a fixed label naming the calling site.
                paymentsLauncher.launch(
                    ContextUtil.getContextKey(controller.context),
                    IteratorUtil.parseUri(reel.getReelId()),
                    callerSession,
                    "UnreadReelsViewerFragment.onClickReel"
                );
                return Unit.INSTANCE;
            }
            // Opens the coplay bottom sheet in the context derived from first. The click listener
            // wraps second with the integer 3 passed through to CoplayClickListener, and the sheet
            // mode is the shared default constant.
            case 1: {
                Object listenerTarget = second;
                Context context = DrawableFactory.getContext(first);
                Integer mode = IntConstants.DEFAULT_VALUE;
                GamingCoplaySheetLauncher.showCoplayBottomSheet(
                    context,
                    new CoplayClickListener(listenerTarget, 3),
                    mode
                );
                return Unit.INSTANCE;
            }
            case 2: {
                GraphQlResult result = (GraphQlResult) arg;
                MediaConnection connection = null;
                // A null result or null data leaves the connection null, and the check below turns
                // that into IllegalStateException with the message Required value was null.
                MediaRoot root = result != null ? (MediaRoot) result.getData() : null;
                if (root != null) {
                    MediaNode node = root.getNode();
                    connection = node != null ? node.getContent().getItems() : null;
                }
                if (connection == null) {
                    throw CollectionUtils2.createIllegalState("Required value was null.");
                }
                // An empty edge list raises the error from createEmptyError instead of indexing
                // into it, because the next step reads the first edge.
                if (connection.getEdges().size() <= 0) {
                    throw CoroutineErrors.createEmptyError();
                }
                // Only the first edge is used and any later edges are ignored. Each step from edge
                // node to media to content to media item may be null, and any null there makes
                // mediaId null and throws below.
                MediaEdgeContent edgeContent = ((MediaEdge) ListUtils2.firstOf(connection.getEdges())).getEdgeNode();
                MediaEdgeNode edges = edgeContent != null ? edgeContent.getMedia() : null;
                MediaNodeInner node2 = edges != null ? edges.getContent() : null;
                MediaContentNode mediaItem = node2 != null ? node2.getMediaItem() : null;
                String mediaId = mediaItem != null ? mediaItem.getId() : null;
                if (mediaId == null) {
                    throw CollectionUtils2.createIllegalState("Required value was null.");
                }
                // The user provider on second is resolved lazily, and the media id is converted to
                // a user key for a lookup with the session in first.
                UserNameResolver resolver = (UserNameResolver) LazyProvider4.resolveLazy(
                    ((UserLookupHolder) second).userProvider);
                User resolved = resolver.resolve(
                    (FbUserSession) first,
                    ProviderFactory.toUserKey(mediaId)
                );
                // Returns the user's key string when the lookup finds a user and that string is
                // non-null. Otherwise it falls back to the media item's fallback name.
                Object stableKey = resolved != null ? MessagingUtils.getUserKeyString(resolved) : null;
                if (stableKey != null) {
                    return stableKey;
                }
                return mediaItem.getFallbackName();
            }
            // Shows the search debug panel in the Context held by first, passing the query string
            // from arg and 0 as the final argument.
            case 3: {
                String query = (String) arg;
                SearchDebugFactory panel = (SearchDebugFactory) second;
                SearchDebugFactory.show((Context) first, panel, query, 0);
                return Unit.INSTANCE;
            }
            // Applies a filter choice from the bottom sheet. The selection is recorded on the
            // FilterSelection in first, the composer's filter map is updated, the new filter count
            // is pushed into the search params, and the sheet is refreshed.
            case 4: {
                NamedItem selected = (NamedItem) arg;
                Preconditions2.checkNotNull(selected);
                FilterSelection filter = (FilterSelection) first;
                // Assigned before the map update, so the FilterSelection object put into the map
                // already carries the new choice.
                filter.selectedItem = selected;
                FilterBottomSheetFragment self = (FilterBottomSheetFragment) second;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FilterState state = self.state;
                // The state, the listener holder and the composer may each be absent. Any absence
                // skips the map and params update, but the sheet is still refreshed below.
                if (state != null) {
                    SearchController controller = state.searchController;
                    ListenerHolderB2 listenerHolder = (ListenerHolderB2) controller.listenerRef.get();
                    if (listenerHolder != null) {
                        SearchDebugFactory composer = listenerHolder.listener.composerController;
                        if (composer != null) {
                            Map filterMap = composer.filters.values;
                            String str = filter.key;
                            // A null selection removes the entry under filter.key. Otherwise that
                            // key maps to the whole FilterSelection, replacing any earlier choice
                            // for the same filter.
                            if (selected == null) {
                                filterMap.remove(str);
                            } else {
                                filterMap.put(str, filter);
                            }
                            SearchDebugFactory.refresh(composer);
                            // Read after refresh, so it reflects this change. It is stored in
                            // params.count before apply sends the params with the state's session.
                            int count = composer.filters.count();
                            FbUserSession session3 = state.session;
                            SearchParams params = controller.params;
                            params.count = count;
                            SearchParams.apply(session3, params);
                        }
                    }
                }
                // Runs whether or not the filter map was updated, so the sheet is redrawn even
                // when no composer is attached.
                self.refreshFilters();
                return Unit.INSTANCE;
            }
            // Builds the avatar model for a thread row from the participant list in arg and the
            // tile of the ThreadSummary in second. It uses the renderer held by the ItemFactory2
            // in first and the default image settings.
            case 5: {
                List participants = (List) arg;
                Preconditions2.checkNotNull(participants);
                RowRenderer renderer = ((ItemFactory2) first).renderer;
                ThreadSummary thread = (ThreadSummary) second;
                Preconditions2.checkNotNull(thread);
                UriSource thumbnail = RowRenderer.getThreadTile(thread, renderer);
                return RowRenderer.createAvatarModel(
                    renderer,
                    ImageDefaults.DEFAULT,
                    thumbnail,
                    participants
                );
            }
            // Creates a row item from the text in arg and the CharSequence captured in first,
            // using the ItemFactory2 in second as the factory.
            case 6: {
                CharSequence text = (CharSequence) arg;
                Preconditions2.checkNotNull(text);
                return ItemFactory2.createItem((ItemFactory2) second, text, (CharSequence) first);
            }
            // Returns true only when the message has an attachment whose key is non-null and is
            // present in the map held by first. A missing attachment or a null key yields false,
            // and the result is boxed to Boolean.
            case 7: {
                MessageWrapper envelope = (MessageWrapper) arg;
                Preconditions2.checkNotNull(envelope);
                MessageFactory attachment = envelope.attachment;
                boolean present = false;
                if (attachment != null) {
                    String mediaKey = ItemDataProvider.keyOf(attachment);
                    if (mediaKey != null && ((Map) first).containsKey(mediaKey)) {
                        present = true;
                    }
                }
                return present;
            }
            // Tolerates a null second: the try-again callback runs only when one was captured.
            case 8: {
                TryAgainButtonListener callback = (TryAgainButtonListener) second;
                if (callback != null) {
                    callback.onTryAgain();
                }
                return Unit.INSTANCE;
            }
            // Pushes the new thread key to the lazily resolved data source for the captured
            // request id, then stores the key into first, so the source is updated before the
            // holder.
            case 9: {
                ThreadKey key = (ThreadKey) arg;
                Preconditions2.checkNotNull(key);
                ThreadKeyUpdate update = (ThreadKeyUpdate) second;
                ((ThreadDataSource2) LazyProvider4.resolveLazy(update.sourceProvider))
                    .update(update.requestId, key);
                ResultWrapper.assignValue(first, key);
                return Unit.INSTANCE;
            }
            // Adapts a two-argument callback to one argument by fixing second as its first
            // parameter and passing arg as its second.
            case 10:
                ((TwoArgCallback) first).invoke(second, arg);
                return Unit.INSTANCE;
            // Wraps a new instance with caseId 12 around the same captures and delivers arg
            // through the function holder. When that inner instance is invoked, 12 has no case
            // label, so it runs the default branch, which casts the capture to ViewHolderWrapper.
            case 13: {
                Preconditions2.checkNotNull(arg);
                Object captured = second;
                ViewHelpers.createFunctionHolder(create(first, captured, 12)).deliver(arg);
                return Unit.INSTANCE;
            }
            // Hands the binding's target to the binding's own listener; first and arg are not
            // used.
            case 14: {
                ListenerBinding binding = ((ListenerWrapperComponent) second).binding;
                binding.listener.process(binding.target);
                return Unit.INSTANCE;
            }
            // When the result is confirmed and the sheet has a thread key, a bottom-sheet create
            // event is logged for the title text input. The REBIND dispatch on first's event bus
            // runs after this block whether or not the result was confirmed.
            case 15: {
                ActionResult result = (ActionResult) arg;
                if (result.isConfirmed) {
                    SharedAlbumBottomSheetFragment self = ((SharedAlbumHolder) second).sheetHolder.fragment;
                    MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    ThreadKey threadKey = self.threadKey;
                    if (threadKey != null) {
                        LazyProvider4.ensureOpen(self.stateProvider);
                        FbUserSession fbUserSession = self.fbUserSession;
                        String name = self.sourceName;
                        // A null source name ends the branch in an exception before anything is
                        // logged, and also before the REBIND dispatch below.
                        if (name == null) {
                            MessagingUtils.throwMissingEntryPoint();
                            throw ExceptionFactory.createAndThrow();
                        }
                        Preconditions2.checkNotNullWithCode(fbUserSession, 0);
                        SharedAlbumEntry entryPoint = SharedAlbumEntry.valueOf(name);
                        BottomSheetLogger.logCreate(
                            BottomSheetEvent.BOTTOM_SHEET_CREATE,
                            entryPoint,
                            fbUserSession,
                            threadKey,
                            "click",
                            "text_input_title"
                        );
                    }
                }
                ((ComponentContext4) first).eventBus.dispatch(
                    ComponentEvent.REBIND,
                    AddressFieldConfig.class,
                    StringTable5.lookupString(336),
                    null,
                    -1974694341
                );
                return Unit.INSTANCE;
            }
            // Converts arg to an int. Only code 0 dispatches the string resource, resolved with
            // the component context in second, into the mutable state in first; any other code
            // does nothing.
            case 16: {
                int code = CollectionUtils2.asInt(arg);
                if (code == 0) {
                    ((MutableStateHolder2) first).dispatch(
                        StringResources2.getString(
                            (ComponentContext6) second,
                            2132036969
                        )
                    );
                }
                return Unit.INSTANCE;
            }
            // Records a shared-album NUX impression when the fragment has a thread key. If the NUX
            // is visible, the stored shown-count preference is incremented first, and the
            // impression is logged either way.
            case 17: {
                SharedAlbumNuxFragment self = (SharedAlbumNuxFragment) first;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ThreadKey threadKey = self.key;
                if (threadKey != null) {
                    SharedAlbumNuxState state = (SharedAlbumNuxState) second;
                    SharedAlbumNuxController controller = (SharedAlbumNuxController) LazyProvider4.resolveLazy(self.provider);
                    FbUserSession fbUserSession = state.userSession;
                    if (self.isNuxVisible) {
                        PrefKey key = SharedAlbumNuxController.NUX_KEY;
                        LazyProvider2 prefsProvider = controller.prefsProvider.provider;
                        // Reads the stored count and adds one, so a stored 2 becomes 3. The
                        // editor's commit is called after putInt, so the new value goes out
                        // through that editor.
                        int shown = CoroutineErrors.getInt(CoroutineErrors.getPrefs(prefsProvider), key) + 1;
                        PrefsEditor editor = TraceUtils.editPreferences(prefsProvider);
                        editor.putInt(key, shown);
                        editor.commit();
                    }
                    // ensureOpen runs on the controller's thread provider before logging. The
                    // impression carries the literal values impression and none, and 0L.
                    LazyProvider4.ensureOpen(controller.threadProvider);
                    BottomSheetLogger.logNux(
                        BottomSheetEvent.BOTTOM_SHEET_NUX,
                        fbUserSession,
                        threadKey,
                        "impression",
                        "none",
                        0L
                    );
                }
                return Unit.INSTANCE;
            }
            // Schedules a mailbox task for the request id in arg. The callback in first is wrapped
            // into a runnable, a future is created from the feature's API handle and that
            // runnable, and a mailbox callback tied to the feature, the future and the request id
            // is attached.
            case 18: {
                long requestId = CollectionUtils2.asLong(arg);
                MailboxFeatureHolder holder = (MailboxFeatureHolder) second;
                MailboxFeature feature = ArgChecker.checkMailboxFeature(holder.mailboxSource);
                Function1 callback = (Function1) first;
                CtwaRedirectRunnable wrapper = new CtwaRedirectRunnable(
                    callback,
                    152
                );
                // Handle 0 is taken from the feature's handle provider. The same handle is used
                // both to create the future and to attach the callback.
                MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl future = CancellableTask.create(handle, wrapper);
                // The future must exist before this callback is built, because the callback
                // receives it. attach then links future, handle and callback, with false as its
                // flag.
                MailboxCallback mailboxCallback = MailboxCallbackFactory.create(
                    feature,
                    future,
                    56,
                    requestId
                );
                BooleanUtils2.attach(future, handle, mailboxCallback, false);
                return Unit.INSTANCE;
            }
            // Same scheduling order as case 18. Here the runnable is built from the request in
            // second and the request id, and the callback is a MailboxCallbackImpl that also
            // carries the tag string held by first.
            case 19: {
                long requestId = CollectionUtils2.asLong(arg);
                MailboxRequest request = (MailboxRequest) second;
                MailboxFeature feature = ArgChecker.checkMailboxFeature(request.threadFeatureKey);
                String tag = ((StringHolder) first).value;
                MailboxRunnable task = new MailboxRunnable(request, requestId, 1);
                MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl future = CancellableTask.create(handle, task);
                MailboxCallback mailboxCallback = new MailboxCallbackImpl(
                    feature,
                    future,
                    tag,
                    8,
                    requestId
                );
                BooleanUtils2.attach(future, handle, mailboxCallback, false);
                return Unit.INSTANCE;
            }
            // Opens the shared-by participant picker for advanced-crypto shared media. The tap is
            // logged first, then the sheet is configured with the gallery view model, the current
            // sender selection, the selection callback from first and the close callback from arg.
            case 20: {
                Function0 onClose = (Function0) arg;
                Preconditions2.checkNotNull(onClose);
                AdvancedCryptoSharedMediaTabContentImplementation self = (AdvancedCryptoSharedMediaTabContentImplementation) second;
                self.sharedMediaLogger.logFilterTap(
                    self.userSession,
                    "shared_by"
                );
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FragmentManager manager = self.viewHelper;
                ThreadRangeController model = self.galleryViewModel;
                java.util.Set selectedSenders = self.selectedSenderIds;
                Function1 onSelected = (Function1) first;
                MomentsDispatchFunction dispatch = MomentsDispatchFunction.create(self, 124);
                ViewTagger tagger = ViewTagger.tagFor(self, 63);
                TraceUtils.checkFourNotNull(manager, model, selectedSenders, onSelected);
                // Fields are assigned directly, and all of them are set before showSheet, so the
                // sheet already has its model, selection and callbacks when it is shown under the
                // fixed tag.
                SharedByParticipantPickerFragment instance = new SharedByParticipantPickerFragment();
                instance.viewModel = model;
                instance.selectedSenders = selectedSenders;
                instance.onSelected = onSelected;
                instance.dispatch = dispatch;
                instance.tagger = tagger;
                instance.onClose = onClose;
                instance.showSheet(manager, "SharedByParticipantPickerFragment");
                return Unit.INSTANCE;
            }
            // Builds a thread query for the key in arg from the tab content's context, with true
            // as the third argument, and stores it into first through ResultWrapper.assignValue.
            case 21: {
                ThreadKey key = (ThreadKey) arg;
                Preconditions2.checkNotNull(key);
                ServiceLocator2.getService(115397);
                Object query = ThreadQueryFactory.create(
                    ((AdvancedCryptoSharedMediaTabContentImplementation) second).resourceWrapper.context,
                    key,
                    true
                );
                ResultWrapper.assignValue(first, query);
                return Unit.INSTANCE;
            }
            // Opens the thread media gallery for the key in arg. The intent is built with the
            // flags true and false and launched through the launcher resolved from the lazy
            // provider in first, and both steps use the tab content's context.
            case 22: {
                ThreadKey key = (ThreadKey) arg;
                Preconditions2.checkNotNullWithCode(key, 0);
                AdvancedCryptoSharedMediaTabContentImplementation self = (AdvancedCryptoSharedMediaTabContentImplementation) second;
                Intent intent = TlcOpenThreadMediaGalleryActivity.createIntent(
                    self.resourceWrapper.context,
                    key,
                    true,
                    false
                );
                BooleanStringHelper.resolveLazy((LazyProvider4) first)
                    .launch(self.resourceWrapper.context, intent);
                return Unit.INSTANCE;
            }
            // Counterpart of case 20 for the regular shared media tab. It logs the same shared_by
            // tap and shows an OmSharedByParticipantPickerFragment wired to the tab's data source
            // instead of a gallery view model.
            case 23: {
                Function0 onClose2 = (Function0) arg;
                Preconditions2.checkNotNull(onClose2);
                SharedMediaTabContentImplementation self2 = (SharedMediaTabContentImplementation) second;
                self2.sharedMediaLogger.logFilterTap(
                    self2.userSession,
                    "shared_by"
                );
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FragmentManager fragmentManager = self2.fragmentManager;
                MediaDataSource mediaDataSource = self2.dataSource;
                java.util.Set selectedSenderIds2 = self2.selectedSenderIds;
                Function1 onSelected2 = (Function1) first;
                MomentsDispatchFunction dispatch2 = MomentsDispatchFunction.create(self2, 138);
                ViewTagger tagger2 = ViewTagger.tagFor(self2, 77);
                TraceUtils.checkFourNotNull(
                    fragmentManager, mediaDataSource, selectedSenderIds2, onSelected2);
                OmSharedByParticipantPickerFragment omSharedByParticipantPickerFragment = new OmSharedByParticipantPickerFragment();
                omSharedByParticipantPickerFragment.viewModel = mediaDataSource;
                omSharedByParticipantPickerFragment.selectedSenders = selectedSenderIds2;
                omSharedByParticipantPickerFragment.onSelected = onSelected2;
                omSharedByParticipantPickerFragment.dispatch = dispatch2;
                omSharedByParticipantPickerFragment.tagger = tagger2;
                omSharedByParticipantPickerFragment.onClose = onClose2;
                // Uses the same tag string as case 20, so either picker variant is registered
                // under that tag in its fragment manager.
                omSharedByParticipantPickerFragment.showSheet(
                    fragmentManager, "SharedByParticipantPickerFragment");
                return Unit.INSTANCE;
            }
            // Logs a settings change through the event in second. It records SOCIAL_CUES as the
            // setting type, the thread id from arg converted to a string, THREAD_DETAILS as the
            // entry point and the ButtonType in first as the button type.
            case 24: {
                String threadIdString = AlphaMath.toStringValue(arg);
                GroupInfoModel groupInfo = (GroupInfoModel) second;
                SettingType changedSetting = SettingType.SOCIAL_CUES;
                AnalyticsEvent2 settingsEvent = (AnalyticsEvent2) groupInfo;
                settingsEvent.putValue(changedSetting, "setting_type");
                settingsEvent.putString("thread_id", threadIdString);
                settingsEvent.putValue(EntryPointType.THREAD_DETAILS, "entry_point");
                settingsEvent.putValue((ButtonType) first,
                    "button_type");
                settingsEvent.log();
                return Unit.INSTANCE;
            }
            // Runs the stored action only once the animation handle in first is no longer running,
            // cancelling the handle just before. While the animation is running, nothing happens.
            case 25: {
                AnimationHandle handle = (AnimationHandle) first;
                if (!AnimationHandles.isRunning(handle)) {
                    handle.cancel();
                    AnimationCallbacks callbacks = (AnimationCallbacks) second;
                    long startTime = AnimationCallbacks.DEFAULT_DURATION;
                    callbacks.action.invoke();
                }
                return Unit.INSTANCE;
            }
            // Adds the entry's key to the holder's item collection. notifyChanged runs after the
            // change so listeners see the new contents.
            case 26: {
                ItemListHolder24 holder = (ItemListHolder24) second;
                ItemEntry entry = (ItemEntry) first;
                Preconditions2.checkNotNull(entry);
                holder.items.add(entry.key);
                ItemListHolder24.notifyChanged(holder);
                return Unit.INSTANCE;
            }
            // Removal counterpart of case 26. notifyChanged runs even when the key was not in the
            // collection.
            case 27: {
                ItemListHolder24 holder = (ItemListHolder24) second;
                ItemEntry entry = (ItemEntry) first;
                Preconditions2.checkNotNull(entry);
                holder.items.remove(entry.key);
                ItemListHolder24.notifyChanged(holder);
                return Unit.INSTANCE;
            }
            // Stores the tagged composer event in the draft state, then fires the change listener
            // only when the new text is non-empty and differs from the value held before the
            // update.
            case 28: {
                ComposerEventBuilder event = (ComposerEventBuilder) arg;
                Preconditions2.checkNotNull(event);
                MutableStateHolder2 draft = (MutableStateHolder2) first;
                // Read before set; otherwise the comparison below would see the value that was
                // just stored.
                Object previous = draft.getValue();
                draft.set(ViewTagger.tagFor(event, 88));
                // Empty text never fires the listener, even when the previous value was non-empty.
                if (event.getText().length() > 0 && !event.getText().equals(previous)) {
                    ((TextChangeListener) second).onChange.invoke();
                }
                return Unit.INSTANCE;
            }
            // Sends an inline reply with the text in arg to the thread in first, but only while
            // the sheet fragment in second still has a context. The steps are ordered so that a
            // logging failure cannot stop the send and a send failure cannot stop the state reset.
            case 29: {
                String text = (String) arg;
                Preconditions2.checkNotNullWithCode(text, 0);
                InlineReplyBottomSheetFragment self = (InlineReplyBottomSheetFragment) second;
                Context context = self.getContext();
                if (context != null) {
                    BottomSheetKey companion = BaseMigBottomSheetDialogFragment.Companion;
                    LazyProvider2 componentProvider = ThreadViewHelper.getLazyFromProvider(self.stateStore);
                    FbUserSession fbUserSession = self.fbUserSession;
                    ThreadKey key2 = CoroutineErrors.getThreadKey((ThreadSummary) first);
                    MenuLogger consentKeys = MenuLogger.create(21);
                    Preconditions2.checkNotNullSession(fbUserSession);
                    try {
                        // The inner try isolates analytics. Any Throwable while building or
                        // logging the send-click event is logged as a warning, and the send
                        // continues.
                        try {
                            ArtGalleryItemMetadata event = AnalyticsLogger4.getMessengerConfig(fbUserSession)
                                .newEvent(StringTable.lookupString(150));
                            if (event.isSampled()) {
                                EventPayload1 sendParams = new InlineReplyParams(0);
                                sendParams.putString("entry_point", "tap_in_inline_reply");
                                event.putParams(sendParams, StringTable.lookupString(341));
                                event.log();
                            }
                        } catch (Throwable th) {
                            Logger4.logWarning(
                                "InlineReplySender",
                                "Failed to log inline reply send click",
                                th
                            );
                        }
                        // The message is built by the component looked up from the context and
                        // then sent by the messaging client. Both steps use the same session and
                        // the thread key taken from first.
                        Message message = ((MessageFactory2) ComponentLocator.getComponent(
                            context,
                            147902
                        )).createMessage(fbUserSession, key2, text);
                        MessagingClient messagingClient = (MessagingClient) ServiceLocator.getService(
                            fbUserSession,
                            147901
                        );
                        NavigationTrigger trigger = NavigationTrigger.create(
                            "inbox_inline_reply"
                        );
                        ListenableFuture future = messagingClient.sendMessage(
                            MessageRow2.INBOX_INLINE_REPLY,
                            message,
                            trigger,
                            "inbox_inline_reply"
                        );
                        // Completion of the send future is handled by a FutureCallbackImpl built
                        // from the menu logger, and this branch does not wait for the send to
                        // finish.
                        FutureCallbacks.addCallback(new FutureCallbackImpl(consentKeys, 46), future);
                    } catch (Throwable th) {
                        Logger4.logError(
                            "InlineReplySender",
                            "Failed to start inline reply send",
                            th
                        );
                    }
                    // Runs after the send attempt whatever its outcome. A non-zero pending reply
                    // id is cleared to 0 and the thread's reply state is reset; an id already at 0
                    // leaves the state alone, so repeated calls reset it only once.
                    InlineReplyState replyState = (InlineReplyState) componentProvider.get();
                    FbUserSession replySession = self.fbUserSession;
                    Preconditions2.checkNotNullWithCode(replySession, 0);
                    if (replyState.pendingReplyId != 0L) {
                        replyState.pendingReplyId = 0L;
                        InlineReplyState.resetState(replySession, key2, false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Logs a pin action for an inbox long-press, but only when the optional boolean is
            // true. arg is a code: 3 logs MAX_PIN_LIMIT_REACHED as an impression with an empty
            // detail, and any other value logs THREAD_PIN_STATE_UPDATE as a tap with
            // thread_pinned.
            case 30: {
                int requestId = CollectionUtils2.asInt(arg);
                FbUserSession session = (FbUserSession) first;
                // Read once before branching, with false as the default value, and checked on both
                // paths before any service lookup.
                boolean allowed = TraceUtils.getOptionalBoolean(
                    ContextUtil.getOptionalContext(),
                    false
                );
                if (requestId == 3) {
                    if (!allowed) {
                        return Unit.INSTANCE;
                    }
                    ServiceLocator3.getService(82832);
                    Preconditions2.checkNotNullWithCode(session, 0);
                    PinStatus pinStatus = PinStatus.MAX_PIN_LIMIT_REACHED;
                    PinSource pinSource = PinSource.IMPRESSION;
                    PinActionLogger.log(
                        pinStatus,
                        pinSource,
                        session,
                        null,
                        "",
                        "INBOX",
                        "longpressinbox:favorite",
                        null
                    );
                } else {
                    if (!allowed) {
                        return Unit.INSTANCE;
                    }
                    ServiceLocator3.getService(82832);
                    Preconditions2.checkNotNullWithCode(session, 0);
                    PinStatus pinStatus2 = PinStatus.THREAD_PIN_STATE_UPDATE;
                    PinSource pinSource2 = PinSource.TAP;
                    PinActionLogger.log(
                        pinStatus2,
                        pinSource2,
                        session,
                        null,
                        "thread_pinned",
                        "INBOX",
                        "longpressinbox:favorite",
                        null
                    );
                }
                return Unit.INSTANCE;
            }
            // Like case 25, but the action comes from the holder in second and may be null. With
            // no action, the handle is neither checked nor cancelled.
            case 31: {
                ActionHolder actionHolder = (ActionHolder) second;
                if (actionHolder.onAction != null) {
                    AnimationHandle handle = (AnimationHandle) first;
                    if (!AnimationHandles.isRunning(handle)) {
                        handle.cancel();
                        actionHolder.onAction.run();
                    }
                }
                return Unit.INSTANCE;
            }
            // Acts on a thread load result. If the user and thread are both known and access is
            // allowed, the member list is shown when UI is pending and the branch returns.
            // Otherwise, with a known user, the tap is routed to the thread through the deep-link
            // facade.
            case 32: {
                ThreadActionState threadState = ((DeepLinkHolder) second).wrapper.state;
                ThreadLoadResult result = threadState.result;
                // With no load result there is nothing to act on, so the branch returns without
                // touching the session.
                if (result != null) {
                    Context context = threadState.context;
                    FbUserSession session = threadState.session;
                    Preconditions2.checkNotNullSession(session);
                    LazyProvider3 accessChecker = LazyProvider3.forId(82836);
                    String userId = ((FbUserSessionImpl) session).userId;
                    // A null user skips both the member list and the routing, and the branch
                    // returns Unit.
                    if (result.user != null) {
                        if (result.threadSummary != null) {
                            accessChecker.get();
                            // The access checker is fetched from its lazy provider before the
                            // static check. A denied check falls through to routing instead of
                            // returning.
                            if (ThreadAccessChecker.canAccess(session, result.threadSummary)) {
                                if (result.hasPendingUi()) {
                                    ThreadActionState actionState = (ThreadActionState) result.getComponent();
                                    ThreadSummary thread = result.threadSummary;
                                    User openedUser = result.user;
                                    Preconditions2.checkNotNullValue(openedUser);
                                    MemberListPresenter presenter = (MemberListPresenter) CoroutineErrors.requireNonNull(
                                        actionState.presenterProvider);
                                    FbUserSession actionSession = actionState.session;
                                    EntryPoint3 entryPoint = EntryPoint3.ENTRY_DEFAULT;
                                    MemberListPresenter.show(
                                        actionState.dispatcher,
                                        actionSession,
                                        thread,
                                        entryPoint,
                                        presenter,
                                        openedUser
                                    );
                                }
                                // Returns here whether or not the member list was shown, so an
                                // accessible thread is never routed.
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when the thread summary is null or access was denied, so
                        // result.threadSummary passed below may be null.
                        DeepLinkFacade deepLinkFacade = (DeepLinkFacade) ServiceLocator2.getService(83803);
                        User user = result.user;
                        // The user field is read again, and a null at this point ends in a throw
                        // instead of routing.
                        if (user == null) {
                            throw CollectionUtils2.throwNullIllegalState();
                        }
                        deepLinkFacade.routeToThread(
                            context,
                            session,
                            result.threadSummary,
                            result.source,
                            user,
                            userId
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles the block action on a user banner. A blocked and confirmed state logs
            // block_component and shows a confirmation dialog; otherwise, with pending UI and a
            // user, it opens the member list.
            case 33: {
                BlockComponent component = ((BlockWrapper) second).wrapper.componentState;
                BlockState blockState = component.state;
                if (blockState != null) {
                    FbUserSession session = component.session;
                    if (blockState.isBlocked && blockState.isConfirmed) {
                        User user = blockState.user;
                        String str = user != null ? user.id : null;
                        Number number = str != null ? LongParser.parseLongOrNull(str, 10) : null;
                        // The user id is parsed in base 10. A missing user, a missing id or a null
                        // parse result gives -1; for example, id 12345 logs 12345, and no user
                        // logs -1.
                        long userId = number != null ? number.longValue() : -1L;
                        // The state is refreshed before its logging key is read, so the event uses
                        // the key as it stands after the refresh.
                        BlockState.refresh(blockState);
                        String loggingKey = blockState.loggingKey;
                        AdContextLogger.logEvent(session, "block_component", loggingKey, userId);
                        // The dialog needs both pending UI and a user. Without either, only the
                        // log entry is written.
                        if (blockState.hasPendingUi()) {
                            User blockedUser = blockState.user;
                            if (blockedUser != null) {
                                BlockComponent conversationComponent = (BlockComponent) blockState.getComponent();
                                MigColorScheme migColorScheme = blockState.scheme;
                                Preconditions2.checkNotNullWithCode(
                                    migColorScheme,
                                    1
                                );
                                // The root view is cast to LithoView. Its component context
                                // supplies the Android context for the dialog and formats the
                                // message with the user's display name.
                                View rootView = conversationComponent.viewProvider.get();
                                Preconditions2.checkNotNullValue(rootView);
                                ComponentContext2 componentContext = ((LithoView) rootView).A0B;
                                LazyProvider4.ensureOpen(conversationComponent.dialogFactoryProvider);
                                DialogBuilder2 dialogBuilder = AlertDialogFactory.create(
                                    componentContext.androidContext,
                                    migColorScheme
                                );
                                dialogBuilder.setTitle(2132038943);
                                dialogBuilder.setMessage(
                                    ViewHelpers.getFormattedString(
                                        componentContext,
                                        blockedUser.name.displayName,
                                        2132038942
                                    )
                                );
                                // The dialog is cancelable and has a dismiss listener plus two
                                // button listeners built from the same user and component. The
                                // integers 4, 30 and 31 go to those listener classes unchanged.
                                dialogBuilder.setCancelable(true);
                                dialogBuilder.setDismissListener(new DismissListener(blockedUser, conversationComponent, 4));
                                dialogBuilder.setPositiveButton(new DialogClickListener2(blockedUser, conversationComponent, 30), 2132020231);
                                DialogClickListener2.postListener(dialogBuilder, blockedUser, conversationComponent, 31, 2132038941);
                                ViewHelpers.showDialog(dialogBuilder);
                            }
                        }
                    } else if (blockState.hasPendingUi()) {
                        // Reached when the state is not both blocked and confirmed but UI is
                        // pending. It opens the member list for the banner's user with the default
                        // entry point, if a user is set.
                        User user = blockState.user;
                        if (user != null) {
                            BlockComponent conversationComponent = (BlockComponent) blockState.getComponent();
                            ThreadSummary thread = blockState.threadSummary;
                            MemberListPresenter presenter = (MemberListPresenter) CoroutineErrors.requireNonNull(
                                conversationComponent.presenterProvider);
                            FbUserSession componentSession = conversationComponent.session;
                            EntryPoint3 entryPoint = EntryPoint3.ENTRY_DEFAULT;
                            MemberListPresenter.show(
                                conversationComponent.dispatcher,
                                componentSession,
                                thread,
                                entryPoint,
                                presenter,
                                user
                            );
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles the report action on the same banner state as case 33. A blocked and
            // confirmed state only logs report_component; otherwise, with pending UI and a user,
            // it either opens a menu for the thread or leaves a thread keyed by the user's id.
            case 34: {
                BlockComponent component = ((BlockWrapper) second).wrapper.componentState;
                BlockState blockState = component.state;
                if (blockState != null) {
                    FbUserSession session = component.session;
                    if (blockState.isBlocked && blockState.isConfirmed) {
                        User user = blockState.user;
                        String str = user != null ? user.id : null;
                        Number number = str != null ? LongParser.parseLongOrNull(str, 10) : null;
                        long userId = number != null ? number.longValue() : -1L;
                        BlockState.refresh(blockState);
                        String loggingKey = blockState.loggingKey;
                        AdContextLogger.logEvent(session, "report_component", loggingKey, userId);
                    } else if (blockState.hasPendingUi()) {
                        User user = blockState.user;
                        if (user != null) {
                            BlockComponent conversationComponent = (BlockComponent) blockState.getComponent();
                            ThreadSummary thread = blockState.threadSummary;
                            PendingStateComponent2 launcher = MessagingHelpers.getInjectedService()
                                .resolve(conversationComponent.userProvider);
                            ServiceLocator2.getService(115176);
                            Capabilities capabilities;
                            boolean hasCapability;
                            // A null thread or null capabilities count as not having capability
                            // 30.
                            if (thread != null && (capabilities = thread.capabilities) != null) {
                                hasCapability = capabilities.has(30);
                            } else {
                                hasCapability = false;
                            }
                            // A thread without that capability gets a menu only when a
                            // presentation entry resolves, and a null entry does nothing. A thread
                            // that has the capability, or a null thread, takes the leave path.
                            if (thread != null && !hasCapability) {
                                PresentationEntry actionSource = MessagingHelpers.getPresentationResolver().resolve(
                                    session,
                                    thread,
                                    IntConstants.NONE
                                );
                                if (actionSource != null) {
                                    launcher.showMenu(
                                        conversationComponent.dispatcher,
                                        session,
                                        actionSource,
                                        thread,
                                        ActionTarget.DEFAULT_TARGET
                                    );
                                }
                            } else {
                                // The thread key is derived from the user's id by the lazily
                                // resolved parser. A null key ends in a throw before leaveThread
                                // is called.
                                long userId = AtomicFlags.getUserId(user);
                                ThreadKey threadKey = ((ExtrasParserConfig) LazyProvider4.resolveLazy(
                                    conversationComponent.keyProvider))
                                    .parseKey(userId);
                                if (threadKey == null) {
                                    throw CollectionUtils2.throwNullIllegalState();
                                }
                                launcher.leaveThread(
                                    conversationComponent.dispatcher,
                                    session,
                                    threadKey,
                                    thread,
                                    ActionTarget.DEFAULT_TARGET
                                );
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles dismissing the banner, which only acts when UI is pending. A confirmed state
            // is marked dismissed with reason warning_dismissed, logged as dismiss_component and
            // dismissed through BlockState; in either case the banner's view is invalidated.
            case 35: {
                BlockComponent component = ((BlockWrapper) second).wrapper.componentState;
                BlockState blockState = component.state;
                if (blockState != null) {
                    FbUserSession session = component.session;
                    if (blockState.hasPendingUi()) {
                        if (blockState.isConfirmed) {
                            blockState.dismissed = true;
                            blockState.dismissReason = "warning_dismissed";
                            User user = blockState.user;
                            String str = user != null ? user.id : null;
                            Number number = str != null ? LongParser.parseLongOrNull(str, 10) : null;
                            // Same id rule as case 33: a missing user, a missing id or a null
                            // parse gives -1.
                            long userId = number != null ? number.longValue() : -1L;
                            BlockState.refresh(blockState);
                            String loggingKey = blockState.loggingKey;
                            AdContextLogger.logEvent(session, "dismiss_component", loggingKey, userId);
                            BlockState.dismiss(session, blockState, StringTable5.lookupString(395));
                        }
                        ((BlockComponent) blockState.getComponent()).viewProvider.invalidate();
                    }
                }
                return Unit.INSTANCE;
            }
            // Dispatches a thread-entry click for the view in the click event, with mode 0 where
            // case 37 passes 1. A null handle, or a context reference that yields null, skips the
            // dispatch.
            case 36: {
                ClickEvent event = DrawableFactory.castToClickEvent(arg);
                ThreadEntryHandle handle = ((ThreadEntryWrapper) second).handle;
                View view = event.getView();
                if (handle != null) {
                    Context context = (Context) handle.contextRef.get();
                    if (context != null) {
                        FbUserSession session = handle.session;
                        FragmentManager fragmentManager = handle.fragmentManager;
                        ThreadKey threadKey = handle.threadKey;
                        SessionListener callback = handle.callback;
                        // The community thread state is created for the handle's session and
                        // thread key, and the session is passed twice to ThreadEntryListener.
                        MessengerUtils.createCommunityThreadState(session, threadKey)
                            .dispatch(
                                new ThreadEntryListener(
                                    context,
                                    view,
                                    fragmentManager,
                                    session,
                                    session,
                                    threadKey,
                                    callback,
                                    0
                                )
                            );
                    }
                }
                return Unit.INSTANCE;
            }
            // Long-click counterpart of case 36, using the ref in second. It returns true whenever
            // the ref exists, even when the context is gone and nothing was dispatched, and false
            // only when the ref is null.
            case 37: {
                LongClickEvent event = (LongClickEvent) arg;
                Preconditions2.checkNotNull(event);
                ThreadEntryRef entryRef = ((ThreadEntryWrapper) second).ref;
                View view = event.getView();
                if (entryRef != null) {
                    Context context = (Context) entryRef.contextRef.get();
                    if (context != null) {
                        FbUserSession session = entryRef.session;
                        FragmentManager fragmentManager = entryRef.fragmentManager;
                        ThreadKey threadKey = entryRef.threadKey;
                        SessionListener callback = entryRef.callback;
                        MessengerUtils.createCommunityThreadState(session, threadKey)
                            .dispatch(
                                new ThreadEntryListener(
                                    context,
                                    view,
                                    fragmentManager,
                                    session,
                                    session,
                                    threadKey,
                                    callback,
                                    1
                                )
                            );
                    }
                    return true;
                }
                return false;
            }
            // Posts a PostCallback carrying the thread key param from second, the callback from
            // first and the boolean from arg onto the local event bus.
            case 38: {
                boolean value = CollectionUtils2.asBoolean(arg);
                EventBus2 eventBus = InternalHelpers.getLocalSingleton();
                CallbackFunction1 callback = (CallbackFunction1) first;
                ThreadKeyParam key = (ThreadKeyParam) second;
                eventBus.post(new PostCallback(key, callback, value));
                return Unit.INSTANCE;
            }
            // Completes a pending proactive-warning open when a warning arrives for this thread
            // with status 0. The stored callback, if any, receives the warning info and the thread
            // summary, then the slot is cleared and the primary data source is unsubscribed.
            case 39: {
                ProactiveWarningItem item = (ProactiveWarningItem) arg;
                Preconditions2.checkNotNull(item);
                ProactiveWarningOpenThreadBannerCtaHandlerImplementation self = (ProactiveWarningOpenThreadBannerCtaHandlerImplementation) second;
                ThreadSummary threadSummary = (ThreadSummary) first;
                ProactiveWarningInfo info = item.warningInfo;
                // Warnings for other threads, or with a non-zero status, are ignored and leave
                // both the callback and the subscription in place.
                if (Preconditions2.areEqual(item.threadKey, threadSummary.threadKey)
                    && info.status == 0) {
                    AtomicReference pendingCallback = self.pendingCallback;
                    TwoArgCallback callback = (TwoArgCallback) pendingCallback.get();
                    if (callback != null) {
                        callback.invoke(info, threadSummary);
                    }
                    // Cleared even when no callback was stored, so a later matching warning finds
                    // nothing to invoke.
                    pendingCallback.set(null);
                    ((ListenerSubscription) LazyProvider4.resolveLazy(
                        self.primaryDataSource)).unsubscribe();
                }
                return Unit.INSTANCE;
            }
            // If the dialog state says the thread-action dialog should show for this session and
            // summary, the dialog is created with the parent fragment manager and shown. Otherwise
            // the fragment's flow finishes at once.
            case 40: {
                ThreadSettingsFragment fragment = ((FragmentHolder) second).wrapper.fragment;
                ThreadActionsDialogState dialogState = (ThreadActionsDialogState) ServiceLocator2.getService(66116);
                ThreadSummary summary = fragment.getSummary();
                FbUserSession session = fragment.userSession;
                // A missing session is logged and turned into an exception before the dialog
                // check, and the session is checked again before the dialog is built.
                if (session == null) {
                    CoroutineErrors.logMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                if (dialogState.shouldShow(session, summary)) {
                    ThreadActionCallback threadSettingsActionListener = new ThreadActionCallback(fragment, 1);
                    ThreadActionDialogFactory dialogFactory = (ThreadActionDialogFactory) ServiceLocator2.getService(66149);
                    Context context = fragment.requireContext();
                    FbUserSession dialogSession = fragment.userSession;
                    if (dialogSession == null) {
                        CoroutineErrors.logMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadSummary thread = fragment.getSummary();
                    dialogFactory.create(
                        context,
                        fragment.getParentFragmentManager(),
                        dialogSession,
                        thread,
                        threadSettingsActionListener
                    )
                        .show(true);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldShow returned false. The dialog path returns earlier, so
                // finishFlow is not called there.
                fragment.finishFlow();
                return Unit.INSTANCE;
            }
            // Opens the group invite flow from thread settings. The message-request helper and the
            // session must both be present, and each missing one ends the branch in an exception
            // before anything is shown.
            case 41: {
                ThreadSettingsFragment fragment = ((FragmentHolder) second).wrapper.fragment;
                MessageRequestDependencies actionHelper = fragment.messageRequestsActionHelper;
                if (actionHelper == null) {
                    Preconditions2.failMissing("messageRequestsActionHelper");
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadSummary summary = fragment.getSummary();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Context context = fragment.requireContext();
                // The target id comes from CollectionFactory's default string, and the source
                // label passed to showInvite is group_invite_fragment.
                String targetId = CollectionFactory.getDefaultString();
                FbUserSession session = fragment.userSession;
                if (session == null) {
                    CoroutineErrors.logMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                actionHelper.showInvite(context, parentFragmentManager, session, summary, "group_invite_fragment", targetId);
                return Unit.INSTANCE;
            }
            // Starts a group audio call for the thread key in first. It passes the key's string
            // form and the handler's session to the launcher resolved from the handler's provider.
            case 42: {
                GroupAudioRtcCtaHandler instance = (GroupAudioRtcCtaHandler) second;
                ((GroupAudioRtcLauncher) LazyProvider4.resolveLazy(
                    instance.sessionProvider)).start(
                    instance.session,
                    MessagingUtils.getThreadKeyString((ThreadKey) first)
                );
                return Unit.INSTANCE;
            }
            // Handles the Not now button on a soft-block screen. It logs a warning, cancels any
            // current call controller, and finishes the activity hosting the fragment in second.
            case 43: {
                Logger4.logWarning(
                    "MsgrRUPBlockFragment",
                    "Not now button clicked \u2013 bypassing soft block and starting call"
                );
                SoftBlockDependencies dependencies = (SoftBlockDependencies) LazyProvider4.resolveNullable(first);
                CallController callController = dependencies.controller;
                if (callController != null) {
                    callController.cancel();
                }
                // Cleared after the cancel whether or not a controller existed, so a later call
                // finds no controller to cancel.
                dependencies.controller = null;
                MessagingHelpers.finishFragmentActivity((Fragment) second);
                return Unit.INSTANCE;
            }
            // Builds the theme picker content from the picker state in arg and the pager settings
            // in second. A grid gets a GridBuilder with the content width and height; otherwise a
            // header yields a centered Section, and without a header a PickerBuilder is returned.
            case 44: {
                PickerState pickerState = (PickerState) arg;
                Preconditions2.checkNotNullWithCode(pickerState, 0);
                PagerStateExtra pagerState = (PagerStateExtra) second;
                FbUserSession session = pagerState.session;
                ThreadThemeInfo info = pagerState.info;
                ThemeCallbacks callbacks = pagerState.callbacks;
                Drawable drawable = pagerState.drawable;
                Drawable secondDrawable = pagerState.secondDrawable;
                ImmutableList items = pagerState.items;
                ThemePicker picker = pagerState.picker;
                ThreadKey threadKey = pagerState.key;
                boolean compact = pagerState.compact;
                boolean grid = pagerState.grid;
                boolean dark = pagerState.dark;
                ThemeActionPresenter presenter = pagerState.presenter;
                boolean animated = pagerState.animated;
                String title = pagerState.title;
                boolean editable = pagerState.editable;
                boolean fullWidth = pagerState.fullWidth;
                boolean visible = pagerState.visible;
                HeaderComponent header = pagerState.component;
                // Content dimensions are required on every path. A missing value reports
                // pickerContentDimensions and ends in an exception.
                PickerDimensions dimensions = pickerState.pickerContentDimensions;
                if (dimensions == null) {
                    Preconditions2.failMissing("pickerContentDimensions");
                    throw ExceptionFactory.createAndThrow();
                }
                BaseComponent result;
                // The grid path copies the pager fields plus the width and height into the
                // builder. The two drawables are not passed to it.
                if (grid) {
                    int width = dimensions.width;
                    int height = dimensions.height;
                    InternalHelpers.checkIndexedArgs(
                        0,
                        session,
                        callbacks,
                        picker
                    );
                    Preconditions2.checkNotNullWithCode(items, 12);
                    GridBuilder builder = new GridBuilder();
                    result = builder;
                    builder.session = session;
                    builder.info = info;
                    builder.callbacks = callbacks;
                    builder.picker = picker;
                    builder.key = threadKey;
                    builder.presenter = presenter;
                    builder.dark = dark;
                    builder.animated = animated;
                    builder.title = title;
                    builder.editable = editable;
                    builder.fullWidth = fullWidth;
                    builder.visible = visible;
                    builder.items = items;
                    builder.compact = compact;
                    builder.width = width;
                    builder.height = height;
                    builder.component = header;
                } else {
                    // The int height is widened to long and OR-ed with a fixed constant whose low
                    // 48 bits are zero, so the height lands in the low bits. For example, a height
                    // of 200 gives the constant with 200 in its lowest bits, and a negative height
                    // sign-extends and sets every upper bit.
                    BaseStyle backgroundToken = Modifier.Companion;
                    // Height packed into the upper bits used by the modifier factory.
                    long packedHeight = dimensions.height | 0x7ff9000000000000L;
                    // With a header, returns a centered Section that wraps only the header in a
                    // list. This early return also skips the volatile write at the end.
                    if (header != null) {
                        Modifier paddedHeader = ModifierFactory2.create(backgroundToken, packedHeight);
                        Alignment2 verticalAlignment = Alignment2.CENTER;
                        Alignment3 horizontalAlignment = Alignment3.CENTER;
                        ArrayList controlComponent = ProviderFactory.wrapInList(header);
                        return new Section(
                            paddedHeader,
                            null,
                            null,
                            null,
                            horizontalAlignment,
                            verticalAlignment,
                            null,
                            null,
                            controlComponent,
                            false
                        );
                    }
                    // Without a header, the session, both drawables, the callbacks, the picker and
                    // the items are checked before the PickerBuilder receives the dimensions and
                    // the background modifier.
                    Modifier paddedBackground = ModifierFactory2.create(backgroundToken, packedHeight);
                    IteratorUtil.validateNotNullWithIndex(
                        0,
                        session,
                        drawable,
                        secondDrawable
                    );
                    Preconditions2.checkNotNullArgument(callbacks);
                    Preconditions2.checkNotNullInput(picker);
                    Preconditions2.checkNotNullList(items);
                    PickerBuilder nestedBuilder = new PickerBuilder();
                    result = nestedBuilder;
                    nestedBuilder.session = session;
                    nestedBuilder.info = info;
                    nestedBuilder.dimensions = dimensions;
                    nestedBuilder.drawable = drawable;
                    nestedBuilder.secondDrawable = secondDrawable;
                    nestedBuilder.callbacks = callbacks;
                    nestedBuilder.picker = picker;
                    nestedBuilder.key = threadKey;
                    nestedBuilder.items = items;
                    nestedBuilder.modifier = paddedBackground;
                }
                // A write to a volatile field after every builder field has been assigned. Under
                // the Java memory model, those earlier plain writes happen-before it, ahead of the
                // builder being returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Covers every caseId without its own label, including the 12 created by case 13. It
            // casts second to ViewHolderWrapper and refreshes the holder's view.
            default:
                ((ViewHolderWrapper) second).holder.view.refresh();
                return Unit.INSTANCE;
        }
    }
}
