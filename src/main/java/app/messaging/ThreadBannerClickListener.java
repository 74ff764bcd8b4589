/*
 * Serves as one click listener for many thread, banner and settings controls, where caseIndex
 * picks which of about thirty handlers onClick runs. Three untyped fields (owner, target, host)
 * are cast per branch to the objects that handler needs, so the constructor arguments must match
 * the chosen case. Promotion branches share handlePromotionAction to dismiss a promotion after its
 * action. Four branches share runDelegateAction, which both starts the trace and dispatches
 * through a host dispatcher. Each branch records a trace start token and an end id, and the single
 * endTrace call after the switch closes it; branch 11 closes its trace itself before throwing.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.business.notificationmessages.model.NotificationMessageManageParam;
import com.facebook.messaging.business.plugins.marketingmessaging.byosthreadbanner.BYOSTopComposerThreadBannerImplementation;
import com.facebook.messaging.chatheads.plugins.core.threadsettingsrow.ThreadSettingsOpenChatHeadRow;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communitylistmanagement.dialogs.UnmuteAndUnhideCommunityDialogFragment;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.unmutecommunitybutton.UnmuteCommunityButtonImplementation;
import com.facebook.messaging.events.plugins.qp.communitymessaging.CommunityEventBanner;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.viewpinnedmessages.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsaction.MuteUnmuteAction;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.mute.ThreadSettingsMuteRow;
import com.facebook.messaging.search.messages.bottomsheet.SyncingChatHistoryBottomsheetFragment;
import com.facebook.messaging.wellbeing.selfremediation.block.user.BlockUserPersistingState;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.user.model.User;

import java.util.List;
import androidx.fragment.app.FragmentManager;

public final class ThreadBannerClickListener implements View.OnClickListener {
    /**
     * Chooses the handler; values outside 0 to 28 fall through to the ban-user default branch.
     */
    public final int caseIndex;
    /**
     * owner, target and host change meaning per branch; for example owner is a PromotionController
     * in branches 0, 1, 5, 6 and 12 but a FragmentManager in branch 3 and a Community in branch 4.
     */
    public final Object target;
    public final Object owner;
    public final Object host;

    /**
     * The argument order (caseIndex, owner, target, host) differs from the field declaration
     * order, so callers must follow this signature.
     */
    public ThreadBannerClickListener(int caseIndex, Object owner, Object target, Object host) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.owner = owner;
        this.host = host;
    }

    /**
     * Starts the trace itself and returns its token so onClick can pair it with the branch's end
     * id; owner and target must both be MutableStateHolder2 and host a DispatcherHost.
     */
    public static int runDelegateAction(ThreadBannerClickListener listener, int seed) {
        int result = TraceLogger2.beginTrace(seed);
        ((DispatcherHost) listener.host).dispatcher.dispatch((MutableStateHolder2) listener.owner, (MutableStateHolder2) listener.target);
        return result;
    }

    /**
     * Only actions that shouldDismiss approves lead to onActionHandled and then dismissal; other
     * actions leave the promotion visible, and listener.target must be a ThreadViewHostCallback.
     */
    public static void handlePromotionAction(QuickPromotionDefinition$Action action, PromotionController controller, ThreadBannerClickListener listener) {
        if (PromotionController.shouldDismiss(action)) {
            ThreadViewHostCallback callback = (ThreadViewHostCallback) listener.target;
            controller.onActionHandled();
            callback.dismissPromotion();
        }
    }

    // caseIndex selects which of the bundled click handlers runs; each one is wrapped in a begin/end trace pair.
    @Override
    public final void onClick(View view) {
        int token;
        int endToken;
        switch (this.caseIndex) {
            case 0: {
                token = TraceLogger2.beginTrace(-623769720);
                // Branches 0 and 5 behave identically, as do 1, 6 and 12; they differ only in
                // trace ids.
                PromotionController controller = (PromotionController) this.owner;
                // The click is reported to the controller before the action is checked for
                // dismissal, so it is recorded even when the promotion stays.
                controller.onPrimaryClick(null);
                handlePromotionAction(controller.definition._primaryAction, controller, this);
                endToken = 2074232089;
                break;
            }
            case 1: {
                token = TraceLogger2.beginTrace(318365308);
                PromotionController controller = (PromotionController) this.owner;
                controller.onSecondaryClick(null);
                handlePromotionAction(controller.definition._secondaryAction, controller, this);
                endToken = -1129936582;
                break;
            }
            case 2: {
                token = TraceLogger2.beginTrace(469483224);
                BYOSTopComposerThreadBannerImplementation implementation = (BYOSTopComposerThreadBannerImplementation) this.host;
                ThreadBannerContext bannerContext = (ThreadBannerContext) this.owner;
                Object item = this.target;
                FbUserSession userSession = implementation.session;
                AnalyticsEvent3 event = ThreadSettingsHelpers.newBannerEvent(userSession);
                // The manage-click event is only filled and logged when sampling selects it; the
                // rest of the branch runs either way.
                if (AnalyticsEvent2.isSampled(event)) {
                    event.setEnum(InterceptEvent.BYOS_TOP_BANNER_MANAGE_CLICKED, "event_type");
                    event.setString("event_data", "platform=android");
                    event.log();
                }
                ThreadSummary bannerSummary = bannerContext.threadSummary;
                // senderId stays null when there is no summary or no linked thread key.
                Long senderId = null;
                if (bannerSummary != null) {
                    ThreadKey key = bannerSummary.linkedThreadKey;
                    if (key != null) {
                        senderId = key.firstUserId;
                    }
                }
                // String.valueOf on a null Long yields the text "null", so the callback then
                // receives "null" rather than a null reference.
                String senderIdStr = String.valueOf(senderId);
                FragmentManager fragmentManager = ProviderFactory.fragmentManagerOf(implementation.hostProvider.getHost());
                ThreadKey threadKey = implementation.threadKey;
                String threadKeyStr = ThreadViewHelper.threadKeyToString(threadKey);
                NotificationMessageManageParam param = new NotificationMessageManageParam(threadKeyStr, 1);
                ManageNotificationService service = (ManageNotificationService) ServiceLocator7.resolve(implementation.serviceHolder);
                Context context = implementation.context;
                ManageCallback callback = new ManageCallback(implementation, item, senderIdStr, 3);
                // An empty list is passed where the service takes a collection, and the callback
                // carries the implementation, the clicked item and the sender id string.
                service.openManage(context, fragmentManager, userSession, param, threadKey, bannerSummary, CollectionFactory.newList(), callback);
                endToken = 1322627400;
                break;
            }
            case 3: {
                token = TraceLogger2.beginTrace(-735806568);
                ThreadSettingsOpenChatHeadRow row = (ThreadSettingsOpenChatHeadRow) this.host;
                ((ChatHeadOpener) ServiceLocator7.resolve(row.openerHolder)).launcher.open(
                        (FragmentManager) this.owner,
                        row.session,
                        (ThreadSummary) this.target
                );
                endToken = 488869306;
                break;
            }
            case 4: {
                token = TraceLogger2.beginTrace(-1667248106);
                Community community = (Community) this.owner;
                // A muted or hidden community gets a confirmation dialog carrying its id under
                // COMMUNITY_ID; any other community is unmuted directly through the controller
                // with no dialog.
                if (community.isMutedOrHidden) {
                    FragmentManager fragmentManager = ((UnmuteCommunityButtonImplementation) this.host).fragmentManager;
                    long communityId = ArgChecker.communityIdOf(community);
                    // The dialog needs a FragmentManager, so a null one stops the branch before
                    // the fragment is built.
                    Preconditions2.checkNotNullValue(fragmentManager);
                    Bundle bundle = CollectionFactory.newBundle();
                    bundle.putLong("COMMUNITY_ID", communityId);
                    UnmuteAndUnhideCommunityDialogFragment dialogFragment = new UnmuteAndUnhideCommunityDialogFragment(0);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.showDialog(fragmentManager, "UnmuteAndUnhideCommunityDialogFragment");
                } else {
                    UnmuteController controller = (UnmuteController) ServiceLocator7.resolveInjected(this.target);
                    UnmuteCommunityButtonImplementation implementation = (UnmuteCommunityButtonImplementation) this.host;
                    FbUserSession userSession = implementation.session;
                    Context context = implementation.context;
                    long communityId = ArgChecker.communityIdOf(community);
                    boolean enabled = RuntimeHelpers.isEnabledFor(userSession, context);
                    // The callback receives whether the feature is enabled for this session and
                    // context, computed just before the call.
                    controller.unmute(userSession, new UnmuteCallback(null, enabled), null, communityId);
                }
                endToken = -1648141736;
                break;
            }
            case 5: {
                token = TraceLogger2.beginTrace(-483000285);
                PromotionController controller = (PromotionController) this.owner;
                controller.onPrimaryClick(null);
                handlePromotionAction(controller.definition._primaryAction, controller, this);
                endToken = -1804318932;
                break;
            }
            case 6: {
                token = TraceLogger2.beginTrace(-1752364161);
                PromotionController controller = (PromotionController) this.owner;
                controller.onSecondaryClick(null);
                handlePromotionAction(controller.definition._secondaryAction, controller, this);
                endToken = -149518600;
                break;
            }
            case 7: {
                token = TraceLogger2.beginTrace(1243912736);
                Object item = this.target;
                RowListener listener = (RowListener) this.owner;
                // The row action fires only when an item is attached; a null target makes the
                // click do nothing beyond tracing.
                if (item != null) {
                    listener.onAction(101);
                }
                endToken = -1869990521;
                break;
            }
            case 8: {
                token = TraceLogger2.beginTrace(285447691);
                // Only the first entry of the owner list is used for the event id.
                TrackEntry entry = (TrackEntry) ListUtils.first((List) this.owner);
                CommunityEventBanner banner = (CommunityEventBanner) this.host;
                EventBannerTracker tracker = (EventBannerTracker) ServiceLocator7.resolve(banner.trackerHolder);
                FbUserSession session = banner.session;
                long eventId = entry.eventId;
                String eventIdStr = String.valueOf(eventId);
                ThreadSummary threadSummary = banner.threadSummary;
                String bannerThreadId = null;
                String threadKeyStr = null;
                // Both the logged thread id and the banner model's thread id are derived the same
                // way and stay null when the banner has no summary or the summary has no key.
                if (threadSummary != null) {
                    ThreadKey threadKey = threadSummary.threadKey;
                    if (threadKey != null) {
                        threadKeyStr = RuntimeHelpers.threadIdString(threadKey);
                    }
                }
                // The click is logged before the handler runs, so it is recorded even if handling
                // fails.
                tracker.logClick(session, eventIdStr, "qp_banner", "qp_banner", threadKeyStr);
                BannerActionHandler handler = (BannerActionHandler) this.target;
                long viewerId = banner.viewerHolder.getViewerId();
                MigColorScheme scheme = InternalHelpers.colorSchemeOf(banner.schemeHolder);
                ThreadSummary currentSummary = banner.threadSummary;
                if (currentSummary != null) {
                    ThreadKey currentKey = currentSummary.threadKey;
                    if (currentKey != null) {
                        bannerThreadId = RuntimeHelpers.threadIdString(currentKey);
                    }
                }
                // The model combines the current color scheme, the viewer id and the event id so
                // the handler can render the banner action.
                handler.handle(BannerModelFactory.create(scheme, "qp_banner", "qp_banner", bannerThreadId, eventId, viewerId));
                endToken = 1544332941;
                break;
            }
            case 9: {
                token = TraceLogger2.beginTrace(595240790);
                Context context = (Context) this.owner;
                ThreadKey threadKey = (ThreadKey) this.host;
                ServiceLocator5.getInstance(115781);
                String threadKeyStr = MessagingUtils.getThreadKeyString(threadKey);
                // Builds a secure-scheme deep link whose authority and query keys and values come
                // from string tables, then opens it as a view intent.
                Uri.Builder builder = new Uri.Builder().scheme("fb-messenger-secure").authority(StringTable11.getString(620));
                builder.appendQueryParameter(StringTable12.lookupString(1710), threadKeyStr);
                builder.appendQueryParameter(StringTable12.lookupString(1189), StringTable12.lookupString(1350));
                MessagingHelpers.startActivityWithIntent(context, ThreadViewHelper.newViewIntent(builder.build()));
                endToken = -248955555;
                break;
            }
            case 10: {
                token = TraceLogger2.beginTrace(1735139304);
                ((ThreadLoader) ServiceLocator7.resolve(((LoaderHost) this.host).loaderHolder)).load(
                        (FbUserSession) this.owner, null, null, null, false
                );
                // The target callback runs only after the load call has been issued.
                ResultWrapper.runCallback(this.target);
                endToken = -1502712483;
                break;
            }
            case 11: {
                token = TraceLogger2.beginTrace(192499054);
                UserActionHandler actionHandler = (UserActionHandler) ServiceLocator7.resolveInjected(this.target);
                Context context = view.getContext();
                String userId = ((User) this.host).id;
                // A missing user id is fatal; the trace is ended with this branch's own id before
                // the exception escapes, because the shared endTrace after the switch is never
                // reached on a throw.
                if (userId == null) {
                    IllegalStateException exception = CollectionFactory.throwNullIllegalState();
                    TraceLogger2.endTrace(-1574410977, token);
                    throw exception;
                }
                actionHandler.handle(context, (FbUserSession) this.owner, userId);
                endToken = -2058413513;
                break;
            }
            case 12: {
                token = TraceLogger2.beginTrace(-517905656);
                PromotionController controller = (PromotionController) this.owner;
                controller.onSecondaryClick(null);
                handlePromotionAction(controller.definition._secondaryAction, controller, this);
                endToken = -500048522;
                break;
            }
            case 13: {
                token = TraceLogger2.beginTrace(1101336124);
                long rowId = ThreadSettingsPinnedMessagesRow.ROW_ID;
                // The clicked view must be non-null before the edit callback fires.
                Preconditions2.checkNotNullView(view);
                ((EditListener) this.owner).onEdit(1025);
                endToken = 1360380029;
                break;
            }
            case 14:
                token = TraceLogger2.beginTrace(844565346);
                ((UserClickHandler) this.host).onUserClick((View) this.target, (User) this.owner);
                endToken = 306271883;
                break;
            case 15: {
                token = TraceLogger2.beginTrace(-1203930512);
                String description = ((ItemTypeFifty) this.target).text;
                PrivateReplyController controller = (PrivateReplyController) ServiceLocator7.resolveInjected(this.owner);
                Fragment fragment = (Fragment) this.host;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a detached fragment ends the click there.
                Context context = fragment.requireContext();
                Preconditions2.checkNotNullValue(context);
                // The reply text taken from target must be non-null before the reply screen is
                // launched.
                Preconditions2.checkNotNullParam(description);
                PrivateReplyLauncher.launch(
                        context,
                        controller.replyTarget,
                        ThreadSettingsHelpers.withValue(MessagingUtils.newBuilder(), description),
                        StringTable11.getString(364)
                );
                endToken = 1390903336;
                break;
            }
            case 16: {
                token = TraceLogger2.beginTrace(-2140179564);
                // Branches 16 and 18 log the same mute change from a mute action or a settings
                // row; owner and target are numbers converted to strings, defaulting to null, and
                // the analytics tag is null when there is no summary.
                MuteUnmuteAction action = (MuteUnmuteAction) this.host;
                ((SessionState6) action.mutingLogger.getValue()).logMuteChange(
                        action.session,
                        action.threadKey,
                        ThreadSettingsSource.THREAD_DETAILS,
                        action.threadSummary == null ? null : action.threadSummary.analyticsTag,
                        MessagingHelpers.numberToStringOrDefault((Number) this.owner, null),
                        MessagingHelpers.numberToStringOrDefault((Number) this.target, null)
                );
                endToken = 1759323780;
                break;
            }
            case 17: {
                token = TraceLogger2.beginTrace(546713323);
                MuteUnmuteAction action = (MuteUnmuteAction) this.host;
                ThreadSummary threadSummary = action.threadSummary;
                // The extra analytics event is only acquired for community threads and only logged
                // when sampled; the duration picker opens in every case.
                if (ThreadTypeChecks.isCommunityThread(threadSummary)) {
                    ProviderFactory2.inject(82965);
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.get(action.session).acquireEvent(StringTable.lookupString(14));
                    if (event.isSampled()) {
                        ProviderFactory.putIndexed(event, "action_name", 1);
                        ProviderFactory.putIndexed(event, "event_name", 14);
                        event.setEnum(ReplyFetchSource.THREAD_SETTINGS, "surface_name");
                        ProviderFactory.putIndexed(event, StringTable.lookupString(29), 2);
                        ProviderFactory.putIndexed(event, "source_name", 13);
                        event.log();
                    }
                }
                ServiceLocator7.ensureOpen(action.pickerHolder);
                Context context = view.getContext();
                FragmentManager fragmentManager = action.fragmentManager;
                ThreadKey threadKey = action.threadKey;
                // owner and target must be Long values, handed to show; branch 19 does the same
                // from a settings row but takes its context from the row rather than the clicked
                // view.
                MuteDurationPicker.create(
                        context,
                        fragmentManager,
                        action.session,
                        threadKey,
                        threadSummary
                ).show((Long) this.owner, (Long) this.target);
                endToken = -1976413534;
                break;
            }
            case 18: {
                token = TraceLogger2.beginTrace(1728363964);
                ThreadSettingsMuteRow row = (ThreadSettingsMuteRow) this.host;
                ((SessionState6) row.mutingLogger.getValue()).logMuteChange(
                        row.session,
                        row.threadKey,
                        ThreadSettingsSource.THREAD_DETAILS,
                        row.threadSummary == null ? null : row.threadSummary.analyticsTag,
                        MessagingHelpers.numberToStringOrDefault((Number) this.owner, null),
                        MessagingHelpers.numberToStringOrDefault((Number) this.target, null)
                );
                endToken = 1546287222;
                break;
            }
            case 19: {
                token = TraceLogger2.beginTrace(-2028333133);
                ThreadSettingsMuteRow row = (ThreadSettingsMuteRow) this.host;
                ServiceLocator7.ensureOpen(row.pickerHolder);
                Context context = row.context;
                FragmentManager fragmentManager = row.fragmentManager;
                ThreadKey threadKey = row.threadKey;
                ThreadSummary threadSummary = row.threadSummary;
                MuteDurationPicker.create(context, fragmentManager, row.session, threadKey, threadSummary).show((Long) this.owner, (Long) this.target);
                endToken = -71224746;
                break;
            }
            case 20:
                // Branches 20 to 23 share runDelegateAction and differ only in their trace ids.
                token = runDelegateAction(this, -942813909);
                endToken = 224274797;
                break;
            case 21:
                token = runDelegateAction(this, -1809608988);
                endToken = -589360362;
                break;
            case 22:
                token = runDelegateAction(this, -1809353179);
                endToken = -905274663;
                break;
            case 23:
                token = runDelegateAction(this, -1630794863);
                endToken = -1989088187;
                break;
            case 24: {
                token = TraceLogger2.beginTrace(221216178);
                RemoveMemberHost host = (RemoveMemberHost) this.host;
                ServiceLocator7.ensureOpen(host.loggerHolder);
                FbUserSession session = host.session;
                ThreadKey threadKey = (ThreadKey) this.target;
                long threadId = threadKey.primaryId;
                // The session must be non-null before its user id is read and cast to
                // FbUserSessionImpl.
                Preconditions2.checkNotNullValue(session);
                ThreadNavigator.logAction(ReplyFetchSource.MEMBER_LIST, session, threadId, 245, 124, 2);
                ServiceLocator7.ensureOpen(host.bundleHolder);
                // The dialog arguments carry the session, thread key and the viewer's own user id
                // parsed to a long.
                Bundle arguments = RemoveMemberBundles.create(
                        session,
                        threadKey,
                        ProviderFactory.toLongId(
                                ((FbUserSessionImpl) session).userId
                        ),
                        "remove_member"
                );
                RemoveMemberDialog dialog = (RemoveMemberDialog) this.owner;
                // The callback is assigned before the dialog is shown so that it is in place when
                // the dialog reports back.
                dialog.callback = new RemoveMemberCallback(threadKey, host, 1);
                dialog.showForMember(arguments, session, "remove_member");
                endToken = -1102582863;
                break;
            }
            case 25: {
                token = TraceLogger2.beginTrace(-1740593998);
                Object wrapper = this.owner;
                Integer openMode = LazyMode.SECOND;
                ComponentHelper host = (ComponentHelper) this.host;
                // owner is compared by reference with LazyMode.SECOND, so only that exact object
                // selects the encrypted backup path; any other value shows the syncing-history
                // bottom sheet.
                if (wrapper == openMode) {
                    Object openTarget = this.target;
                    Integer closedMode = LazyMode.FIRST;
                    ServiceLocator7.ensureOpen(host.launcherHolder);
                    FbUserSession session = host.session;
                    Context context = host.context;
                    Preconditions2.checkNotNullValue(session);
                    StringBuilder uriBuilder = new StringBuilder("fb-messenger-secure://encrypted_backup/");
                    // target is likewise compared by reference: LazyMode.FIRST yields the
                    // in-thread search source, anything else the universal search source.
                    if (openTarget == closedMode) {
                        Preconditions2.checkNotNullParam(context);
                        uriBuilder.append("restore?source=SEARCH_IN_THREAD_SEARCH_BANNER");
                    } else {
                        Preconditions2.checkNotNullParam(context);
                        uriBuilder.append("restore?source=SEARCH_UNIVERSAL_SEARCH_SEE_MORE_BANNER");
                    }
                    EncryptedBackupLauncher.open(context, uriBuilder.toString());
                } else {
                    // The bottom sheet is shown on the parent FragmentManager of the holder's
                    // fragment.
                    SyncingHistoryHolder holder = host.syncingHolder;
                    new SyncingChatHistoryBottomsheetFragment().showDialog(
                            holder.fragment.getParentFragmentManager(),
                            "SyncingChatHistoryBottomsheetFragment"
                    );
                }
                endToken = -1069169895;
                break;
            }
            case 26: {
                token = TraceLogger2.beginTrace(-676619044);
                EncryptedBackupState state = (EncryptedBackupState) this.host;
                ThreadGalleryLogger logger = state.logger;
                // The onboard setting update is logged only when a logger exists; the pin setup
                // link opens regardless.
                if (logger != null) {
                    logger.logSettingUpdate(state.session, "onboard");
                }
                ViewHelpers.getFutureValue(this.owner);
                FbUserSession session = state.session;
                // The launch context is derived from target, and both it and the session must be
                // non-null before the link opens.
                Context context = UiFactory.contextOf(this.target);
                Preconditions2.checkNotNullValue(session);
                Preconditions2.checkNotNullParam(context);
                EncryptedBackupLauncher.open(context, "fb-messenger-secure://encrypted_backup/setup_pin?source=MEDIA_GALLERY_TOP_BANNER");
                endToken = -1239125577;
                break;
            }
            case 27: {
                token = TraceLogger2.beginTrace(-101416591);
                EncryptedBackupState state = (EncryptedBackupState) this.host;
                ThreadGalleryLogger logger = state.logger;
                // Mirrors branch 26, logging restore and opening the restore link instead of pin
                // setup.
                if (logger != null) {
                    logger.logSettingUpdate(state.session, "restore");
                }
                ViewHelpers.getFutureValue(this.owner);
                FbUserSession session = state.session;
                Context context = UiFactory.contextOf(this.target);
                Preconditions2.checkNotNullValue(session);
                Preconditions2.checkNotNullParam(context);
                EncryptedBackupLauncher.open(context, "fb-messenger-secure://encrypted_backup/restore?source=MEDIA_GALLERY_TOP_BANNER");
                endToken = -1943348895;
                break;
            }
            case 28: {
                token = TraceLogger2.beginTrace(-1894842535);
                CommunitySettingsState state = (CommunitySettingsState) this.host;
                FbUserSession session = state.session;
                MutableStateHolder2 holder = (MutableStateHolder2) this.owner;
                // The new state is the inverse of the current one; for example an unset holder
                // gives shouldExpand true, enqueues flag 10 as true and logs
                // expand_community_description.
                boolean shouldExpand = !StateUtils.isSet(holder);
                String communityId = state.communityId;
                FlagToggleFunction.enqueueFlag(holder, 10, shouldExpand);
                CommunityLogger logger = UiHelpers.getHighlightsService();
                String eventType = shouldExpand ? "expand_community_description" : "collapse_community_description";
                logger.logEvent(session, new CommunityMessagingLoggerModel(null, null, communityId, null, null, null, StringTable3.lookup(323), "community_settings", eventType, "messenger", null, null));
                endToken = 759181792;
                break;
            }
            default: {
                token = TraceLogger2.beginTrace(1540628824);
                BanController banController = (BanController) ServiceLocator7.resolveInjected(this.owner);
                // The ban_click flow point is only marked when the service value equals true and a
                // flow is active, meaning flowId is non-zero.
                if (MessagingUtils2.equalsServiceValue(Boolean.TRUE) && banController.flowId != 0) {
                    banController.flowLogger.flowMarkPoint(banController.flowId, "ban_click");
                }
                BanParams params = (BanParams) this.target;
                BanTarget target = params.target;
                Context context = target.context;
                String userId = ((FbUserSessionImpl) target.session).userId;
                User user = params.user;
                BlockUserPersistingState persistingState = target.state;
                // Blocking needs the persisted state for its thread summary, so a null state
                // throws before any block is attempted.
                if (persistingState == null) {
                    Preconditions2.throwUninitialized("state");
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadSummary summary = persistingState.threadSummary;
                ((BanExecutor) ServiceLocator7.resolve(target.executorHolder)).block(context, target.session, summary, null, user, userId);
                endToken = -1113472212;
                break;
            }
        }
        TraceLogger2.endTrace(endToken, token);
    }
}
