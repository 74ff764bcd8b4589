/*
 * Routes many different click actions through one View.OnClickListener, choosing the action by an
 * integer kind fixed at construction. The constructor stores two untyped objects, and onClick
 * casts them to whatever the chosen branch expects: fragments, holders, sessions, contexts, URIs,
 * listeners or logging maps. The branches open help pages and deep links, launch settings
 * activities, forward selections to listeners, log analytics, start background work and dismiss
 * bottom sheets. Every branch opens a trace with its own begin id and picks an end marker, and a
 * single endTrace after the switch closes it. The objects passed in must match the types the
 * kind's branch casts to, or the click fails with a ClassCastException.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.gallery.CircularCanvasCropOverlayView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.gallery.ImageOverlayCropView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.plugins.threadsettingsentrypoint.UgcCreationThreadSettingsActionButtonHeaderImplementation;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.nux.Air131InvocationNuxFragment;
import com.facebook.messaging.aibot.nux.CommunityAiBotMentionsNuxFragment;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.communitymessaging.adminassist.adminassistupsell.AdminAssistUpsellBottomSheet;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.encryptedbackups.recoverycodemigration.fragment.EbEmployeeRecoveryCodeMigrationFragment;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.crop.CanvasOverlayCropOverlayView;
import com.facebook.messaging.nativepagereply.faq.mesettings.BusinessInboxFAQSettingActivity;
import com.facebook.messaging.nativepagereply.messagenux.faqcompletenessnux.FaqCompletenessBottomSheet;
import com.facebook.messaging.viewonce.nux.ViewOnceMessageNuxFragment;
import com.facebook.messaging.viewonce.nux.ViewOnceMessageViewedEducationFragment;
import com.facebook.messaging.wellbeing.ondevicenudity.userconsent.view.NudityProtectionDefaultOnNuxFragment;
import com.facebook.messaging.wellbeing.safetyecosystem.authenticinteractions.ondevicesafetydetection.activity.SafetyDetectionSettingsActivity;
import com.facebook.messaging.wellbeing.safetyecosystem.authenticinteractions.ondevicesafetydetection.userconsent.view.ScamDetectionUpsellNuxFragment;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.activity.ReachabilitySettingsActivity;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rtc.permissions.CallPermissionsExplainerBottomSheet;
import com.facebook.rtc.permissions.CallPermissionsSettingsRedirectBottomSheet;
import com.facebook.xapp.messaging.feature.creatormessaging.nux.receiver.bottomsheet.CreatorMessagingRequestNuxBottomsheet;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.publicchats.join.jointointeract.ChannelJoinToInteractBottomSheetFragment;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 through 53 have their own cases, and every other
     * value, negative ones included, falls to the default branch for the channel join-to-interact
     * sheet.
     */
    public final int kind;
    /**
     * Primary object for the branch, cast on each click. Kinds 31 and 37 accept null here and take
     * a no-op or fallback path. Most other kinds dereference it straight away.
     */
    public final Object target;
    /**
     * Secondary object for the branch. Depending on kind it is a Context, a RenderContext, a
     * session, a Uri, a listener, a lazy service handle or a map of log parameters.
     */
    public final Object extra;

    /**
     * The argument order is swapped on purpose: the first parameter is stored as extra and the
     * second as target. For example, new ClickHandler(context, session, 0) makes kind 0 read the
     * session from target and the context from extra.
     */
    public ClickHandler(Object o, Object o1, int i) {
        kind = i;
        target = o1;
        extra = o;
    }

    /**
     * Every path stores the sheet as target and the map as extra, whatever the kind. This matches
     * kinds 48 to 50, which cast target to the explainer sheet and extra to the map of log
     * parameters.
     */
    public ClickHandler(CallPermissionsExplainerBottomSheet sheet, Map map, int i) {
        kind = i;
        // Both arms assign the same fields, so the kind only affects which branch onClick later
        // runs.
        switch (i) {
            case 48:
            case 49:
                extra = map;
                target = sheet;
                break;
            default:
                target = sheet;
                extra = map;
                break;
        }
    }

    /**
     * Passes the arguments straight to the three-argument constructor, so the first argument
     * becomes extra and the second becomes target.
     */
    public static ClickHandler create(Object o, Object o1, int i) {
        return new ClickHandler(o, o1, i);
    }

    /**
     * Runs the branch for kind on the thread that delivers the click. Each branch assigns traceId
     * when it begins and assigns endMarker before it breaks, so the shared endTrace call after the
     * switch always has both values.
     */
    @Override
    public final void onClick(View view) {
        // Set by the beginTrace call at the start of whichever branch runs.
        int traceId;
        // Chosen by each exit path. A branch that can stop early, such as kinds 1, 2, 3 and 26,
        // sets a different marker on that path than on its normal end.
        int endMarker;
        switch (kind) {
            case 0:
                // Kind 0 opens a help page, with target as the session and extra as the Context.
                traceId = TraceLogger2.beginTrace(1120745298);
            {
                Uri parseUri = MessagingHelpers2.parseUri("https://www.facebook.com/help/messenger-app/820841429347610?ref=learn_more");
                PaymentsLauncher paymentsLauncher = UiHelpers.getCacheService();
                // Uses the launcher from getCacheService when one is available. When it is null, a
                // plain view intent for the same Uri opens instead, so the page still opens
                // without a session.
                if (paymentsLauncher != null) {
                    FbUserSession session = (FbUserSession) target;
                    paymentsLauncher.openPaymentUrl((Context) extra, parseUri, session, "ResourcesScope.createXmaPreviewSettingBody");
                } else {
                    Intent newViewIntentForUri = ThreadViewHelper.newViewIntentForUri(parseUri);
                    ActivityLauncher.launch((Context) extra, newViewIntentForUri);
                }
                endMarker = -1961186374;
                break;
            }
            case 1:
                traceId = TraceLogger2.beginTrace(-2141993853);
            {
                // Kind 1 opens the learn-more link held by the disclosure props in target, using a
                // context derived from extra.
                AiAgentDisclosureProps disclosure = (AiAgentDisclosureProps) target;
                String str = disclosure.learnMoreUrl;

                Uri uri = null;
                // A SecurityException or UnsupportedOperationException during parsing is
                // swallowed. That case and an unparseable string both leave uri null and are
                // handled in one place below.
                try {
                    uri = UriParser.parseUriOrNull(str);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }

                // With no usable Uri, the branch logs a warning that includes the raw string, ends
                // the trace with its failure marker, and launches nothing.
                if (uri == null) {
                    Logger4.logWarning("AiAgentDisclosureComponent", Strings2.concatStrings("Failed to parse Learn more URL: ", str));
                    endMarker = 1579830849;
                    break;
                }
                // Any exception from building or starting the intent is caught and logged with the
                // URL, so a click never throws from here. The same end marker is used whether or
                // not the launch succeeded.
                try {
                    Intent viewIntent = ThreadViewHelper.newViewIntentForUri(uri);
                    ActivityLauncher.launch(DrawableFactory.toContext(extra), viewIntent);
                } catch (Exception e) {
                    Logger4.logError("AiAgentDisclosureComponent", Strings2.concatStrings("Failed to launch Learn more URL: ", str), e);
                }
                endMarker = 1006255958;
                break;
            }
            case 2:
            {
                traceId = TraceLogger2.beginTrace(909851932);
                // Kind 2 saves the current crop as the chat background, then switches the crop
                // view to the image in extra. Target is the crop holder.
                CropHolder cropHolder = (CropHolder) target;
                Integer pendingTarget = cropHolder.pendingTarget;
                Integer primaryMode = LazyMode.MODE_PRIMARY;
                // When the pending target already equals the primary mode, the click only closes
                // the trace. No crop is saved and nothing is logged.
                if (pendingTarget == primaryMode) {
                    endMarker = 2094485340;
                    break;
                }
                // A missing overlay leaves this labeled block early. Saving the crop is skipped,
                // but the logging, image update and finishCrop below still run.
                applyCrop:
                {
                    Rect cropRect;
                    // The circular overlay supplies the rectangle in circular mode, and the canvas
                    // overlay supplies it otherwise. Each overlay may be null independently.
                    if (cropHolder.isCircular) {
                        CircularCanvasCropOverlayView circularOverlay = cropHolder.circularOverlay;
                        if (circularOverlay == null) {
                            break applyCrop;
                        }
                        cropRect = circularOverlay.cropRect;
                    } else {
                        CanvasOverlayCropOverlayView canvasOverlay = cropHolder.canvasOverlay;
                        if (canvasOverlay == null) {
                            break applyCrop;
                        }
                        cropRect = canvasOverlay.cropRect;
                    }
                    if (cropRect != null) {
                        ViewModel vm = (ViewModel) cropHolder.viewModelLazy.getValue();
                        int left = cropRect.left;
                        int top = cropRect.top;
                        int width = cropRect.width();
                        int height = cropRect.height();
                        // CropRect takes the origin plus a size, not the far corner. For example,
                        // a Rect with left 10, top 20, right 110 and bottom 220 becomes
                        // CropRect(10, 20, 100, 200).
                        CropRect cropArea = new CropRect(left, top, width, height);
                        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                        TaggedTask task = new TaggedTask(cropArea, vm, null, 43);
                        // The save task runs on the IO dispatcher inside the ViewModel's scope, so
                        // the click returns at once and the work is tied to that ViewModel's
                        // lifetime.
                        CoroutineLauncher2.launch(primaryMode, Dispatchers.getIO(), task, scope);
                    }
                }
                ServiceLocator7.ensureOpen(cropHolder.lock);
                // The session is read only after ensureOpen is called on the holder's lock.
                FbUserSession session = DrawableFactory.getUserSessionOf(cropHolder.userSessionHolder);
                LazyValue4 vmRef = cropHolder.viewModelLazy;
                final AgentSurface state = AiBotCreationViewModel.getBotPickerState(vmRef);
                final String personaId = AiBotCreationViewModel.getPersonaId(vmRef);
                final String creationType = AiBotCreationViewModel.getCreationType(vmRef);
                // Fails before any logging if the holder has no user session, so a logger is never
                // built without one.
                Preconditions2.checkNotNull(session);
                AnalyticsLogger5 logger = AnimationFinisher.getLogger(session, creationType);
                // The flow event, with its surface, creation type and persona id, is recorded only
                // when the logger reports itself loggable.
                if (AnalyticsEvent2.isLoggable(logger)) {
                    ViewHelpers2Kt.logFlowEvent(logger, state, creationType, "image_crop_chat_background_clicked", personaId);
                }
                ImageOverlayCropView imageOverlay = cropHolder.imageOverlay;
                if (imageOverlay != null) {
                    // Loads the Uri from extra into the crop view with the primary mode, unless
                    // the view has not been created.
                    imageOverlay.setImageUri((Uri) extra, CropHolder.TARGET_IMAGE, primaryMode);
                }
                // Called after the image swap, with the same primary mode, whether or not a crop
                // rectangle was saved.
                CropHolder.finishCrop(cropHolder, primaryMode);
                endMarker = 1052861902;
                break;
            }
            case 3:
                traceId = TraceLogger2.beginTrace(675285478);
            {
                // Kind 3 handles the profile-image step. Unlike kind 2 it saves no crop rectangle:
                // it logs, moves the holder to the primary target, and loads an image in secondary
                // mode.
                CropHolder cropHolder = (CropHolder) target;
                Integer pendingTarget = cropHolder.pendingTarget;
                Integer secondaryMode = LazyMode.MODE_SECONDARY;
                // When the pending target already equals the secondary mode, the click only closes
                // the trace.
                if (pendingTarget == secondaryMode) {
                    endMarker = 1230387653;
                    break;
                }
                ServiceLocator7.ensureOpen(cropHolder.lock);
                FbUserSession session = DrawableFactory.getUserSessionOf(cropHolder.userSessionHolder);
                LazyValue4 vmRef = cropHolder.viewModelLazy;
                final AgentSurface state = AiBotCreationViewModel.getBotPickerState(vmRef);
                final String personaId = AiBotCreationViewModel.getPersonaId(vmRef);
                final String creationType = AiBotCreationViewModel.getCreationType(vmRef);
                Preconditions2.checkNotNull(session);
                AnalyticsLogger5 logger = AnimationFinisher.getLogger(session, creationType);
                if (AnalyticsEvent2.isLoggable(logger)) {
                    ViewHelpers2Kt.logFlowEvent(logger, state, creationType, "image_crop_chat_profile_clicked", personaId);
                }

                // Moves the holder to the primary target before the secondary-mode image is
                // loaded, so the next step in the flow is the background crop that kind 2 handles.
                CropHolder.applyTarget(cropHolder, LazyMode.MODE_PRIMARY);
                // A pending Uri stored on the holder is preferred. The Uri in extra is used only
                // when none is pending.
                Uri uri = cropHolder.pendingUri;
                if (uri == null) {
                    uri = (Uri) extra;
                }
                ImageOverlayCropView imageOverlay = cropHolder.imageOverlay;
                if (imageOverlay != null) {
                    imageOverlay.setImageUri(uri, CropHolder.TARGET_IMAGE, secondaryMode);
                }
                CropHolder.finishCrop(cropHolder, secondaryMode);
                endMarker = 1039936643;
                break;
            }
            case 4:
                traceId = TraceLogger2.beginTrace(-2024376343);
            {
                // Kind 4 handles the edit-AI button in thread settings. Target is the header
                // implementation and extra holds optional insights data carrying a bot id.
                UgcCreationThreadSettingsActionButtonHeaderImplementation impl = (UgcCreationThreadSettingsActionButtonHeaderImplementation) target;
                FbUserSession session = impl.session;
                RsysSessionHolder rsysSession = RsysSessionProvider.getRsysSession(session);
                // Editing requires a real-time session holder, and the branch fails here when
                // there is none.
                Preconditions2.checkNotNullResult(rsysSession);

                MetaAiRsysSdkRealTimeSession callSession = rsysSession.getCallSession();
                Long noBotId = null;

                // With no active call, callIdentifier stays null, and a null thread key likewise
                // gives a null id string.
                String callIdentifier = callSession != null ? callSession.getCallIdentifier() : null;

                ThreadKey threadKey = impl.threadKey;

                String threadIdString = threadKey != null ? RuntimeHelpers.getIdString(threadKey) : null;

                // When the active call's identifier matches this thread's id string, a dialog
                // built from resource ids opens instead of the editor. One dialog button is wired
                // to an action on the call session.
                if (Preconditions2.areEqual(callIdentifier, threadIdString)) {
                    Context context = impl.context;
                    ActionInvoker actionInvoker = ActionInvoker.create(rsysSession, 111);
                    Preconditions2.checkNotNullValue(context);

                    DialogBuilder dialogBuilder = UiHelpers.getThemeService().newDialog(context);
                    dialogBuilder.setTitle(2132023225);
                    dialogBuilder.setMessage(2132023224);
                    DialogClickListener.setDialogButtonResId(dialogBuilder, actionInvoker, 5, 2132023226);
                    dialogBuilder.setPositiveButton(ButtonAction.DEFAULT, 2132038021);
                    dialogBuilder.show();
                } else {
                    // Otherwise the editor opens through the view's host controller, with the EDIT
                    // entry point and the THREAD_DETAILS surface.
                    ContentViewManager2 contentController = ControllerFactory2.findHost(view);
                    EntryPoint2 editEntry = EntryPoint2.EDIT;
                    AgentSurface state = AgentSurface.THREAD_DETAILS;

                    InsightsData insightsData = (InsightsData) extra;
                    // String.valueOf on a null Object returns the text "null". So a missing
                    // insights object passes the string "null" as the bot id, not a Java null.
                    DismissHolder.dismiss(state, contentController, editEntry, "", String.valueOf(insightsData != null ? insightsData.botId : null), false);
                }

                // The event and the analytics below run after either path, so a click that only
                // showed the dialog is counted too.
                ServiceLocator5.recordEvent(83694);
                InsightsData insightsData = (InsightsData) extra;
                // noBotId is always null, so this gives the same "null" text as above when
                // insights data is absent.
                String entryPointId = String.valueOf(insightsData != null ? insightsData.botId : noBotId);
                AnalyticsLogger5 threadLogger = LoggerHelpers.getLoggerOf(session);

                if (AnalyticsEvent2.isLoggable(threadLogger)) {
                    AnimationFinisher.logThreadAction(threadLogger, "thread_details_edit_ai_button_clicked", entryPointId);
                    // The logged thread action is committed only inside the loggable check, so
                    // nothing is committed when logging is off.
                    threadLogger.commit();
                }
                endMarker = 941835404;
                break;
            }
            case 5:
                traceId = TraceLogger2.beginTrace(476357381);
            {
                // Kind 5 handles the OK button on the invocation NUX sheet. Extra must be the
                // session.
                Air131InvocationNuxFragment air131Nux = (Air131InvocationNuxFragment) target;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // The "ok" action is dispatched only when the fragment has an entry delegate. The
                // surface, thread key and a per-thread flag go with it.
                if (air131Nux.entryDelegate != null) {
                    FbUserSession session = (FbUserSession) extra;
                    AgentSurface state = Air131InvocationNuxFragment.getSurface(air131Nux);
                    ThreadKey threadKey = ViewHelpers2.getAir131ThreadKey(air131Nux);
                    Boolean grouping = ViewHelpers2.isThreadKeyFlagSet(threadKey, session);
                    ActionDispatcher2.dispatch(state, ActionDispatcher2.keyString(threadKey), session, grouping, "ok");
                }
                // A missing listener is treated as a hard error and throws before the sheet is
                // dismissed.
                if (air131Nux.listener == null) {
                    Preconditions2.failNotNull("listener");
                    throw ExceptionFactory.createAndThrow();
                }
                air131Nux.dismissSheet();
                endMarker = -1553581852;
                break;
            }
            case 6:
                traceId = TraceLogger2.beginTrace(-1590648012);
            {
                // Kind 6 handles the learn-more button on the same NUX sheet. It dispatches
                // "learn_more" under the same entry-delegate condition as kind 5.
                Air131InvocationNuxFragment air131Nux = (Air131InvocationNuxFragment) target;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                if (air131Nux.entryDelegate != null) {
                    FbUserSession session = (FbUserSession) extra;
                    AgentSurface state = Air131InvocationNuxFragment.getSurface(air131Nux);
                    ThreadKey threadKey = ViewHelpers2.getAir131ThreadKey(air131Nux);
                    Boolean grouping = ViewHelpers2.isThreadKeyFlagSet(threadKey, session);
                    ActionDispatcher2.dispatch(state, ActionDispatcher2.keyString(threadKey), session, grouping, "learn_more");
                }
                NuxTextHelper aiBotNuxUtils = air131Nux.aiBotNuxUtils;
                // The NUX utilities are required, and the branch throws before showing education
                // when they are missing.
                if (aiBotNuxUtils == null) {
                    Preconditions2.failNotNull("aiBotNuxUtils");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session = (FbUserSession) extra;
                // requireContext throws if the fragment is not attached, so the education screen
                // is only shown from an attached fragment.
                Context lifecycleContext = air131Nux.requireContext();
                Preconditions2.checkNotNullAt(session, 0);
                // prepare is called on the utilities before showEducation, which receives the
                // context, the session and a help URL string.
                NuxTextHelper.prepare(aiBotNuxUtils);
                NuxTextHelper.showEducation(lifecycleContext, session, aiBotNuxUtils, null,
                        MobileConfigUnsafeContext.getString(MobileConfigProvider.getInstance(),
                        "https://www.facebook.com/help/messenger-app/671966618200379?ref=ipl", 36879879165248654L),
                        false);
                endMarker = 124740659;
                break;
            }
            case 7:
                traceId = TraceLogger2.beginTrace(1276912724);
            {
                // Kind 7 accepts the community AI-mentions NUX. Extra is the session.
                CommunityAiBotMentionsNuxFragment communityNux = (CommunityAiBotMentionsNuxFragment) target;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ActionDispatcher2 dispatcher = communityNux.dispatcher;
                // A missing dispatcher is reported and then thrown, so nothing is dispatched or
                // dismissed.
                if (dispatcher == null) {
                    DrawableFactory.reportMissingDispatcher();
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session = (FbUserSession) extra;
                Bundle arguments = communityNux.mArguments;
                // Reads the entry point from the fragment arguments. Missing arguments, a missing
                // key or a value that is not an AgentSurface all give null.
                Serializable state = arguments != null ? arguments.getSerializable("arg_entry_point") : null;
                ThreadKey threadKey = ViewHelpers2.getArgThreadKey(communityNux);
                dispatcher.dispatchWithEntry((state instanceof AgentSurface ? (AgentSurface) state : null), session, threadKey, false);
                // Acceptance is sent after the dispatch and before the sheet is dismissed.
                ViewHelpers2.sendMentionsNuxAccepted(communityNux);
                communityNux.dismissSheet();
                endMarker = 1985233850;
                break;
            }
            case 8:
                traceId = TraceLogger2.beginTrace(-1745669707);
            {
                // Kind 8 forwards a menu option to the listener of the factory in target. The item
                // data in extra supplies the index and the map form of the option.
                MapEventListener listener = ((ListingMenuComponentFactory) target).listener;
                MenuItemData itemData = (MenuItemData) extra;
                int index = itemData.index;
                HeterogeneousMap heterogeneousMap = itemData.toHeterogeneousMap();
                // The map form is required, so the listener is never called with a null map.
                Preconditions2.checkNotNullResult(heterogeneousMap);
                listener.onOptionSelected(heterogeneousMap, index);
                endMarker = -81154040;
                break;
            }
            case 9:
                traceId = TraceLogger2.beginTrace(-568503707);
            {
                // Kind 9 makes the same selection call as kind 8, but the listener comes from
                // extra and the option data from target.
                MapEventListener listener = (MapEventListener) extra;
                DialogParams dialogEvent = (DialogParams) target;
                int index = dialogEvent.index;
                HeterogeneousMap heterogeneousMap = dialogEvent.toHeterogeneousMap();
                Preconditions2.checkNotNullResult(heterogeneousMap);
                listener.onOptionSelected(heterogeneousMap, index);
                endMarker = 695142660;
                break;
            }
            case 10:
                traceId = TraceLogger2.beginTrace(570811140);
            {
                // Kind 10 logs the admin-assist setup tap, then opens the group's admin-assist
                // deep link with a web fallback. Extra is a RenderContext.
                AdminAssistUpsellBottomSheet adminAssistSheet = (AdminAssistUpsellBottomSheet) target;
                Context context = ((RenderContext) extra).androidContext;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ServiceLocator5.recordEvent(231153);
                CommunityLogger highlightService = UiHelpers.getHighlightsService();
                FbUserSession fbUserSession = adminAssistSheet.fbUserSession;
                String groupName = adminAssistSheet.groupName;
                String groupId = adminAssistSheet.groupId;
                String taskName = "setup_in_fb_button";
                String pageOrBannerType = "admin_assit_upsell_bottomsheet";
                String pageName = "transition_admin_assist_setup_to_fb";
                String receiverType = "channel_list";
                // The model is positional: group name and id, then task name, page-or-banner type,
                // page name and receiver type. All other slots are null.
                CommunityMessagingLoggerModel model = new CommunityMessagingLoggerModel(null, null, groupName, groupId, null, null, taskName, pageOrBannerType, pageName, receiverType, null, null);
                highlightService.logEvent(fbUserSession, model);

                FbUserSession linkSession = adminAssistSheet.fbUserSession;
                String linkGroupId = adminAssistSheet.groupId;
                // A null group id throws here. The analytics event above has already been logged,
                // but no link is built or launched.
                if (linkGroupId == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                Preconditions2.checkNotNull(linkSession);
                Preconditions2.checkNotNullValue(context);
                // The primary Uri uses the fb scheme and the groupAdminAssistant authority, with
                // the id as the group_id query parameter. Uri.Builder encodes the value, so an id
                // containing reserved characters stays a single parameter.
                Uri deepLinkUri = MessagingHelpers2.parseUri(new Uri.Builder().scheme("fb").authority("groupAdminAssistant")
                        .appendQueryParameter("group_id", linkGroupId).build().toString());
                // The fallback places the group id into a group-info web page using a
                // locale-independent format, so the digits are not localized.
                Uri fallbackUri = Uri.parse(StringFormatUtil.formatStrLocaleSafe("https://m.facebook.com/groups/%s?view=info",
                        linkGroupId));
                Preconditions2.checkNotNullResult(fallbackUri);
                DeepLinkLauncher deepLinkLauncher = LauncherAccessors.getDeepLinkLauncher(linkSession);
                // Pairs the deep link with its fallback so the launcher can choose between them.
                DeepLinkTarget linkTarget = DeepLinkTarget.of(deepLinkUri, fallbackUri);
                DeepLinkLauncherSource source = DeepLinkLauncherSource.ADMIN_ASSIST;
                LaunchParamsBuilder paramsBuilder = new LaunchParamsBuilder();
                // Tags the launch with a fixed caller string for the launcher's logging.
                paramsBuilder.callerTag = "AdminAssistDeeplinkHelper#launchBlueAdminAssistLink:1";
                deepLinkLauncher.launch(context, paramsBuilder.build(), source, linkTarget);
                endMarker = 1695963018;
                break;
            }
            case 11:
                traceId = TraceLogger2.beginTrace(1282959463);
            {
                // Kind 11 runs the holder's optional callback, then always passes extra to
                // notifyResult, whether or not a callback was set.
                CallbackHolder callbackHolder = (CallbackHolder) target;
                CallerContext callerContext = CallbackHolder.callerContext;
                Function0 callback = callbackHolder.callback;
                if (callback != null) {
                    callback.invoke();
                }

                ResultWrapper.notifyResult(extra);
                endMarker = 1221409385;
                break;
            }
            case 12:
                traceId = TraceLogger2.beginTrace(-594227533);
            {
                // Kind 12 opens a help page through HelpOpener, with the session from the wrapper
                // in target and a context derived from extra.
                FbUserSession fbUserSession = ((SessionWrapper) target).session;
                HelpOpener.open(DrawableFactory.toContext(extra), fbUserSession, "https://www.messenger.com/help/2750564398424947");
                endMarker = 1457006559;
                break;
            }
            case 13:
                traceId = TraceLogger2.beginTrace(577396753);
            {
                // Kind 13 closes the current banner if there is one, then opens the theme picker
                // through a custom-scheme view intent.
                BannerData bannerData = ((BannerHolder) target).state.banner;
                if (bannerData != null) {
                    ((BaseFragment3) bannerData.fragment).closeBanner();
                }
                Uri uri = Uri.parse("fb-messenger://account_theme_picker?entrypoint=msgr_theme_picker");
                Intent intent = new Intent("android.intent.action.VIEW", uri);

                // Extra must be a RenderContext, and its Android context starts the activity.
                ActivityLauncher.launch(((RenderContext) extra).androidContext, intent);
                endMarker = -1901702371;
                break;
            }
            case 14:
                traceId = TraceLogger2.beginTrace(-950361767);
            {
                // Kind 14 logs the create-PIN tap, then hands control to the fragment's completion
                // callback.
                EbEmployeeRecoveryCodeMigrationFragment fragment = ((RecoveryMigrationHolder) target).state.fragment;
                Object manager = ServiceLocator7.getManagedService(fragment.loggerProvider);
                ((EventLogger11) manager).logEvent("CREATE_PIN_TAP");
                RecoveryCallback recoveryCallback = fragment.callback;
                // The tap is logged before this check, so a missing callback still records the
                // event before the branch throws.
                if (recoveryCallback == null) {
                    DrawableFactory.reportMissingCallback();
                    throw ExceptionFactory.createAndThrow();
                }
                recoveryCallback.onComplete();
                endMarker = 1681813362;
                break;
            }
            case 15:
                traceId = TraceLogger2.beginTrace(-2146363522);
            {
                // Kinds 15 and 16 differ only in trace ids. Unlike kind 0, there is no null check
                // or intent fallback, so a missing launcher fails at the call.
                PaymentsLauncher paymentsLauncher = UiHelpers.getCacheService();
                FbUserSession session = (FbUserSession) target;
                // Target is the session and extra the Context here, the same order as kind 0.
                Context ctx = (Context) extra;
                String url = "https://www.facebook.com/help/messenger-app/1946238052392522?ref=learn_more";
                paymentsLauncher.openPaymentUrlWithType(ctx, MessagingHelpers2.parseUri(url), session, EntryPoint7.UNKNOWN);
                endMarker = -646060083;
                break;
            }
            case 16:
                traceId = TraceLogger2.beginTrace(-883208888);
            {
                PaymentsLauncher paymentsLauncher = UiHelpers.getCacheService();
                FbUserSession session = (FbUserSession) target;
                Context ctx = (Context) extra;
                String url = "https://www.facebook.com/help/messenger-app/1946238052392522?ref=learn_more";
                paymentsLauncher.openPaymentUrlWithType(ctx, MessagingHelpers2.parseUri(url), session, EntryPoint7.UNKNOWN);
                endMarker = -375788397;
                break;
            }
            case 17:
                traceId = TraceLogger2.beginTrace(-962115676);
            {
                // Kind 17 opens a view intent for a string from the string table, then sets a
                // stored boolean preference to true.
                Intent viewIntent = MiscUtils.createViewIntent(StringTable13.getStringByIndex(101));
                ActivityLauncher.launch((Context) extra, viewIntent);
                PrefHolder prefHolder = (PrefHolder) target;
                PrefKey prefKey = PrefHolder.prefKey;
                // The preference is set only after the launch call returns, so a launch that
                // throws leaves it unset.
                MessagingUtils2.setBooleanTrue(ServiceLocator7.getLazyService(prefHolder.prefsProvider), PrefHolder.prefKey);
                endMarker = -1530883377;
                break;
            }
            case 18:
                traceId = TraceLogger2.beginTrace(-1477822992);
                ((CancelHolder) target).handler.cancel();
                endMarker = -1675851887;
                break;
            case 19:
                traceId = TraceLogger2.beginTrace(-776836282);
                ((CancelHolder) target).handler.dismissFor(UiFactory.contextOf(extra));
                endMarker = -895437101;
                break;
            case 20:
                traceId = TraceLogger2.beginTrace(311052732);
                ((ActionHolder) target).handler.dismissFor(UiFactory.contextOf(extra));
                endMarker = 1131021800;
                break;
            case 21:
                traceId = TraceLogger2.beginTrace(1330863176);
            {
                // Kind 21 reverses the roles used by kind 15: extra is the session and target
                // supplies the context.
                PaymentsLauncher paymentsLauncher = UiHelpers.getCacheService();
                FbUserSession session = (FbUserSession) extra;
                Context ctx = UiFactory.contextOf(target);
                Uri uri = MessagingHelpers2.parseUri("https://www.facebook.com/help/messenger-app/786613221989782?ref=learn_more");
                String source = "SecurityAlertsAndLoginsLayout.ResourcesScope.getSummaryTextWithLink";
                paymentsLauncher.openPaymentUrl(ctx, uri, session, source);
                endMarker = -1553472493;
                break;
            }
            case 22:
                traceId = TraceLogger2.beginTrace(402656068);
            {
                // Kinds 22 and 23 are identical apart from trace ids. Both open the same help page
                // through the router, with target as the session and extra as a RenderContext.
                DeepLinkRouter router = UiHelpers.getCdaService();
                FbUserSession session = (FbUserSession) target;
                Context context = ((RenderContext) extra).androidContext;
                Uri uri = MessagingHelpers2.parseUri("https://facebook.com/help/messenger-app/147596532316790?ref=learn_more");
                router.openLink(context, uri, session);
                endMarker = 991571296;
                break;
            }
            case 23:
                traceId = TraceLogger2.beginTrace(643374448);
            {
                DeepLinkRouter router = UiHelpers.getCdaService();
                FbUserSession session = (FbUserSession) target;
                Context context = ((RenderContext) extra).androidContext;
                Uri uri = MessagingHelpers2.parseUri("https://facebook.com/help/messenger-app/147596532316790?ref=learn_more");
                router.openLink(context, uri, session);
                endMarker = 343928093;
                break;
            }
            case 24:
                traceId = TraceLogger2.beginTrace(-903031483);
            {
                DeepLinkRouter router = UiHelpers.getCdaService();
                // Kind 24 takes the session from the link component in target and the context from
                // extra.
                FbUserSession session = ((SpannableLinkComponent) target).session;
                Context context = UiFactory.contextOf(extra);
                Uri uri = MessagingHelpers2.parseUri("https://www.facebook.com/help/messenger-app/1039542879410863?ref=disappearing_message_delete_upsell_nux");
                router.openLink(context, uri, session);
                endMarker = -140808304;
                break;
            }
            case 25:
                traceId = TraceLogger2.beginTrace(1774472830);
            {
                // Kind 25 opens a related help page with the roles reversed: extra is the session
                // and target supplies the context.
                DeepLinkRouter router = UiHelpers.getCdaService();
                FbUserSession session = (FbUserSession) extra;
                Context context = UiFactory.contextOf(target);
                Uri uri = MessagingHelpers2.parseUri("https://www.facebook.com/help/messenger-app/1039542879410863");
                router.openLink(context, uri, session);
                endMarker = 199128691;
                break;
            }
            case 26:
                traceId = TraceLogger2.beginTrace(617492475);
            {
                Uri uri = null;
                try {
                    // Kind 26 opens a privacy guide page. A parse failure or a swallowed exception
                    // leaves uri null and ends the trace with its failure marker.
                    uri = UriParser.parseUriOrNull("https://www.facebook.com/privacy/guide/generative-ai/?entry_point=privacy_center_home");
                } catch (SecurityException | UnsupportedOperationException e) {
                }

                // url may be null, so handle that
                if (uri == null) {
                    endMarker = -1985462107;
                    break;
                }
                // The router is resolved lazily from extra, and the link opens with the clicked
                // view's context rather than a stored one.
                DeepLinkRouter router = (DeepLinkRouter) ServiceLocator7.getLazy(extra);
                FbUserSession userSession = ((InfoBannerComponent) target).userSession;
                router.openLinkFromView(view.getContext(), uri, userSession);
                endMarker = -898272586;
                break;
            }
            case 27:
                traceId = TraceLogger2.beginTrace(-766680511);
            {
                // Kind 27 dismisses the FAQ completeness sheet before opening FAQ settings. Kind
                // 28 opens the settings and leaves the sheet showing.
                FaqCompletenessBottomSheet faqSheet = (FaqCompletenessBottomSheet) target;
                faqSheet.dismissSheet();
                Context context = (Context) extra;
                FaqCompletenessBottomSheet.openFaqSettings(context, faqSheet);
                endMarker = -2009367032;
                break;
            }
            case 28:
                traceId = TraceLogger2.beginTrace(-105541515);
            {
                FaqCompletenessBottomSheet faqSheet = (FaqCompletenessBottomSheet) target;
                Context context = (Context) extra;
                FaqCompletenessBottomSheet.openFaqSettings(context, faqSheet);
                endMarker = -352149048;
                break;
            }
            case 29:
                traceId = TraceLogger2.beginTrace(1721770136);
            {
                // Kind 29 records an event, then opens the FAQ screen chosen by the gate. Extra is
                // the Context.
                ClickableTextComponent component = (ClickableTextComponent) target;
                Context context = (Context) extra;

                ServiceLocator5.recordEvent(82438);

                FbUserSession userSession = component.userSession;

                // The gate chooses between the Garvoria FAQ screen and the native FAQ settings
                // activity.
                if (NativePageReplyGate.isFeatureEnabledForSession(userSession)) {
                    // The session is cast to FbUserSessionImpl to read the user id, which is then
                    // sent as page_id.
                    String pageId = ((FbUserSessionImpl) userSession).userId;
                    Boolean hasSeenNux = true;

                    // The parameters are platform, which is null, has_seen_nux, which is true, and
                    // page_id.
                    Map entries = AnimationUtils2.mapWith("platform", null,
                            Pair2.of("has_seen_nux", hasSeenNux), Pair2.of("page_id", pageId));

                    LinkedHashMap mapCopy = CoroutineUtils.newLinkedHashMap();
                    // A negative comparison result from compareMaps stops the launch with a
                    // missing-parameters error.
                    if (AnimationUtils2.compareMaps(mapCopy, entries) < 0) {
                        throw MessagingHelpers2.missingParamsError();
                    }

                    // Each entry of mapCopy is passed with KeyHolder.keys to putEntry, which fills
                    // redactedParams. An immutable copy of mapCopy becomes the request's other
                    // parameter map.
                    LinkedHashMap redactedParams = CoroutineUtils.newLinkedHashMap();
                    Iterator iterator = CollectionFactory.iteratorOf(mapCopy);

                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        StateUtils.putEntry(entry.getKey(), redactedParams, entry, KeyHolder.keys);
                    }

                    Map redactableKeys = MapFactory2.copyOf(mapCopy);

                    // The request is positional: the flag, the screen identifier, both parameter
                    // maps and fixed numeric values.
                    GarvoriaScreenRequest request = new GarvoriaScreenRequest(
                            hasSeenNux, null, "com.garvoria.www.business_messaging.faq_screen", null, null,
                            redactableKeys, redactedParams, 719983200, 0L, true
                    );

                    GarvoriaLauncher launcher = DrawableFactory.createGarvoriaLauncher(context, true);
                    GarvoriaOptions options = new GarvoriaOptions(null, null, null, null, true);
                    GarvoriaEntryConfig config = new GarvoriaEntryConfig(options, null, null, null, null, false, false, false);

                    // Launches through a launcher created for this context, with an entry config
                    // whose options carry a single true flag.
                    StateUtils.launchGarvoria(context, request, config, launcher, 1);

                } else {
                    // The native activity receives "tools_tab" under a key looked up from the
                    // string table.
                    Intent intent = CoroutineUtils.createIntent(context, BusinessInboxFAQSettingActivity.class)
                            .putExtra(StringTable5.lookupString(0), "tools_tab");
                    // The intent must be non-null before it is launched.
                    Preconditions2.checkNotNullResult(intent);
                    ActivityLauncher.launch(context, intent);
                }

                endMarker = 949737905;
                break;
            }
            case 30:
                traceId = TraceLogger2.beginTrace(863946865);
            {
                // Kind 30 shows the settings helper from target using the Android context of the
                // RenderContext in extra.
                SettingsHelper settingsHelper = (SettingsHelper) target;
                SettingsHelper.show(((RenderContext) extra).androidContext, settingsHelper);
                endMarker = 1093384455;
                break;
            }
            case 31:
                traceId = TraceLogger2.beginTrace(155789038);
            {
                // Kind 31 needs a non-null view, because the host controller and the window token
                // both come from it.
                Preconditions2.checkNotNullArgument(view);

                ThreadSummary threadSummary = (ThreadSummary) target;
                Context context = (Context) extra;

                // A null ThreadSummary in target makes the click a no-op. So does a host
                // controller that is not shown.
                if (threadSummary != null) {
                    ContentViewManager2 contentController = ControllerFactory2.findHost(view);
                    if (contentController.isShown()) {
                        InputMethodManager imm = (InputMethodManager)
                                MessagingUtils2.resolveFromContext(context, 131443);

                        // The keyboard is hidden before the thread opens, so it does not stay over
                        // the new content.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                        // Opens the thread for the summary's key in the same host controller.
                        ThreadOpener.open(contentController, CoroutineUtils.getThreadKey(threadSummary));
                    }
                }

                endMarker = -1334366968;
                break;
            }
            case 32:
                traceId = TraceLogger2.beginTrace(1393416798);
            {
                // Kind 32 opens a group-creation help page chosen by the holder's mode. Extra is
                // the component scope that supplies the context.
                GroupCreationHolder holder = (GroupCreationHolder) target;
                ComponentScope componentScope = (ComponentScope) extra;

                int modeOrdinal = holder.mode.ordinal();
                String learnMoreUrl;
                // Mode ordinal 1 picks the second literal and ordinal 0 the first. Any other
                // ordinal, for example 2, throws an illegal-state error before anything opens.
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 0) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    learnMoreUrl = "https://www.facebook.com/help/messenger-app/685507703461811/?ref=learn_more&helpref=group_messaging_creation";
                } else {
                    learnMoreUrl = "https://www.facebook.com/help/messenger-app/1759354747722950/?ref=learn_more&helpref=group_messaging_creation";
                }

                Uri uri = MessagingHelpers2.parseUri(learnMoreUrl);
                MessengerBrowserLauncher browserLauncher = UiHelpers.getBrowserLauncher();
                FbUserSession session = holder.session;
                // Opens through the browser launcher, with the session and a fixed entry point for
                // public group chat creation.
                DrawableFactory.openInBrowser(componentScope.renderContext.androidContext, uri, session, browserLauncher,
                        EntryPoint7.MESSENGER_OMNIPICKER_PUBLIC_GROUP_CHAT_CREATION_LEARN_MORE);
                endMarker = -1866296151;
                break;
            }
            case 33:
                traceId = TraceLogger2.beginTrace(242028899);
            {
                // Kind 33 starts an upload for the Uri in extra. A null Uri skips it without
                // error.
                Uri uri = (Uri) extra;

                if (uri != null) {
                    UploadHolder uploadHolder = (UploadHolder) target;
                    // The upload task runs on an executor looked up from the holder's key, so the
                    // work is not done on the click thread.
                    ServiceLocator7.getExecutor(uploadHolder.executorKey).execute(new UploadTask(uri, uploadHolder));
                }
                endMarker = 1398517860;
                break;
            }
            case 34:
                traceId = TraceLogger2.beginTrace(457032412);
                ((ClickCallbacks) target).callback.invoke(extra);
                endMarker = -817872363;
                break;
            case 35:
                traceId = TraceLogger2.beginTrace(2084602573);
                ((ClickCallbacks) target).callback.invoke(extra);
                endMarker = -915624710;
                break;
            case 36:
                traceId = TraceLogger2.beginTrace(1705704752);
            {
                TimestampHolder timestampHolder = (TimestampHolder) target;
                long defaultDelay = TimestampHolder.defaultDelay;
                // Kind 36 passes the value unwrapped from the ValueHolder in extra to the holder's
                // callback.
                timestampHolder.callback.invoke(((ValueHolder) extra).value);
                endMarker = -851999610;
                break;
            }
            case 37:
                traceId = TraceLogger2.beginTrace(1358006611);
            {
                // Kind 37 delegates to the listener in target when there is one. Otherwise it runs
                // the action in extra.
                View.OnClickListener listener = (View.OnClickListener) target;
                if (listener == null) {
                    ((ActionHandler9) extra).run();
                } else {
                    listener.onClick(view);
                }
                endMarker = 2084756916;
                break;
            }
            case 38:
                traceId = TraceLogger2.beginTrace(-1784746942);
            {
                ViewOnceMessageNuxFragment nuxFragment = (ViewOnceMessageNuxFragment) target;
                // Kinds 38 and 39 open the encrypted-messaging help from the view-once NUX
                // fragment. Extra must be the session.
                ViewOnceMessageNuxFragment.openE2eeHelp((FbUserSession) extra, nuxFragment);
                endMarker = 44472032;
                break;
            }
            case 39:
                traceId = TraceLogger2.beginTrace(1153268162);
            {
                ViewOnceMessageNuxFragment nuxFragment = (ViewOnceMessageNuxFragment) target;
                ViewOnceMessageNuxFragment.openE2eeHelp((FbUserSession) extra, nuxFragment);
                endMarker = 2138975274;
                break;
            }
            case 40:
                traceId = TraceLogger2.beginTrace(1684584598);
            {
                ViewOnceMessageViewedEducationFragment viewedFragment = (ViewOnceMessageViewedEducationFragment) target;
                // Kind 40 opens the same kind of help from the viewed-education fragment instead.
                ViewOnceMessageViewedEducationFragment.openE2eeHelp((FbUserSession) extra, viewedFragment);
                endMarker = -879763454;
                break;
            }
            case 41:
                traceId = TraceLogger2.beginTrace(-661642217);
            {
                // Kinds 41 and 43 log an event. The listener is in extra, and the dialog
                // parameters in target supply the index, event name, event id and map.
                MapEventListener listener = (MapEventListener) extra;
                DialogParams dialogEvent = (DialogParams) target;

                int index = dialogEvent.index;
                String eventName = dialogEvent.eventName;
                Long eventFamily = dialogEvent.eventId;

                HeterogeneousMap heterogeneousMap = dialogEvent.toHeterogeneousMap();

                Preconditions2.checkNotNullResult(heterogeneousMap);

                listener.logEvent(heterogeneousMap, eventFamily, eventName, index);
                endMarker = 993372940;
                break;
            }
            case 42:
                traceId = TraceLogger2.beginTrace(-1336158098);
            {
                MapEventListener listener = (MapEventListener) extra;
                DialogParams dialogEvent = (DialogParams) target;
                int index = dialogEvent.index;
                HeterogeneousMap heterogeneousMap = dialogEvent.toHeterogeneousMap();
                Preconditions2.checkNotNullResult(heterogeneousMap);
                // Kinds 42 and 44 run the listener's default action with the option map and index.
                listener.defaultAction(heterogeneousMap, index);
                endMarker = 296915981;
                break;
            }
            case 43:
                traceId = TraceLogger2.beginTrace(-386339502);
            {
                MapEventListener listener = (MapEventListener) extra;
                DialogParams dialogEvent = (DialogParams) target;

                int index = dialogEvent.index;
                String eventName = dialogEvent.eventName;
                Long eventFamily = dialogEvent.eventId;

                HeterogeneousMap heterogeneousMap = dialogEvent.toHeterogeneousMap();

                Preconditions2.checkNotNullResult(heterogeneousMap);

                listener.logEvent(heterogeneousMap, eventFamily, eventName, index);
                endMarker = 50318356;
                break;
            }
            case 44:
                traceId = TraceLogger2.beginTrace(-845530732);
            {
                MapEventListener listener = (MapEventListener) extra;
                DialogParams dialogEvent = (DialogParams) target;
                int index = dialogEvent.index;
                HeterogeneousMap heterogeneousMap = dialogEvent.toHeterogeneousMap();
                Preconditions2.checkNotNullResult(heterogeneousMap);
                listener.defaultAction(heterogeneousMap, index);
                endMarker = 869679700;
                break;
            }
            case 45:
                traceId = TraceLogger2.beginTrace(-1884435158);
            {
                // Kind 45 starts the default-on consent download from the NUX fragment, then
                // dismisses it. Extra must be a RenderContext.
                NudityProtectionDefaultOnNuxFragment defaultOnNux = (NudityProtectionDefaultOnNuxFragment) target;
                DownloadHolder2 manager = defaultOnNux.consentManager;
                // The consent manager is required, and the branch throws before starting anything
                // when it is missing.
                if (manager == null) {
                    Preconditions2.failNotNull("consentManager");
                    throw ExceptionFactory.createAndThrow();
                }

                // The result is not used. The call makes the branch throw while the fragment is
                // detached.
                defaultOnNux.requireContext();
                DownloadRequest downloadRequest = DownloadRequest.DEFAULT_ON_NUX;
                RenderContext renderContext = (RenderContext) extra;

                // The listener keeps the render context and the fragment so it can react once the
                // download finishes.
                DownloadListener downloadListener = new DownloadListener(renderContext, defaultOnNux);
                manager.start(downloadRequest, downloadListener, false);

                // The sheet is dismissed right after the start call, without waiting for the
                // download.
                defaultOnNux.dismissSheet();
                endMarker = 1550101179;
                break;
            }
            case 46:
                traceId = TraceLogger2.beginTrace(-1689794339);
            {
                // Kind 46 logs a scam-detection banner event for the fragment's thread, then opens
                // the safety detection settings screen.
                ScamDetectionUpsellNuxFragment nuxFragment = (ScamDetectionUpsellNuxFragment) target;
                SessionScopedObject logger = nuxFragment.scamDetectionLogger;

                if (logger == null) {
                    Preconditions2.failNotNull("scamDetectionLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                ScamBannerType bannerType = ScamBannerType.SCAM_DETECTION_ON_PAGE;
                ThreadKey threadKey = nuxFragment.threadKey;
                // Both the logger and the thread key must be present. Either one missing throws
                // before anything is logged or launched.
                if (threadKey == null) {
                    DrawableFactory.reportMissingThreadKey();
                    throw ExceptionFactory.createAndThrow();
                }
                logger.logEvent(bannerType, threadKey);

                ServiceLocator5.recordEvent(82455);
                Context context = ((RenderContext) extra).androidContext;
                Preconditions2.checkNotNull(context);

                Intent intent = CoroutineUtils.createIntent(context, SafetyDetectionSettingsActivity.class);
                ActivityLauncher.launch(context, intent);

                endMarker = -1625833192;
                break;
            }
            case 47:
                traceId = TraceLogger2.beginTrace(-1412394005);
            {
                // Kind 47 shows the restrict NUX fragment on the activity in extra.
                NuxHolder clickHolder = (NuxHolder) target;
                Activity activity = (Activity) extra;

                // Nothing is shown unless the activity is a FragmentActivity that is not finishing
                // or destroyed and whose fragment manager has not saved its state. A click in any
                // other case is silently ignored.
                if (activity instanceof FragmentActivity) {
                    final FragmentActivity activity2 = (FragmentActivity) activity;
                    if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                        FragmentManager fragmentHost = activity2.getSupportFragmentManager();

                        if (!fragmentHost.isStateSaved()) {
                            ServiceLocator7.ensureOpen(clickHolder.state);

                            NuxFragmentFactory.create(null, null, null, false).showFragment(fragmentHost, "restrict_nux_fragment");
                        }
                    }
                }

                endMarker = -326214606;
                break;
            }
            case 48:
                traceId = TraceLogger2.beginTrace(-239798730);
            {
                // Kind 48 logs the go-to-settings event with the map in extra, marks the explainer
                // sheet as having opened settings, and opens this app's details page in system
                // settings.
                Map<String, Object> params = (Map<String, Object>) extra;
                ErrorLogger5.logEvent(ImpressionEvent2.PERMISSION_SETTINGS_REDIRECT_BS_GO_TO_SETTINGS, params);

                CallPermissionsExplainerBottomSheet bottomSheet = (CallPermissionsExplainerBottomSheet) target;
                bottomSheet.settingsOpened = true;

                // The host activity serves as the context. A detached sheet has no activity, so it
                // only logs and sets the flag.
                Context context = bottomSheet.getActivity();
                if (context != null) {
                    // For example, a package named com.example.app gives the string
                    // "package:com.example.app", which the app-details settings action expects as
                    // its data.
                    String uri = Strings2.concatStrings("package:", context.getPackageName());
                    Uri result = null;
                    try {
                        result = UriParser.parseUriOrNull(uri);
                    } catch (SecurityException | UnsupportedOperationException e) {
                    }

                    if (result != null) {
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        settingsIntent.setData(result);
                        ActivityLauncher.launch(context, settingsIntent);
                    }
                }

                endMarker = -1660525639;
                break;
            }
            case 49:
                traceId = TraceLogger2.beginTrace(366837214);
            {
                // Kind 49 logs the continue event, then runs the sheet's continue callback if it
                // has one. The sheet is not dismissed here.
                Map<String, Object> params = (Map<String, Object>) extra;
                ErrorLogger5.logEvent(ImpressionEvent2.PERMISSION_EXPLAINER_BS_CONTINUE, params);

                CallPermissionsExplainerBottomSheet bottomSheet = (CallPermissionsExplainerBottomSheet) target;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;

                Function0<?> callback = bottomSheet.onContinue;
                if (callback != null) {
                    callback.invoke();
                }

                endMarker = 768372265;
                break;
            }
            case 50:
                traceId = TraceLogger2.beginTrace(-1881197262);
            {
                // Kind 50 marks the call as going ahead without video before logging and running
                // the callback, so the callback sees the flag already set.
                CallPermissionsExplainerBottomSheet bottomSheet = (CallPermissionsExplainerBottomSheet) target;

                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                bottomSheet.withoutVideo = true;

                Map<String, Object> params = (Map<String, Object>) extra;
                ErrorLogger5.logEvent(ImpressionEvent2.PERMISSION_EXPLAINER_BS_CALL_WITHOUT_VIDEO, params);

                Function0<?> callback = bottomSheet.onCallWithoutVideo;
                if (callback != null) {
                    callback.invoke();
                }

                // Dismisses the sheet after the callback, whether or not a callback was set.
                bottomSheet.dismissSheet();

                endMarker = -1389242247;
                break;
            }
            case 51:
                traceId = TraceLogger2.beginTrace(1099612013);
            {
                // Kind 51 marks the redirect, logs the event plus an outcome of call_aborted,
                // opens the app settings page, dismisses the sheet, and finishes the host
                // activity.
                CallPermissionsSettingsRedirectBottomSheet bottomSheet = (CallPermissionsSettingsRedirectBottomSheet) target;

                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                bottomSheet.settingsRedirected = true;

                Map<String, Object> params = (Map<String, Object>) extra;
                ErrorLogger5.logEvent(ImpressionEvent2.PERMISSION_SETTINGS_REDIRECT_BS_GO_TO_SETTINGS, params);
                ErrorLogger5.logParams(MapFactory.of("outcome", "call_aborted"));

                Context context = bottomSheet.getActivity();
                if (context != null) {
                    String uriString = Strings2.concatStrings("package:", context.getPackageName());
                    Uri uri = null;
                    try {
                        uri = UriParser.parseUriOrNull(uriString);
                    } catch (SecurityException | UnsupportedOperationException e) {
                    }

                    if (uri != null) {
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // Unlike kind 48, this intent gets explicit flags before it is launched.
                        settingsIntent.setFlags(268435456);
                        settingsIntent.setData(uri);
                        ActivityLauncher.launch(context, settingsIntent);
                    }
                }

                bottomSheet.dismissSheet();

                // The activity is looked up again after dismissing the sheet, and it is finished
                // only if it is still available.
                Activity activity = bottomSheet.getActivity();
                if (activity != null) {
                    activity.finish();
                }

                endMarker = 134863951;
                break;
            }
            case 52:
                traceId = TraceLogger2.beginTrace(-1780791779);
            {
                // Kind 52 resolves a layout listener lazily from extra and passes it the clicked
                // view, which must be non-null.
                ViewLayoutListener listener = (ViewLayoutListener) ServiceLocator7.getLazy(extra);

                Preconditions2.checkNotNullArgument(view);
                listener.onViewLaidOut(view);

                endMarker = 1584903570;
                break;
            }
            case 53:
                traceId = TraceLogger2.beginTrace(1579799959);
            {
                // Kind 53 handles the settings tap on the creator-messaging request NUX. It logs
                // the tap first, whatever happens next.
                CreatorMessagingRequestNuxBottomsheet bottomsheet = (CreatorMessagingRequestNuxBottomsheet) target;
                CreatorMessagingRequestNuxBottomsheet.logSettingsTap(ThreadAction.SETTINGS, bottomsheet);

                SettingsLinkProvider linkProvider = (SettingsLinkProvider) ServiceLocator7.getManagedService(bottomsheet.serviceKey);

                Context context = (Context) extra;
                FbUserSession session = bottomsheet.fbUserSession;
                boolean useGarvoria = bottomsheet.useGarvoria;

                // The gate is read from the mobile config for this session, and together with
                // useGarvoria it decides below whether any screen opens.
                boolean settingsGateEnabled = CoroutineUtils.isEnabled(ProviderFactory.getMobileConfigFor(session, 1), 36320829025829188L);

                // When Garvoria is requested but the gate is off, no screen opens and the sheet is
                // only dismissed.
                if (!useGarvoria || settingsGateEnabled) {
                    ServiceLocator5.recordEvent(83783);
                    // The event and the impression are recorded only when a settings screen is
                    // about to open.
                    NuxImpressionLogger.logImpression(session, 0);

                    // With Garvoria, a config flag chooses between the people-settings URI route and
                    // the access-control Garvoria screen. Without Garvoria, the native reachability
                    // settings open with the upsell entry point.
                    if (useGarvoria) {
                        if (CoroutineUtils.isEnabled(MobileConfigProvider.getInstance(), 36319622143425393L)) {
                            SettingsLinkBuilder linkBuilder = (SettingsLinkBuilder) ServiceLocator7.getManagedService(linkProvider.linkBuilderKey);
                            String uriString = linkBuilder.peopleSettingsUrl();

                            Uri parsedUri = null;
                            try {
                                parsedUri = UriParser.parseUriOrNull(uriString);
                            } catch (SecurityException | UnsupportedOperationException e) {
                            }

                            // A settings URL that fails to parse opens nothing, but the sheet is
                            // still dismissed below.
                            if (parsedUri != null) {
                                Intent intent = ThreadViewHelper.newViewIntentForUri(parsedUri);
                                StateUtils.getBuilder()
                                        .build()
                                        .withModule("MESSENGER_GARVORIA_URI_MODULE")
                                        .startActivity(context, intent);
                            }

                        } else {
                            // The access-control request is built the same way as in kind 29.
                            // Entries are copied through putEntry with KeyHolderB.keys into
                            // redactedParams, and an immutable copy goes in as the other map.
                            LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
                            Boolean enabled = true;
                            if (DrawableFactory.createBitSet(0).nextClearBit(0) < 0) {
                                throw MessagingHelpers2.missingParamsError();
                            }

                            LinkedHashMap redactedParams = CoroutineUtils.newLinkedHashMap();
                            Iterator iterator = CollectionFactory.iteratorOf(params);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                StateUtils.putEntry(entry.getKey(), redactedParams, entry, KeyHolderB.keys);
                            }

                            Map immParams = MapFactory2.copyOf(params);
                            GarvoriaScreenRequest screenRequest = new GarvoriaScreenRequest(
                                    enabled,
                                    null,
                                    "com.garvoria.www.screen_query.creator_messaging.GarvoriaMessageAccessControlScreenQuery",
                                    null,
                                    null,
                                    immParams,
                                    redactedParams,
                                    719983200,
                                    0L,
                                    true
                            );

                            GarvoriaLauncher garvoriaLauncher = DrawableFactory.createGarvoriaLauncher(context, true);

                            StateUtils.launchGarvoria(
                                    context,
                                    screenRequest,
                                    new GarvoriaEntryConfig(null, null, null, null, null, false, false, false),
                                    garvoriaLauncher,
                                    1
                            );
                        }
                    } else {
                        // The native reachability settings screen receives the UPSELL entry point
                        // as an extra.
                        Intent intent = CoroutineUtils.createIntent(context, ReachabilitySettingsActivity.class);
                        intent.putExtra("entry_point", ReachabilityEntry.UPSELL);
                        ActivityLauncher.launch(context, intent);
                    }
                }

                // Dismissed on every path of this branch, including the path where no screen
                // opened.
                bottomsheet.dismissSheet();
                endMarker = -959414933;
                break;
            }
            default:
            {
                // Handles every kind without its own case. Target must be the channel
                // join-to-interact sheet.
                traceId = TraceLogger2.beginTrace(-455405339);
                ChannelJoinToInteractBottomSheetFragment fragment = (ChannelJoinToInteractBottomSheetFragment) target;

                FbUserSession session = fragment.fbUserSession;
                ArrayAccessor accessor = fragment.accessor;

                PropertyRef[] props = ChannelJoinToInteractBottomSheetFragment.PROPERTIES;
                // The thread id is read from the first property through the accessor. It is read
                // again below for the batch call.
                long threadId = CollectionFactory.toLong(accessor.readValue(props[0]));

                int unjoinedItemSource = fragment.itemSource;

                String entryPoint = fragment.threadEntrypoint;
                // The entry point is required, and a null value throws before anything is logged.
                if (entryPoint == null) {
                    Preconditions2.failNotNull("threadEntrypoint");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.checkNotNullAt(session, 0);

                ReplyFetchSource source = ReplyFetchSource.CHANNEL_JOIN_TO_INTERACT;
                String unjoinedItemSourceStr = String.valueOf(unjoinedItemSource);

                // The extra navigation parameters are the item source as a string, for example 3
                // becomes "3", and the entry point.
                Map extParams = MapFactory2.copyWith(
                        Pair2.of("unjoined_item_source", unjoinedItemSourceStr),
                        Pair2.of("entry_point", entryPoint)
                );

                int threadViewType = 37;
                int initialTab = 1;
                ThreadNavigator navigator = ThreadNavigator.getDefault();

                // Logs navigation with a thread view type of 37 and an initial tab of 1 through
                // the default navigator.
                ThreadNavigator.logNavigation(source, session, threadId, extParams, threadViewType, initialTab, navigator);

                MailboxBatchFeature mailbox = (MailboxBatchFeature) DrawableFactory.getFeature(fragment, 83288);
                LithoView lithoView = fragment.getLithoView();

                // Rebuilds the sheet's Litho content as a NUX component with the sheet's title and
                // data, a transparent background, a 20.0 corner radius, and cancelable set.
                NuxComponentBuilderCompat compat = NuxComponentBuilder.create(fragment.getLithoView().A0B);
                compat.setTitle(fragment.getTitleText());

                NuxData nuxData = fragment.getNuxData();
                NuxComponentBuilder builder = compat.component;
                builder.data = nuxData;
                builder.background = NuxBackgroundColor.TRANSPARENT;

                compat.setCornerRadius(20.0F);
                builder.cancelable = true;

                lithoView.A14(compat.build());

                long batchThreadId = CollectionFactory.toLong(accessor.readValue(props[0]));
                String threadEntrypoint = fragment.threadEntrypoint;
                if (threadEntrypoint == null) {
                    Preconditions2.failNotNull("threadEntrypoint");
                    throw ExceptionFactory.createAndThrow();
                }
                // An empty entry point is replaced by the PUBLIC_CHATS_JOIN_TO_INTERACT value, and
                // a non-empty one is kept as it is.
                String resolvedEntrypoint = threadEntrypoint.length() == 0
                        ? LoggerEntryPoint.PUBLIC_CHATS_JOIN_TO_INTERACT.mValue
                        : threadEntrypoint;

                // Opens the mailbox batch for the thread, with a callback dispatcher bound to the
                // fragment.
                mailbox.openBatch(null, new MailboxCallbackDispatcher2(fragment, 36), resolvedEntrypoint, batchThreadId);
                endMarker = 1345905922;
                break;
            }
        }
        // Closes the trace opened by the branch that ran. A branch that throws skips this call,
        // because it is not in a finally block.
        TraceLogger2.endTrace(endMarker, traceId);
    }
}
