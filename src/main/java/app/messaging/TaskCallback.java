/*
 * Routes the result of an asynchronous operation to one of many unrelated callers through a single
 * ResultCallback: the int type fixed at construction picks the branch that onSuccess and onFailure
 * each run, and primary and secondary carry the two objects that branch casts to its own types. A
 * given type number belongs to the same caller in both methods, so the pair passed in must satisfy
 * the casts of both branches or a ClassCastException follows. Branches change state on the objects
 * they receive (loader maps, view models, futures, fragments), and several post work to a handler
 * or executor instead of acting inline. Success branches 8 and 31 hand bad data or parse errors to
 * onFailure, so the two methods call into each other.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.graphql.executor.GraphQLResult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.advancedcryptotransport.model.PeerDevice;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bugreporter.activity.bugreport.BugReportFragment;
import com.facebook.bugreporter.m4a.thankyou.BugReporterM4aThankYouFragment;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.parody.ParodyRepository;
import com.facebook.messaging.encryptedbackups.model.DeviceInfo;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.media.download.params.response.DownloadedMedia;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.model.ReachabilitySetting;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.model.ReachabilitySettingsData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stickers.generatedstickers.search.GeneratedStickerSearchFragment;
import com.facebook.stickers.keyboardls.stickergrid.StickerGridView;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.service.models.FetchStickerPacksResult;
import com.facebook.stickers.store.StickerStoreFragment;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.listview.EmptyListViewItem;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class TaskCallback implements ResultCallback {
    /**
     * First context object. Its runtime type depends entirely on type, for example a PerfMarker
     * for type 0, a Function1 for type 2 and a StickerStoreFragment for type 40. It is final, so
     * the targets of a callback cannot change after it is built.
     */
    public final Object primary;
    /**
     * Second context object, cast per branch like primary. Some branches use only one of the two
     * fields, and some treat a field as an optional value that may be null (type 29 checks both
     * for null).
     */
    public final Object secondary;
    /**
     * Selects the branch in both callbacks. A value with no case in onFailure, such as 10, 16 or
     * anything above 42, does nothing there; in onSuccess any value without a case, including 42,
     * falls to the default branch, which treats primary as a ResultSlot.
     */
    public final int type;

    /**
     * Stores both objects in the order given, with no checks; nothing is cast until a callback
     * runs.
     */
    public TaskCallback(Object primary, Object secondary, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Java picks this overload only when both arguments are statically StateHolder. Only type 3
     * keeps the order (3 - type is 0); every other type stores the first argument as secondary and
     * the second as primary. Example: with StateHolders a and b, new TaskCallback(a, b, 7) gives
     * primary b and secondary a, which decides which holder case 7 registers with 37 and which
     * with 38 on failure.
     */
    public TaskCallback(StateHolder primary, StateHolder secondary, int type) {
        this.type = type;
        switch (3 - type) {
            case 0:
                this.primary = primary;
                this.secondary = secondary;
                return;
            default:
                this.secondary = primary;
                this.primary = secondary;
                return;
        }
    }

    /**
     * Its parameters are typed Object, so it always calls the order-preserving constructor even
     * for StateHolder arguments: create(a, b, 7) and new TaskCallback(a, b, 7) with StateHolders
     * store the pair in opposite fields.
     */
    public static TaskCallback create(Object primary, Object secondary, int type) {
        return new TaskCallback(primary, secondary, type);
    }

    /**
     * Handles a failed operation for the caller that type identifies; th is the failure. Many
     * branches first pass th to a Preconditions2 check, and every branch returns when done, so no
     * case runs into the next except 10, which shares the empty default.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 0:
                // Records how long the request took, as the success branch does, with one
                // difference: an empty request name is annotated as "unknown". Example: startTime
                // 1000 and elapsedRealtime 1450 give a duration of 450 ms.
                TimedRequest timedRequest = (TimedRequest) this.secondary;
                long max = SystemClock.elapsedRealtime() - timedRequest.startTime;
                String requestName = timedRequest.name.length() > 0 ? timedRequest.name : "unknown";
                PerfMarker perfMarker = (PerfMarker) this.primary;
                perfMarker.annotate(PerfAnnotation.REQUEST_NAME.label, requestName);
                PerfAnnotation durationAnnotation = PerfAnnotation.DURATION;
                Long valueOf = Long.valueOf(max);
                // intValue keeps only the low 32 bits of the long, so the annotated duration is
                // exact only below 2^31 ms, about 24.8 days.
                int intValue = valueOf.intValue();
                String str = durationAnnotation.label;
                Preconditions2.checkNotNull(str);
                // The duration is written only when PerfMarker.getLogger returns a logger; when it
                // returns null the duration is dropped, though the name annotation above has
                // already been made.
                QuickPerformanceLogger qpl = PerfMarker.getLogger(perfMarker);
                if (qpl != null) {
                    qpl.markerAnnotate(807484583, perfMarker.instanceKey, str, intValue);
                    return;
                }
                return;
            case 1:
                // Bug report finalization failed. The in-progress flag is cleared before
                // onFinalizationComplete is called with a null intent, and then the failed state
                // and the exception text are logged through the lazily provided event logger,
                // which is fetched twice from the same LazyProvider4.
                BugReportHost reportHost = (BugReportHost) this.primary;
                BugReportFragment bugReportFragment = (BugReportFragment) reportHost.fragment;
                bugReportFragment.finalizationInProgress = false;
                BugReportFragment.onFinalizationComplete((Intent) null, bugReportFragment);
                LazyProvider4 loggerLazy = bugReportFragment.reportLoggerLazy;
                BugReportEventLogger.logState((BugReportEventLogger) loggerLazy.get(), "report_finalization_failed", "report_state");
                ((BugReportEventLogger) loggerLazy.get()).logFailure(th.toString());
                return;
            case 2:
                // The primary Function1 always receives a ParodyLoadFailed with status
                // IntConstants.FAILED here, while the success branch sends a ParodyLoaded only
                // when both fields are present and sends nothing otherwise.
                Integer num = IntConstants.FAILED;
                ParodyLoadFailed loadFailed = new ParodyLoadFailed();
                loadFailed.status = num;
                ((Function1) this.primary).invoke(loadFailed);
                return;
            case 3:
                // After logging, CallsSearchFailureRunnable is posted to
                // CallsSearchThreads.MAIN_HANDLER instead of changing the StateHolder inline; the
                // success branch posts to the same handler, so both outcomes reach the search
                // state on that handler's thread.
                Preconditions2.checkNotNullParameter(th, 0);
                Logger4.logFailure("CallsSearch", th, "Failed to load call logs for search");
                Handler handler = CallsSearchThreads.MAIN_HANDLER;
                StateHolder searchState = (StateHolder) this.secondary;
                handler.post(new CallsSearchFailureRunnable(searchState));
                return;
            case 4:
                // A CancellationException is dropped without logging or dispatch. Any other
                // failure is logged and dispatched as an empty nickname map, the same fallback the
                // success branch uses for a null result, so the state still receives a map.
                Preconditions2.checkNotNullParameter(th, 0);
                if (!(th instanceof CancellationException)) {
                    Logger4.logFailure("ContactPicker", th, "Failed to load contact nicknames");
                    Map emptyNicknames = MapFactory2.emptyMap();
                    StateHolder nicknameState = (StateHolder) this.secondary;
                    NicknameResultDispatcher.dispatch((FbUserSession) this.primary, nicknameState, emptyNicknames);
                    return;
                }
                return;
            case 5:
                // Failure is signalled through primary. The success branch signals success through
                // secondary and also treats a null thread as failure on primary, so primary is the
                // failure target in both methods.
                Preconditions2.checkNotNull(th);
                Logger4.logException("CloseFriendsFeedReplySender", "Failed to resolve reply thread", th);
                AlphaMath.notifyFailure(this.primary);
                return;
            case 6:
                ((SettableResult) this.primary).set(ImmutableList.of());
                return;
            case 7:
                // Both holders are registered here, secondary with 37 and primary with 38; success
                // instead updates secondary with the wrapped result and registers primary with 39.
                // Which object ends up in which field depends on the constructor used.
                DispatchFunction7.register((StateHolder) this.secondary, 37);
                DispatchFunction7.register((StateHolder) this.primary, 38);
                return;
            case 8:
                // A toast is shown only when getContext returns non-null and the member selection
                // has not yet loaded; a missing memberData throws. The success branch reroutes
                // invalid server data here, so this path also covers bad responses.
                OmnipickerViewModel omnipickerViewModel = ((NonAddableRecipientsLoader) this.primary).fragment;
                if (omnipickerViewModel.getContext() != null) {
                    OmnipickerAddMemberData memberData = omnipickerViewModel.memberData;
                    if (memberData == null) {
                        Checks.throwUninitialized("memberData");
                        throw ExceptionFactory.createAndThrow();
                    } else if (!memberData.selection.hasLoaded()) {
                        AlphaMath.showToast(omnipickerViewModel.getContext(), 2132024426, 1);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                // Shows a toast on the controller's host and logs through the lazily provided
                // debug logger; nothing is retried and the listener is not told.
                ToastPresenter toastPresenter = (ToastPresenter) MessagingUtils.getService(this.primary, 114780);
                AddChatMembersController membersController = (AddChatMembersController) this.secondary;
                toastPresenter.show(membersController.host, new ToastMessage(2132024426));
                ((DebugLogger) LazyProvider4.get(membersController.loggerLazy)).log("AddChatMembersController fetchThreadWhitelistAudienceList() failed");
                return;
            // Type 10, and every type without its own case here (16, or any value above 42 or
            // below 0), ignores failures.
            case 10:
            default:
                return;
            case 11:
                // Only logs; the send failure reaches no caller.
                Preconditions2.checkNotNull(th);
                Logger4.logException("HighlightsTabComposerMessageSender", "Send message failure", th);
                return;
            case 12:
                // Logs and hands the primary Function1 an empty list, the same fallback the
                // success branch uses, so the consumer always gets a list.
                Preconditions2.checkNotNull(th);
                Logger4.logThrowable("HomebaseFamilySuggestionsLoader", "Failed to load Homebase family suggestions", th);
                ((Function1) this.primary).invoke(EmptyList2.INSTANCE);
                return;
            case 13:
                // Logs with the attachment id read from the MediaResource in primary; the drawee
                // view in secondary is left untouched.
                Preconditions2.checkNotNullParameter(th, 0);
                Logger4.logWithCauseAndArg("EphemeralMediaViewerPhotoController", th, "Failed to get FbDraweeControllerBuilder from ImagePipelineWrapper. attachment fbid = ", ((MediaResource) this.primary).getAttachmentId());
                return;
            case 14:
                Preconditions2.checkNotNull(th);
                Logger4.logException("SecurityAlertsViewModel", StringTable2.lookup(249), th);
                return;
            case 15:
                Preconditions2.checkNotNull(th);
                // Unmute failed: the user key in primary is removed from the hidden-user store of
                // the BlockChecker in secondary and change listeners are notified before the error
                // is logged; objArr exists only to fill the %s in that log format.
                Logger4.logException("MontageHiddenUserHelper", "GQL -  unmute user failed", th);
                BlockChecker blockChecker = (BlockChecker) this.secondary;
                Object[] objArr = new Object[1];
                UserKey userKey = (UserKey) this.primary;
                objArr[0] = userKey;
                blockChecker.hiddenUserStore.remove(MessagingUtils.singletonOf(userKey));
                BlockChecker.notifyChanged(blockChecker);
                Logger4.logFormatted("MontageHiddenUserHelper", "Error marking %s as unhidden on server", objArr);
                return;
            case 17:
                ((ThreadResultListener) this.primary).onResult((ThreadResolution) this.secondary);
                return;
            case 18:
                // Both montage bucket types only log on failure; the bucket callback in primary is
                // not invoked, so callers waiting on it receive nothing.
                Logger4.logFailure(MontageBucketLoader.TAG, "Failed to load montage buckets");
                return;
            case 19:
                Logger4.logFailure(MontageBucketLoader.TAG, "failed to load montage buckets during paginated call");
                return;
            case 20:
                // The open listener is optional; when set, it is told which thread key failed to
                // resolve.
                Preconditions2.checkNotNull(th);
                Logger4.logException("MontageListFragment", "Failed to fetch ThreadKey!", th);
                MontageListController listController = (MontageListController) this.secondary;
                ThreadKey threadKey = (ThreadKey) this.primary;
                ThreadOpenListener openListener = listController.openListener;
                if (openListener != null) {
                    openListener.onFetchFailed(threadKey);
                    return;
                }
                return;
            case 21:
                // The callback hears of the error before isFetching is cleared, the same order the
                // success branch uses.
                Preconditions2.checkNotNullParameter(th, 0);
                Logger4.logException("FetchEligibleContentForMetaGalleryHelper", "Failed to fetch eligible content for Meta Gallery", th);
                ((MetaGalleryCallback) this.primary).onError();
                ((MetaGalleryHelper) this.secondary).isFetching = false;
                return;
            case 22:
                // The pending user in primary is resolved anyway, skipping the blocked-user check
                // that the success branch runs against the fetched user.
                Preconditions2.checkNotNull(th);
                Logger4.logThrowable("omni_picker", "Failed to fetch user from UserCache", th);
                PendingOmnipickerFragment.onUserResolved((PendingOmnipickerFragment) this.secondary, (User) this.primary);
                return;
            case 23:
                // Failing to look up the existing group falls back to creating a new group on the
                // default executor, the same path success takes when no usable summary comes back.
                OmnipickerViewModel omnipickerViewModel2 = (OmnipickerViewModel) this.secondary;
                ExecutorHolder4.eventLogger(omnipickerViewModel2).log("OmnipickerAddGroupMemberFragment", "resurrectExistingGroup Failure createGroup");
                Executor executor = MessagingHelpers.defaultExecutor();
                GroupCreator groupCreator = new GroupCreator(ThreadSettingsHelpers.contextFor(omnipickerViewModel2, 147922));
                executor.execute(new CreateGroupRunnable(groupCreator, omnipickerViewModel2, executor));
                return;
            case 24:
                Preconditions2.checkNotNull(th);
                Logger4.logThrowable("OmnipickerGroupCentricFrag", "Failed to fetch users for group thread expansion", th);
                return;
            case 25:
                // Mirrors type 5: log, then signal failure through primary.
                Preconditions2.checkNotNull(th);
                Logger4.reportError("MsgrQuicksnapReactionReplySender", StringUtils2.concat("Failed to resolve reaction-reply thread: ", CollectionFactory.describe(th)));
                AlphaMath.notifyFailure(this.primary);
                return;
            case 26:
                // Opens MissedCallFallback for the context in primary; the success branch falls
                // back to the same call when launching the call intent throws.
                MissedCallFallback.open((Context) this.primary);
                return;
            case 27:
                Preconditions2.checkNotNull(th);
                ((SettableResult) this.primary).setException(th);
                return;
            case 28:
                // Forwards to ProcessingCoordinator.onError with IntConstants.UNKNOWN as the error
                // type; success passes the outcome's own errorType when one is set.
                Preconditions2.checkNotNull(th);
                ProcessingCoordinator.onError((ProcessingRequest) this.primary, (ProcessingCoordinator) this.secondary, IntConstants.UNKNOWN, th);
                return;
            case 29:
                Preconditions2.checkNotNullParameter(th, 0);
                // Both fields are optional here: the marker ends with action value 3 (success uses
                // 2) only if a logger is present, and the error callback runs only if one was
                // supplied.
                Logger4.logFormatted("DirectImageSendHelper", "Failed to send image to thread: %s", th.getMessage());
                QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) this.primary;
                if (quickPerformanceLogger != null) {
                    quickPerformanceLogger.markerEnd(948044874, 6, (short) 3);
                }
                Function1 function1 = (Function1) this.secondary;
                if (function1 != null) {
                    function1.invoke(th);
                    return;
                }
                return;
            case 30:
                Preconditions2.checkNotNull(th);
                Logger4.logException("HatchPendingCallCoordinator", "Failed to acknowledge pending Hatch call over WARP", th);
                // The future gets primary only when it is REJECTED_BEFORE_HANDOFF; any other
                // outcome is replaced by FAILED_AFTER_HANDOFF. Example: primary
                // REJECTED_BEFORE_HANDOFF stays, any other primary becomes FAILED_AFTER_HANDOFF.
                // Success sets primary unchanged.
                SettableResult outcomeFuture = ((PendingCallCoordinator) this.secondary).outcomeFuture;
                Object outcome = this.primary;
                if (outcome != HandoffOutcome.REJECTED_BEFORE_HANDOFF) {
                    outcome = HandoffOutcome.FAILED_AFTER_HANDOFF;
                }
                outcomeFuture.set(outcome);
                return;
            case 31:
                // Reports the exception message; the success branch also lands here when parsing
                // its JSON throws.
                Preconditions2.checkNotNull(th);
                ((RequestErrorReporter) this.secondary).reportError(th.getMessage());
                return;
            case 32:
                // The error is logged and then propagated to the future in secondary, so whoever
                // awaits the thread key sees the same exception.
                Logger4.logException("ThreadKeyUtil", "Failed to create group thread", th);
                ((SettableResult) this.secondary).setException(th);
                return;
            case 33:
                // Shows an error through the component found for the context in primary; the
                // success branch uses the same call for a failed or unusable download.
                Preconditions2.checkNotNull(th);
                Context context = (Context) this.primary;
                MessagingFactory.showError(ComponentLocator2.get(context, 49262));
                return;
            case 34:
                Preconditions2.checkNotNull(th);
                ((ErrorHandler) this.primary).onError(th);
                return;
            // Failure is ignored; only success updates the matching setting.
            case 35:
                return;
            case 36:
                ((UserLookup) this.primary).resultFuture.setException(th);
                return;
            case 37:
                // The capability lookup failed, so contacts load with the default filter, the same
                // as success when the skip capability is absent.
                ContactPickerLoader contactLoader = (ContactPickerLoader) this.secondary;
                FbUserSession fbUserSession = (FbUserSession) this.primary;
                ContactPickerLoader.load(fbUserSession, ContactPickerLoader.defaultFilter(fbUserSession, contactLoader), contactLoader);
                return;
            case 38:
                Preconditions2.checkNotNullParameter(th, 0);
                Logger4.logFormatted(((NoteReplySender) this.secondary).tag, "Send message failure: %s", new Object[]{th.getMessage()});
                return;
            case 39:
                Preconditions2.checkNotNullParameter(th, 0);
                // Clears the loading indicator of the grid item whose id matches the sticker in
                // primary. Nothing happens when the grid is gone or the sticker is no longer in it
                // (index below 0); the success branch throws in those cases instead.
                Logger4.logWithCause("GeneratedStickerSearchFragment", th, "Fetching user generated animated sticker failed");
                GeneratedStickerSearchFragment generatedStickerSearchFragment = (GeneratedStickerSearchFragment) this.secondary;
                StickerGridView stickerGridView = generatedStickerSearchFragment.stickerGridView;
                if (stickerGridView != null) {
                    int stickerIndex = stickerGridView.indexOfSticker(((Sticker) this.primary).id);
                    if (stickerIndex >= 0) {
                        StickerGridView stickerGridView2 = generatedStickerSearchFragment.stickerGridView;
                        if (stickerGridView2 != null) {
                            stickerGridView2.setItemLoading(stickerIndex, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 40:
                // Soft-reports the failure and builds an analytics event; a null session throws an
                // IllegalStateException before the event is logged or the message shown.
                Preconditions2.checkNotNullParameter(th, 0);
                StickerTab storeTab = (StickerTab) this.secondary;
                Logger4.logClassFormatted(StickerStoreFragment.class, "Fetching store packs tab failed: %s", th, storeTab);
                StickerStoreFragment stickerStoreFragment = (StickerStoreFragment) this.primary;
                LazyProvider4.errorReporter(stickerStoreFragment.errorReporterLazy).softReport(StickerStoreFragment.class.getName(), StringConcat.concat("Fetching store packs tab failed: ", storeTab), th);
                StickerStoreLogger storeLogger = stickerStoreFragment.storeLogger;
                AnalyticsEvent2 storeEvent = ExecutorHolder4.newEvent("sticker_store");
                storeEvent.put("action", "sticker_store_tab_load_error");
                storeEvent.put("store_tab", storeTab.toString());
                if (stickerStoreFragment.session != null) {
                    storeLogger.log(storeEvent);
                    // The message id defaults to one value and switches to another only for a
                    // ServiceException whose errorCode is CONNECTION_FAILURE, so every other
                    // failure shows the default message.
                    boolean z = th instanceof ServiceException;
                    int i = 2132024408;
                    if (z && ((ServiceException) th).errorCode == ErrorCode.CONNECTION_FAILURE) {
                        i = 2132037689;
                    }
                    // A missing emptyListViewItem throws; when present it shows the chosen message
                    // and stops its loading state.
                    EmptyListViewItem emptyListViewItem = stickerStoreFragment.emptyListViewItem;
                    if (emptyListViewItem != null) {
                        emptyListViewItem.setMessage(i);
                        EmptyListViewItem emptyListViewItem2 = stickerStoreFragment.emptyListViewItem;
                        if (emptyListViewItem2 != null) {
                            emptyListViewItem2.setLoading(false);
                            return;
                        } else {
                            Preconditions2.throwUninitialized("emptyListViewItem");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        Preconditions2.throwUninitialized("emptyListViewItem");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            case 41:
                // The cached last result is reset to an empty weak reference before
                // onSearchFailed, so a failed search leaves no earlier result cached; the request
                // id lets the controller identify which search failed.
                MediaSearchRequest searchRequest = (MediaSearchRequest) this.secondary;
                MediaSearchController mediaSearchController = searchRequest.controller;
                mediaSearchController.lastResult = CoroutineUtils.weakRef(null);
                MediaSearchController.onSearchFailed(mediaSearchController, searchRequest.requestId);
                return;
            case 42:
                // Stores the value held in secondary into the slot whatever th is; the default
                // success branch stores the result instead, so secondary is the fallback value.
                ResultSlot resultSlot = (ResultSlot) this.primary;
                resultSlot.value.set(this.secondary);
                return;
        }
    }

    /**
     * Delivers a result for the caller that type identifies; obj may be null and each branch casts
     * it to what that caller produces. Any type without a case here, including 42, uses the
     * default branch at the end.
     */
    @Override
    public void onSuccess(Object obj) {
        // Working copy of the result; only the default branch reassigns it, replacing null with an
        // empty list.
        Object obj2 = obj;
        switch (this.type) {
            case 0:
                // Same timing as the failure branch, except that the request name is annotated as
                // given, even when empty.
                TimedRequest timedRequest = (TimedRequest) this.secondary;
                long max = SystemClock.elapsedRealtime() - timedRequest.startTime;
                PerfMarker perfMarker = (PerfMarker) this.primary;
                perfMarker.annotate(PerfAnnotation.REQUEST_NAME.label, timedRequest.name);
                PerfAnnotation durationAnnotation = PerfAnnotation.DURATION;
                Long valueOf = Long.valueOf(max);
                int intValue = valueOf.intValue();
                String str = durationAnnotation.label;
                Preconditions2.checkNotNull(str);
                QuickPerformanceLogger qpl = PerfMarker.getLogger(perfMarker);
                if (qpl != null) {
                    qpl.markerAnnotate(807484583, perfMarker.instanceKey, str, intValue);
                    return;
                }
                return;
            case 1:
                Intent intent = (Intent) obj2;
                ((MobileConfigUnsafeContext) ((MobileConfigContext) this.secondary)).readFlag(36314021502131584L);
                BugReportFragment bugReportFragment = (BugReportFragment) ((BugReportHost) this.primary).fragment;
                LazyHolder defaultLazy = BugReportFragment.defaultLazy;
                bugReportFragment.m4aLazy.get();
                // The dismiss listener keeps the intent and this callback, so the thank-you dialog
                // can act on them when it is dismissed.
                ThankYouDismissListener dismissListener = new ThankYouDismissListener(intent, this);
                BugReporterM4aThankYouFragment bugReporterM4aThankYouFragment = new BugReporterM4aThankYouFragment(0);
                bugReporterM4aThankYouFragment.dismissListener = dismissListener;
                // The dialog is shown only when the fragment can show dialogs, but logging and
                // completion below run either way.
                if (bugReportFragment.canShowDialogs()) {
                    bugReporterM4aThankYouFragment.showDialog(bugReportFragment.getChildFragmentManager(), "BugReportM4aThankYouFragment");
                }
                LazyProvider4 loggerLazy = bugReportFragment.reportLoggerLazy;
                BugReportEventLogger.logState((BugReportEventLogger) loggerLazy.get(), "report_finalization_success", "report_state");
                BugReportEventLogger eventLogger = (BugReportEventLogger) loggerLazy.get();
                bugReportFragment.reportConfig.getClass();
                // Each tracker records a snapshot of its own state, taken through
                // AtomicFlags.snapshot at the moment of success.
                FinalizationFlowTracker flowTracker = (FinalizationFlowTracker) LazyProvider4.get(eventLogger.flowTrackerLazy);
                flowTracker.record(AtomicFlags.snapshot(flowTracker.state));
                FinalizationSessionTracker sessionTracker = (FinalizationSessionTracker) LazyProvider4.get(eventLogger.sessionTrackerLazy);
                sessionTracker.record(AtomicFlags.snapshot(sessionTracker.state));
                // Completion runs last, after the success state is logged, and receives the
                // intent, where the failure branch passes null.
                BugReportFragment.onFinalizationComplete(intent, bugReportFragment);
                return;
            case 2:
                // The same profile tree is read twice with the same ids, once for the name and
                // once for the type. Only when both are non-null is the name cached on the
                // ParodyRepository and a ParodyLoaded sent; a null response or missing field sends
                // nothing.
                TreeModel parodyResponse = (TreeModel) obj2;
                ParodyType parodyType = null;
                if (parodyResponse != null) {
                    TreeModel profileTree = CoroutineUtils.getChildTree(parodyResponse, ParodyProfileTree.class, -1704445652, 1313132357);
                    String parodyName;
                    if (profileTree != null) {
                        parodyName = profileTree.getCachedNullableString(302729301);
                    } else {
                        parodyName = null;
                    }
                    TreeModel typeTree = CoroutineUtils.getChildTree(parodyResponse, ParodyProfileTree.class, -1704445652, 1313132357);
                    if (typeTree != null) {
                        parodyType = (ParodyType) typeTree.getCachedEnum(730835535, ParodyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    if (parodyName != null && parodyType != null) {
                        ((ParodyRepository) this.secondary).parodyName = parodyName;
                        ParodyLoaded parodyLoaded = new ParodyLoaded();
                        parodyLoaded.name = parodyName;
                        parodyLoaded.type = parodyType;
                        ((Function1) this.primary).invoke(parodyLoaded);
                        return;
                    }
                }
                return;
            case 3:
                // A null list is grouped as an empty one. The log reports the raw count (0 for
                // null) and the grouped count, and the posted runnable receives both holders plus
                // the grouped list.
                List list = (List) obj2;
                List grouped = CallLogGrouper.INSTANCE.groupByThread(list != null ? list : EmptyList2.INSTANCE);
                Logger4.logFormat("CallsSearch", "Loaded %d call logs for search, grouped to %d", Integer.valueOf(list != null ? list.size() : 0), Integer.valueOf(IteratorUtil.sizeOf(grouped)));
                Handler handler = CallsSearchThreads.MAIN_HANDLER;
                StateHolder resultState = (StateHolder) this.primary;
                StateHolder searchState = (StateHolder) this.secondary;
                handler.post(new CallsSearchResultRunnable(resultState, searchState, grouped));
                return;
            case 4:
                // A null map is replaced by an empty one so the dispatcher always receives a map,
                // matching the failure branch.
                Map map = (Map) obj2;
                if (map == null) {
                    map = MapFactory2.emptyMap();
                }
                StateHolder nicknameState = (StateHolder) this.secondary;
                NicknameResultDispatcher.dispatch((FbUserSession) this.primary, nicknameState, map);
                return;
            case 5:
                // A null thread counts as failure and is signalled through primary; a resolved
                // thread goes to secondary together with the result.
                if (obj == null) {
                    Logger4.reportError("CloseFriendsFeedReplySender", "Resolved a null thread for recipient");
                    AlphaMath.notifyFailure(this.primary);
                    return;
                }
                AlphaMath.notifySuccess(this.secondary, obj);
                return;
            case 6:
                // Walks result, root tree and devices tree; if any level is null the future gets
                // an empty list. Otherwise every device tree becomes a DeviceInfo, the list
                // completes the future, and the device count is saved for the current user.
                GraphQLResult devicesResult = (GraphQLResult) obj2;
                if (devicesResult != null) {
                    TreeModel devicesRoot = MessagingUtils.getTree(devicesResult);
                    if (devicesRoot != null) {
                        TreeModel devicesTree = CoroutineUtils.getChildTree(devicesRoot, BackupDevicesTree.class, -1898788623, 1345705736);
                        if (devicesTree != null) {
                            ImmutableList cachedTreeList = devicesTree.getCachedTreeList(1559801053, BackupDeviceTree.class, 255412484);
                            SettableResult devicesFuture = (SettableResult) this.primary;
                            BackupDeviceStore deviceStore = (BackupDeviceStore) this.secondary;
                            List deviceTrees = ListUtils2.toList(cachedTreeList);
                            AbstractCollection deviceInfos = ListCopier.sizedListFor(deviceTrees);
                            Iterator deviceIterator = deviceTrees.iterator();
                            while (deviceIterator.hasNext()) {
                                // The label joins the two name parts with a single space after
                                // null parts are dropped. Example: "A" and null give "A", "A" and
                                // "B" give "A B", and two nulls give "".
                                String[] nameParts = new String[2];
                                TreeModel deviceTree = AlphaMath.nextTree(deviceIterator);
                                Preconditions2.checkNotNull(deviceTree);
                                nameParts[0] = deviceTree.getCachedNullableString(-1969347631);
                                nameParts[1] = deviceTree.getCachedNullableString(104069929);
                                List presentParts = kotlin.collections.CollectionsKt.listOfNotNull(nameParts);
                                String deviceLabel = !presentParts.isEmpty() ? ListUtils2.join(" ", "", "", presentParts) : "";
                                String cachedNullableString = deviceTree.getCachedNullableString(-139935956);
                                Number seconds;
                                Long timestampMs;
                                // The timestamp string must parse as a long; a missing or
                                // unparsable value leaves timestampMs null. Example: "1700000000"
                                // becomes 1700000000000.
                                if (cachedNullableString != null && (seconds = LongParser.toLongOrNull(cachedNullableString)) != null) {
                                    // seconds to milliseconds
                                    timestampMs = seconds.longValue() * 1000L;
                                } else {
                                    timestampMs = null;
                                }
                                String cachedNullableString2 = deviceTree.getCachedNullableString(1457964180);
                                String cachedNullableString3 = deviceTree.getCachedNullableString(25209764);
                                // The fourth value defaults to "" when absent, while the third may
                                // stay null.
                                deviceInfos.add(new DeviceInfo(timestampMs, deviceLabel, cachedNullableString2, cachedNullableString3 == null ? "" : cachedNullableString3));
                            }
                            // The future is completed before the count is stored, so consumers can
                            // proceed even if the preference write is slow; the stored count
                            // equals the number of device trees.
                            devicesFuture.set(ImmutableList.copyOf(deviceInfos));
                            long size = (long) ListUtils2.toList(cachedTreeList).size();
                            PrefsEditor2 editor = LazyProvider4.editor(deviceStore.prefsLazy);
                            // The count key is scoped to the current user, and commitImmediately
                            // writes it at once rather than deferring.
                            editor.putLong(EventKeyFactory.forUser((UserContext3) LazyProvider4.get(deviceStore.userContextLazy), NuxPrefKeys.BACKUP_DEVICE_COUNT), size);
                            editor.commitImmediately();
                            return;
                        }
                    }
                }
                ((SettableResult) this.primary).set(ImmutableList.of());
                return;
            case 7:
                ((StateHolder) this.secondary).update(CallbackProvider.wrap(obj2, 99));
                DispatchFunction7.register((StateHolder) this.primary, 39);
                return;
            case 8:
                // Collects ids of members that cannot be added. Null or empty ids are logged and
                // skipped, and duplicates collapse in the HashSet. The set replaces
                // memberData.nonAddableIds as a whole, and a null memberData throws.
                GraphQLResult recipientsResult = (GraphQLResult) obj2;
                Preconditions2.checkNotNull(recipientsResult);
                NonAddableQueryData queryData = (NonAddableQueryData) recipientsResult.getData();
                if (queryData != null) {
                    NonAddableThread nonAddableThread = queryData.getThread();
                    if (nonAddableThread != null) {
                        NonAddableConnection nonAddableConnection = nonAddableThread.getNonAddable();
                        if (nonAddableConnection != null) {
                            HashSet nonAddableIds = CollectionFactory.newHashSet();
                            Iterator it = ProviderFactory.iteratorOf(nonAddableConnection.getNodes());
                            while (it.hasNext()) {
                                NonAddableMember member = (NonAddableMember) it.next();
                                String id = member.getId();
                                if (id == null || id.length() == 0) {
                                    Logger4.logWarning("NonAddableRecipientsLoader", "non addable members from server has a null id");
                                } else {
                                    nonAddableIds.add(id);
                                }
                            }
                            OmnipickerAddMemberData omnipickerAddMemberData = ((NonAddableRecipientsLoader) this.primary).fragment.memberData;
                            if (omnipickerAddMemberData == null) {
                                Checks.throwUninitialized("memberData");
                                throw ExceptionFactory.createAndThrow();
                            }
                            omnipickerAddMemberData.nonAddableIds = nonAddableIds;
                            return;
                        }
                    }
                }
                // A missing data, thread or connection level reroutes to onFailure with a new
                // exception, which may show the not-loaded toast.
                onFailure(CollectionFactory.newException("Server returned invalid data for non addable recipients"));
                return;
            case 9:
                // A null result is both logged and sent to the error reporter, yet member data is
                // still marked READY when a listener exists, so the flow continues without the
                // list.
                if (obj2 == null) {
                    Logger4.reportError("AddChatMembersController", "Add group members returns empty whitelist user ids from server.");
                    LazyProvider4.errorReporter(((AddChatMembersController) this.secondary).errorReporterLazy).reportMessage("AddChatMembersController", "Add group members returns empty whitelist user ids from server.");
                }
                AddMembersListener membersListener = ((AddChatMembersController) this.secondary).listener;
                if (membersListener != null) {
                    if (obj2 == null) {
                        ImmutableList.of();
                    }
                    OmnipickerAddMemberData.updateState(membersListener.memberData, IntConstants.READY);
                    return;
                }
                return;
            case 10:
                // A null thread key is ignored. Otherwise OpenThreadTask is posted on the
                // UiThreadExecutor provided lazily from primary instead of running on the
                // callback's thread.
                ThreadKey threadKey2 = (ThreadKey) obj2;
                if (threadKey2 != null) {
                    ((UiThreadExecutor) LazyProvider4.getUntyped(this.primary)).post(new OpenThreadTask((PendingThreadHandler) this.secondary, threadKey2));
                    return;
                }
                return;
            case 11:
                // A null thread result sends nothing. The reply is dispatched only when replyText
                // is set, and the owner id must be non-null (checked with a message from
                // StringTable7), since it is unboxed to a long.
                ThreadResult threadResult = (ThreadResult) obj2;
                if (threadResult != null) {
                    HighlightsSender highlightsSender = (HighlightsSender) this.secondary;
                    HighlightsMessage highlightsMessage = (HighlightsMessage) this.primary;
                    HighlightsSender.showErrorToast(highlightsSender);
                    MailboxMutations mailboxMutations = (MailboxMutations) ServiceLocator.get(highlightsSender.appContext, 83269);
                    String replyText = highlightsMessage.replyText;
                    if (replyText != null) {
                        String threadId = threadResult.threadId;
                        HighlightsFeedContent highlightsFeedContent = highlightsSender.content;
                        String contentId = highlightsFeedContent.contentId;
                        Number number = highlightsFeedContent.ownerId;
                        Preconditions2.checkNotNullWithMessage(number, StringTable7.lookup(3));
                        long longValue = number.longValue();
                        String contentType = highlightsFeedContent.contentType;
                        long sentAt = LazyProvider4.getLong(highlightsSender.clockLazy);
                        MailboxApiHandle apiHandle = mailboxMutations.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl mailboxFuture = CancellableTask.create(apiHandle);
                        // dispatch returns false when the handle does not accept the task; the
                        // future created for it is then cancelled without interruption.
                        if (!apiHandle.dispatch(new SendReplyTask(mailboxMutations, mailboxFuture, threadId, contentId, replyText, contentType, longValue, sentAt))) {
                            mailboxFuture.cancel(false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                // Each mailbox entry is turned into a UserKey through its string form. A null
                // wrapper, null value or empty key list skips the fetch, and the primary Function1
                // receives an empty list.
                MailboxNullable mailboxNullable = (MailboxNullable) obj2;
                if (mailboxNullable != null) {
                    MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
                    if (mailboxValue != null) {
                        AbstractCollection userKeys = CollectionFactory.newListWithCapacity(CoroutineUtils.sizeOf(mailboxValue));
                        int i = 0;
                        int count = CoroutineUtils.sizeOf(mailboxValue);
                        while (i < count) {
                            userKeys.add(ProviderFactory.keyFromString(String.valueOf(ArgChecker.getAt(mailboxValue, i))));
                            i++;
                        }
                        if (!userKeys.isEmpty()) {
                            try {
                                FamilySuggestionsLoader suggestionsLoader = (FamilySuggestionsLoader) this.secondary;
                                // The request is limited to exactly the number of keys given,
                                // includes details and is sorted by name, so at most one user per
                                // key is requested.
                                FetchRequest3 request = ((FetchRequestFactory) LazyProvider4.get(suggestionsLoader.requestFactoryLazy)).newRequest("Homebase family suggestions");
                                request.userKeys = userKeys;
                                request.limit = userKeys.size();
                                request.includeDetails = true;
                                request.source = RequestSource.DEFAULT;
                                request.sortOrder = SortOrder.NAME;
                                Function1 function1 = (Function1) this.primary;
                                // The fetch is a direct call returning a list, so it runs on the
                                // thread delivering this callback; any RuntimeException from it or
                                // from the callback invocation is caught and an empty list is sent
                                // instead.
                                ImmutableList suggestedUsers = ((UserFetcher) LazyProvider4.get(suggestionsLoader.fetcherLazy)).fetch(suggestionsLoader.session, request);
                                Preconditions2.checkNotNullValue(suggestedUsers);
                                function1.invoke(suggestedUsers);
                                return;
                            } catch (RuntimeException e) {
                                Logger4.logThrowable("HomebaseFamilySuggestionsLoader", "Failed to hydrate Homebase family suggestions", e);
                                ((Function1) this.primary).invoke(EmptyList2.INSTANCE);
                                return;
                            }
                        }
                    }
                }
                ((Function1) this.primary).invoke(EmptyList2.INSTANCE);
                return;
            case 13:
                // A null controller source is ignored; otherwise its builder, which must be
                // non-null, replaces the drawee view's controller builder.
                DraweeControllerSource controllerSource = (DraweeControllerSource) obj2;
                if (controllerSource != null) {
                    ControllerBuilder controllerBuilder = controllerSource.getBuilder();
                    Preconditions2.checkNotNullValue(controllerBuilder);
                    ((EphemeralPhotoController) this.secondary).draweeView.setControllerBuilder(controllerBuilder);
                    return;
                }
                return;
            case 14:
                // Each device in the result is passed to CollectionHelpers.addIfSame together with
                // its deviceId and that of the PeerDevice in primary, and the collected list is
                // posted to the view model's live data through its dispatcher.
                ImmutableCollection immutableCollection = (ImmutableCollection) obj2;
                if (immutableCollection != null) {
                    PeerDevice peerDevice = (PeerDevice) this.primary;
                    PeerDevicesViewModel devicesViewModel = (PeerDevicesViewModel) this.secondary;
                    ArrayList matchingDevices = CollectionFactory.newArrayList();
                    Iterator it2 = immutableCollection.iterator();
                    while (it2.hasNext()) {
                        PeerDevice peerDevice2 = (PeerDevice) it2.next();
                        CollectionHelpers.addIfSame(peerDevice2.deviceId, peerDevice.deviceId, peerDevice2, matchingDevices);
                    }
                    SpacingFactory.liveDataPoster(devicesViewModel.dispatcherLazy).post((MutableLiveData) devicesViewModel.matchingDevices.getValue(), matchingDevices);
                    return;
                }
                return;
            case 15:
                // Success needs no action here; only a failed unmute changes local state.
                return;
            case 16:
                // Nothing is sent, and the composer is not closed, if the messages, sender or
                // session is null.
                ImmutableCollection immutableCollection2 = (ImmutableCollection) obj2;
                MontageComposerActivity montageComposerActivity = (MontageComposerActivity) this.primary;
                MessageSender messageSender = montageComposerActivity.messageSender;
                FbUserSession fbUserSession2 = montageComposerActivity.session;
                if (!(immutableCollection2 == null || messageSender == null || fbUserSession2 == null)) {
                    // All copied messages share the single offline id created here, one id per
                    // batch rather than per message.
                    String offlineId = ProviderFactory.newId();
                    Iterator it3 = immutableCollection2.iterator();
                    while (it3.hasNext()) {
                        Message message = ThreadViewHelper.nextMessage(it3);
                        // fragmentParams is checked on every message and throws if unset, so a
                        // send can stop part-way through a batch.
                        if (montageComposerActivity.fragmentParams == null) {
                            Preconditions2.throwUninitialized("fragmentParams");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Preconditions2.checkNotNullExpression(message);
                        messageSender.send(fbUserSession2, MessageCopier.copyForSend(fbUserSession2, message, offlineId));
                    }
                    ((ComposerCloser) this.secondary).close();
                    return;
                }
                return;
            case 17:
                // A null summary falls back to the ThreadResolution in secondary; otherwise a new
                // resolution built from the summary and its key is delivered.
                ThreadSummary threadSummary = (ThreadSummary) obj2;
                ThreadResultListener resultListener = (ThreadResultListener) this.primary;
                ThreadResolution resolution;
                if (threadSummary == null) {
                    resolution = (ThreadResolution) this.secondary;
                } else {
                    ThreadKey resolvedKey = threadSummary.threadKey;
                    resolution = new ThreadResolution();
                    resolution.threadKey = resolvedKey;
                    resolution.summary = threadSummary;
                }
                resultListener.onResult(resolution);
                return;
            case 18:
                // Builds bucket infos from montage buckets, reading only the first story node of
                // each bucket. An edge missing any level is skipped; the callback in primary still
                // receives every info built, possibly an empty list.
                GraphQLResult bucketsResult = (GraphQLResult) obj2;
                Preconditions2.checkNotNullParameter(bucketsResult, 0);
                BucketsQueryData bucketsData = (BucketsQueryData) bucketsResult.getData();
                if (bucketsData != null) {
                    AbstractCollection buckets = bucketsData.getBuckets();
                    if (buckets != null) {
                        MontageBucketLoader bucketLoader = (MontageBucketLoader) this.secondary;
                        Function1 bucketsCallback = (Function1) this.primary;
                        ImmutableList.Builder builder = ImmutableList.builder();
                        for (BucketEdge bucketEdge : (AbstractCollection<BucketEdge>) buckets) {
                            BucketNode bucketNode = bucketEdge.getNode();
                            if (bucketNode != null) {
                                StoriesConnection stories = bucketNode.getStories();
                                if (stories != null && !stories.getStoryNodes().isEmpty()) {
                                    StoryNode storyNode = (StoryNode) stories.getStoryNodes().get(0);
                                    if (storyNode != null) {
                                        StoryBucket storyBucket = storyNode.getBucket();
                                        if (storyBucket != null) {
                                            BucketFragment bucketFragment = storyBucket.getOwnerFragment();
                                            String bucketTag = MontageBucketLoader.TAG;
                                            FbUserSession bucketSession = bucketLoader.session;
                                            ImmutableList bucketCards = MontageParser.parseCards(bucketSession, bucketFragment);
                                            String fragmentId = bucketFragment.getId();
                                            if (fragmentId != null) {
                                                // The fragment id must be numeric: Long.parseLong
                                                // throws NumberFormatException otherwise, which
                                                // aborts the whole loop and the callback.
                                                long parseLong = Long.parseLong(fragmentId);
                                                BucketInfoBuilder infoBuilder = new BucketInfoBuilder();
                                                infoBuilder.setCards(bucketCards);
                                                MontageBucketInfo bucketInfo = MessagingFactory.buildBucketInfo(infoBuilder, parseLong);
                                                // The info joins the callback list even without an
                                                // owner, but the loader's maps are updated only when
                                                // an owner id exists.
                                                builder.add(bucketInfo);
                                                BucketOwner owner = bucketFragment.getOwner();
                                                if (owner != null) {
                                                    String ownerId = owner.getId();
                                                    if (ownerId != null) {
                                                        boolean hidden = ViewHelpers3.isHidden(bucketSession, ownerId);
                                                        MontageCard previewCard = MontageParser.parsePreviewCard(bucketSession, bucketFragment);
                                                        if (previewCard != null) {
                                                            PreviewFactory previewFactory = MontageBucketPreview.FACTORY;
                                                            BucketOwner owner1 = bucketFragment.getOwner();
                                                            String ownerName = owner1 != null ? owner1.getName() : null;
                                                            boolean showUnseen;
                                                            // The unseen badge needs unseen cards and an owner
                                                            // who is not hidden. Example: hasUnseen true with
                                                            // hidden true gives false; hasUnseen false gives
                                                            // false whatever hidden is.
                                                            if (previewCard.hasUnseen) {
                                                                showUnseen = true;
                                                                if (hidden) {
                                                                    showUnseen = false;
                                                                }
                                                            } else {
                                                                showUnseen = false;
                                                            }
                                                            MontageBucketPreview preview = previewFactory.create(previewCard, ownerName, 0, showUnseen, hidden);
                                                            bucketLoader.previews.put(parseLong, preview);
                                                        }
                                                        Map bucketInfos = bucketLoader.bucketInfos;
                                                        Long bucketId = parseLong;
                                                        bucketInfos.put(bucketId, bucketInfo);
                                                        // The bucket id and owner id are stored in both
                                                        // directions, so either can be looked up from the
                                                        // other.
                                                        bucketLoader.bucketIdsByUser.put(ownerId, bucketId);
                                                        bucketLoader.usersByBucketId.put(bucketId, ownerId);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        bucketsCallback.invoke(ListBuilders.build(builder));
                        return;
                    }
                }
                return;
            case 19:
                // Paginated bucket load. A missing level or an empty edge list returns without
                // calling back and without touching the paging state; otherwise previews and infos
                // are built per edge much as in type 18.
                GraphQLResult pagedResult = (GraphQLResult) obj2;
                Preconditions2.checkNotNullParameter(pagedResult, 0);
                PaginatedBucketsData pagedData = (PaginatedBucketsData) pagedResult.getData();
                if (pagedData != null) {
                    MontageViewer viewer = pagedData.getViewer();
                    if (viewer != null) {
                        MontageContainer container = viewer.getMontage();
                        if (container != null) {
                            BucketConnection bucketConnection = container.getFeed().getConnection();
                            if (bucketConnection != null) {
                                ImmutableList edges = bucketConnection.getEdges();
                                if (edges != null && !edges.isEmpty()) {
                                    ImmutableList.Builder previewsBuilder = ThreadViewHelper.newListBuilder();
                                    ImmutableList.Builder infosBuilder = ImmutableList.builder();
                                    Iterator it4 = edges.iterator();
                                    boolean hasMoreDefault;
                                    while (true) {
                                        boolean hasNext = it4.hasNext();
                                        hasMoreDefault = false;
                                        if (!hasNext) {
                                            break;
                                        }
                                        PagedBucketEdge pagedEdge = (PagedBucketEdge) it4.next();
                                        if (pagedEdge != null) {
                                            PagedBucket pagedBucket = pagedEdge.getNodeWrapper().getBucket();
                                            if (pagedBucket != null) {
                                                BucketFragment pagedFragment = pagedBucket.getFragment();
                                                MontageBucketLoader pagedLoader = (MontageBucketLoader) this.secondary;
                                                String pagedTag = MontageBucketLoader.TAG;
                                                FbUserSession pagedSession = pagedLoader.session;
                                                ImmutableList pagedCards = MontageParser.parseCards(pagedSession, pagedFragment);
                                                String pagedId = pagedFragment.getId();
                                                if (pagedId != null) {
                                                    long parseLong2 = Long.parseLong(pagedId);
                                                    BucketInfoBuilder infoBuilder2 = new BucketInfoBuilder();
                                                    infoBuilder2.setCards(pagedCards);
                                                    MontageBucketInfo pagedInfo = MessagingFactory.buildBucketInfo(infoBuilder2, parseLong2);
                                                    infosBuilder.add(pagedInfo);
                                                    Map pagedInfos = pagedLoader.bucketInfos;
                                                    Long pagedBucketId = parseLong2;
                                                    // Unlike type 18, the info is stored in bucketInfos
                                                    // even when the bucket has no owner id.
                                                    pagedInfos.put(pagedBucketId, pagedInfo);
                                                    BucketOwner pagedOwner = pagedFragment.getOwner();
                                                    if (pagedOwner != null) {
                                                        String pagedOwnerId = pagedOwner.getId();
                                                        if (pagedOwnerId != null) {
                                                            boolean pagedHidden = ViewHelpers3.isHidden(pagedSession, pagedOwnerId);
                                                            MontageCard pagedCard = MontageParser.parsePreviewCard(pagedSession, pagedFragment);
                                                            if (pagedCard != null) {
                                                                PreviewFactory previewFactory2 = MontageBucketPreview.FACTORY;
                                                                BucketOwner pagedOwner1 = pagedFragment.getOwner();
                                                                String pagedOwnerName = pagedOwner1 != null ? pagedOwner1.getName() : null;
                                                                boolean pagedUnseen;
                                                                if (pagedCard.hasUnseen) {
                                                                    pagedUnseen = true;
                                                                    if (pagedHidden) {
                                                                        pagedUnseen = false;
                                                                    }
                                                                } else {
                                                                    pagedUnseen = false;
                                                                }
                                                                MontageBucketPreview pagedPreview = previewFactory2.create(pagedCard, pagedOwnerName, 0, pagedUnseen, pagedHidden);
                                                                // A preview is added to the returned list only when
                                                                // a preview card could be parsed, so the preview and
                                                                // info lists can differ in length.
                                                                previewsBuilder.add(pagedPreview);
                                                                pagedLoader.previews.put(pagedBucketId, pagedPreview);
                                                            }
                                                            pagedLoader.bucketIdsByUser.put(pagedOwnerId, pagedBucketId);
                                                            pagedLoader.usersByBucketId.put(pagedBucketId, pagedOwnerId);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    MontageViewer viewer1 = pagedData.getViewer();
                                    MontageContainer container1;
                                    BucketConnection bucketConnection1;
                                    PageInfoHolder pageInfoHolder;
                                    PageInfo pageInfo;
                                    if (viewer1 != null && (container1 = viewer1.getMontage()) != null
                                            && (bucketConnection1 = container1.getFeed().getConnection()) != null
                                            && (pageInfoHolder = bucketConnection1.getPageInfoHolder()) != null) {
                                        pageInfo = pageInfoHolder.getPageInfo();
                                    } else {
                                        pageInfo = null;
                                    }
                                    MontageBucketLoader pagingLoader = (MontageBucketLoader) this.secondary;
                                    PagingState pagingState;
                                    // Missing page info means no more pages and a null cursor;
                                    // otherwise the end cursor and next-page flag are copied from
                                    // the response.
                                    if (pageInfo == null) {
                                        pagingState = new PagingState();
                                        pagingState.hasMore = false;
                                        pagingState.cursor = null;
                                    } else {
                                        boolean nextPage = pageInfo.hasNextPage();
                                        String endCursor = pageInfo.getEndCursor();
                                        pagingState = new PagingState();
                                        pagingState.hasMore = nextPage;
                                        pagingState.cursor = endCursor;
                                    }
                                    String pagingTag = MontageBucketLoader.TAG;
                                    // The new paging state is stored on the loader before the
                                    // callback, so a further page request started from the
                                    // callback sees the new cursor.
                                    pagingLoader.pagingState = pagingState;
                                    Function3 pagedCallback = (Function3) this.primary;
                                    ImmutableList previewList = ListBuilders.build(previewsBuilder);
                                    ImmutableList infoList = ListBuilders.build(infosBuilder);
                                    PagingState currentPaging = pagingLoader.pagingState;
                                    pagedCallback.invoke(previewList, infoList, currentPaging != null ? currentPaging.hasMore : hasMoreDefault);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            case 20:
                // The thread key must be non-null; opening is posted through the lazily provided
                // UI-thread executor.
                ThreadKey threadKey4 = (ThreadKey) obj2;
                Preconditions2.checkNotNull(threadKey4);
                MontageListController listController = (MontageListController) this.secondary;
                LazyProvider4.uiThread(listController.uiThreadLazy).post(new OpenThreadRunnable(threadKey4, listController));
                return;
            case 21:
                // Builds gallery items from the response; a null field becomes "", and a missing
                // connection or item list gives an empty list.
                GraphQLResult galleryResult = (GraphQLResult) obj2;
                GalleryQueryData galleryData;
                GalleryViewer galleryViewer;
                GalleryConnection galleryConnection;
                if (galleryResult != null && (galleryData = (GalleryQueryData) galleryResult.getData()) != null && (galleryViewer = galleryData.getGalleryViewer()) != null) {
                    galleryConnection = galleryViewer.getContent();
                } else {
                    galleryConnection = null;
                }
                String nextCursor = "";
                AbstractCollection galleryItems;
                List itemList;
                if (galleryConnection != null && (galleryItems = galleryConnection.getItems()) != null) {
                    ArrayList itemData = ListCopier.sizedListFor(galleryItems);
                    itemList = itemData;
                    for (GalleryItem galleryItem : (AbstractCollection<GalleryItem>) galleryItems) {
                        String str8 = galleryItem.getId();
                        if (str8 == null) {
                            str8 = "";
                        }
                        String str9 = galleryItem.getType();
                        if (str9 == null) {
                            str9 = "";
                        }
                        String str10 = galleryItem.getUri();
                        if (str10 == null) {
                            str10 = "";
                        }
                        String str11 = galleryItem.getThumbnail();
                        if (str11 == null) {
                            str11 = "";
                        }
                        GalleryItemData galleryItemData = new GalleryItemData(0);
                        galleryItemData.id = str8;
                        galleryItemData.type = str9;
                        galleryItemData.uri = str10;
                        galleryItemData.thumbnail = str11;
                        itemData.add(galleryItemData);
                    }
                } else {
                    itemList = EmptyList2.INSTANCE;
                }
                MetaGalleryHelper galleryHelper = (MetaGalleryHelper) this.secondary;
                // The cursor stays "" unless the connection has more content and a non-null
                // cursor. Example: hasMoreContent false leaves "" even if a cursor was sent.
                boolean hasMoreContent = galleryConnection != null && galleryConnection.hasMoreContent();
                if (galleryConnection != null && galleryConnection.hasMoreContent()) {
                    String cursor = galleryConnection.getNextCursor();
                    if (cursor != null) {
                        nextCursor = cursor;
                    }
                }
                GalleryContent galleryContent = new GalleryContent(nextCursor, itemList, hasMoreContent);
                galleryHelper.content = galleryContent;
                galleryHelper.items = galleryContent.items;
                // cachedContent is static, so this result is shared with every MetaGalleryHelper,
                // unlike content and items, which belong to this helper.
                MetaGalleryHelper.cachedContent = galleryContent;
                ((MetaGalleryCallback) this.primary).onSuccess();
                galleryHelper.isFetching = false;
                return;
            case 22:
                // If the fragment is attached and BlockedUserDialogHelper.maybeShow returns true
                // for the fetched user, the tokens are reapplied and the user is not resolved now.
                // When the fragment is detached or maybeShow returns false, the pending user from
                // primary, not the fetched one, is resolved.
                User user = (User) obj2;
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.secondary;
                if (pendingOmnipickerFragment.isAdded()) {
                    PickerConfig pickerConfig = PendingOmnipickerFragment.CONFIG;
                    LazyProvider4.load(pendingOmnipickerFragment.userCacheLazy);
                    FragmentManager parentFragmentManager = pendingOmnipickerFragment.getParentFragmentManager();
                    Object pendingUser = this.primary;
                    if (BlockedUserDialogHelper.maybeShow(parentFragmentManager, new BlockedUserCallback(pendingOmnipickerFragment, pendingUser, 0), user)) {
                        TokenPickerController tokenPickerController = RectFactory.tokenController(pendingOmnipickerFragment);
                        TokenizedAutoCompleteTextView tokenizedAutoCompleteTextView = tokenPickerController.textView;
                        if (tokenizedAutoCompleteTextView != null) {
                            MessagingHelpers.applyTokens(tokenizedAutoCompleteTextView, tokenPickerController.tokens);
                            return;
                        }
                        return;
                    }
                }
                PendingOmnipickerFragment.onUserResolved(pendingOmnipickerFragment, (User) this.primary);
                return;
            case 23:
                // Three paths: no summary or a disabled one recreates the group; otherwise, when a
                // thread key is present, the thread is opened; in both of those last cases the
                // listener hears of the thread and its selected users.
                ThreadSummary existingSummary = (ThreadSummary) obj2;
                if (existingSummary == null || existingSummary.disabledReason != null) {
                    OmnipickerViewModel omnipickerViewModel3 = (OmnipickerViewModel) this.secondary;
                    ExecutorHolder4.eventLogger(omnipickerViewModel3).log("OmnipickerAddGroupMemberFragment", "resurrectExistingGroup Success createGroup");
                    Executor groupExecutor = MessagingHelpers.defaultExecutor();
                    GroupCreator groupCreator = new GroupCreator(ThreadSettingsHelpers.contextFor(omnipickerViewModel3, 147922));
                    groupExecutor.execute(new CreateGroupRunnable(groupCreator, omnipickerViewModel3, groupExecutor));
                    return;
                }
                ThreadKey threadKey5 = (ThreadKey) this.primary;
                if (threadKey5 != null) {
                    OmnipickerViewModel omnipickerViewModel4 = (OmnipickerViewModel) this.secondary;
                    ExecutorHolder4.eventLogger(omnipickerViewModel4).log("OmnipickerAddGroupMemberFragment", "resurrectExistingGroup Success openExistingXacThread");
                    // The thread is opened twice, as a runnable on the default executor and
                    // directly through ThreadOpener; a missing listener or session throws before
                    // the direct open.
                    MessagingHelpers.defaultExecutor().execute(new OpenExistingThreadRunnable(threadKey5, omnipickerViewModel4));
                    OmnipickerListener omnipickerListener = ((BaseOmnipickerFragment) omnipickerViewModel4).listener;
                    if (omnipickerListener == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ThreadOpener threadOpener = (ThreadOpener) BundleReader.getService(omnipickerViewModel4, 115324);
                    FbUserSession openSession = omnipickerViewModel4.session;
                    if (openSession == null) {
                        CoroutineUtils.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    threadOpener.open(openSession, threadKey5, "Add Member Omnipicker:open_existing_xac_group");
                    omnipickerListener.onOpenThread(null);
                }
                OmnipickerViewModel omnipickerViewModel5 = (OmnipickerViewModel) this.secondary;
                ExecutorHolder4.eventLogger(omnipickerViewModel5).log("OmnipickerAddGroupMemberFragment", "resurrectExistingGroup Success closeOmnipickerFragment");
                OmnipickerListener omnipickerListener2 = ((BaseOmnipickerFragment) omnipickerViewModel5).listener;
                if (omnipickerListener2 != null) {
                    omnipickerListener2.onThreadCreated(existingSummary);
                    // The selected users are copied into an ImmutableList, so later changes to the
                    // selection do not reach the listener.
                    omnipickerListener2.onThreadCreatedWithMembers(existingSummary, ImmutableList.copyOf(omnipickerViewModel5.selectedUsers));
                    return;
                }
                return;
            case 24:
                // Adds the users of an expanded group to the selection. The fragment must be
                // attached with a view; the thread in primary is then marked expanded even if no
                // user is added.
                ImmutableCollection immutableCollection3 = (ImmutableCollection) obj2;
                if (immutableCollection3 != null) {
                    OmnipickerGroupCentricFragment omnipickerGroupCentricFragment = (OmnipickerGroupCentricFragment) this.secondary;
                    if (omnipickerGroupCentricFragment.isAdded() && omnipickerGroupCentricFragment.getView() != null) {
                        omnipickerGroupCentricFragment.expandedThreads.add(this.primary);
                        Iterator it5 = immutableCollection3.iterator();
                        boolean addedAny = false;
                        while (it5.hasNext()) {
                            User groupUser = MessagingUtils.nextUser(it5);
                            Preconditions2.checkNotNullExpression(groupUser);
                            // Already selected or blocked users are skipped. Example: A already
                            // selected, B blocked and C an eligible non-friend gives only C added,
                            // with nonFriendCount raised by one.
                            if (OmnipickerGroupCentricFragment.isAlreadySelected(omnipickerGroupCentricFragment, groupUser) || groupUser.isBlocked()) {
                                continue;
                            }
                            // Reaching the selection limit shows the limit notice once and stops
                            // the loop; users already added stay selected.
                            if (omnipickerGroupCentricFragment.isAtSelectionLimit()) {
                                ViewHelpers3.groupLimitNotice(omnipickerGroupCentricFragment.limitNoticeLazy).show(omnipickerGroupCentricFragment.requireContext());
                                break;
                            }
                            if (!groupUser.isFriend()) {
                                omnipickerGroupCentricFragment.nonFriendCount++;
                            }
                            Preconditions2.checkNotNullExpression(omnipickerGroupCentricFragment.selectionState);
                            // An ineligible user raises ineligibleCount; pageCount rises only for
                            // eligible pages, so no user counts twice. Ineligible users are still
                            // added.
                            if (!OmnipickerUtil.isEligible(groupUser)) {
                                omnipickerGroupCentricFragment.ineligibleCount++;
                            } else if (groupUser.isPage()) {
                                omnipickerGroupCentricFragment.pageCount++;
                            }
                            omnipickerGroupCentricFragment.selectedUsers.add(groupUser);
                            omnipickerGroupCentricFragment.selectedUserKeys.add(AppointmentEventHelper.userKeyOf(groupUser));
                            addedAny = true;
                        }
                        // Selection and counts are refreshed only when a user was added, while the
                        // header and buttons are always refreshed.
                        if (addedAny) {
                            OmnipickerGroupCentricFragment.updateSelection(omnipickerGroupCentricFragment);
                            OmnipickerGroupCentricFragment.updateCounts(omnipickerGroupCentricFragment);
                        }
                        OmnipickerGroupCentricFragment.updateHeader(omnipickerGroupCentricFragment);
                        OmnipickerGroupCentricFragment.updateButtons(omnipickerGroupCentricFragment);
                        // The scroll runnable is posted to the list view instead of run inline, so
                        // it runs after the view handles the changes above.
                        if (addedAny) {
                            View view = omnipickerGroupCentricFragment.listView;
                            Preconditions2.checkNotNullExpression(view);
                            view.post(omnipickerGroupCentricFragment.scrollRunnable);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                // Mirrors type 5 for reactions: a null thread is a failure through primary; a
                // resolved thread goes to secondary.
                if (obj == null) {
                    Logger4.reportError("MsgrQuicksnapReactionReplySender", "Resolved a null thread for reactor");
                    AlphaMath.notifyFailure(this.primary);
                    return;
                }
                AlphaMath.notifySuccess(this.secondary, obj);
                return;
            case 26:
                // Builds the audio-call URI from the id in secondary and launches it. Any
                // exception, including a missing launcher, falls back to MissedCallFallback.open,
                // as the failure branch does.
                ThreadKey threadKey7 = (ThreadKey) obj2;
                Preconditions2.checkNotNull(threadKey7);
                try {
                    ActivityRouter activityRouter = (ActivityRouter) ServiceLocator3.get(3);
                    Context context = (Context) this.primary;
                    long longValue2 = ((Long) this.secondary).longValue();
                    Preconditions2.checkNotNull(activityRouter);
                    ActivityLauncher activityLauncher = activityRouter.launchers().forAction("MESSENGER_AUDIO_CALL");
                    Uri parseUri = IteratorUtil.parseUri(StringFormatUtil.formatStrLocaleSafe("fb-messenger-secure://rtccall/audio/%s", String.valueOf(longValue2)));
                    Intent callIntent = GraphQlUtil.newIntent();
                    callIntent.setFlags(335544320);
                    callIntent.setData(parseUri);
                    callIntent.putExtra(StringTable3.lookupString(177), true);
                    callIntent.putExtra(StringTable3.lookupString(176), "jewel_notification_missed_call");
                    // The thread key is attached only when it is canonical; other keys launch the
                    // call without it.
                    if (threadKey7.isCanonical()) {
                        callIntent.putExtra("THREAD_KEY", threadKey7);
                    }
                    activityLauncher.launch(context, callIntent);
                    return;
                } catch (Exception unused) {
                    MissedCallFallback.open((Context) this.primary);
                    return;
                }
            case 27:
                // Orders the map's values by the requested keys in secondary, skipping keys that
                // are absent or map to null. Example: keys [a, b, c] with map {c: 3, a: 1} give
                // [1, 3]; a repeated key repeats its value. A null map gives an empty list.
                AbstractMap resultMap = (AbstractMap) obj2;
                ImmutableList.Builder orderedBuilder = ImmutableList.builder();
                if (resultMap != null) {
                    Iterator keyIterator = ((ImmutableCollection) this.secondary).iterator();
                    while (keyIterator.hasNext()) {
                        Object requestedKey = keyIterator.next();
                        if (resultMap.containsKey(requestedKey)) {
                            Object mappedValue = resultMap.get(requestedKey);
                            if (mappedValue != null) {
                                orderedBuilder.add(mappedValue);
                            }
                        }
                    }
                }
                ((SettableResult) this.primary).set(orderedBuilder.build());
                return;
            case 28:
                // A null outcome becomes an UNKNOWN error with no cause. A non-null errorType
                // reports that error with the outcome's throwable; only a null errorType delivers
                // the payload.
                ProcessingOutcome processingOutcome = (ProcessingOutcome) obj2;
                if (processingOutcome != null) {
                    Integer errorType = processingOutcome.errorType;
                    ProcessingCoordinator coordinator = (ProcessingCoordinator) this.secondary;
                    if (errorType == null) {
                        ProcessingCoordinator.onResult((ProcessingRequest) this.primary, processingOutcome.payload, coordinator);
                        return;
                    } else {
                        Throwable th = processingOutcome.error;
                        ProcessingCoordinator.onError((ProcessingRequest) this.primary, coordinator, errorType, th);
                        return;
                    }
                } else {
                    ProcessingCoordinator coordinator2 = (ProcessingCoordinator) this.secondary;
                    ProcessingCoordinator.onError((ProcessingRequest) this.primary, coordinator2, IntConstants.UNKNOWN, (Throwable) null);
                    return;
                }
            case 29:
                // The performance marker is optional; success ends it with action value 2.
                QuickPerformanceLogger quickPerformanceLogger2 = (QuickPerformanceLogger) this.primary;
                if (quickPerformanceLogger2 != null) {
                    quickPerformanceLogger2.markerEnd(948044874, 6, (short) 2);
                    return;
                }
                return;
            case 30:
                ((PendingCallCoordinator) this.secondary).outcomeFuture.set(this.primary);
                return;
            case 31:
                // The result must be a JSON string. A missing or false "success" reports "Error
                // code N", where N defaults to 0; example: {"success":false,"error_code":17}
                // reports "Error code 17". Any throwable here, including one from reportError,
                // goes to onFailure.
                Preconditions2.checkNotNullParameter(obj2, 0);
                try {
                    JSONObject response = CoroutineUtils.parseJson((String) obj2);
                    if (!response.optBoolean("success", false)) {
                        ((RequestErrorReporter) this.secondary).reportError(StringUtils2.concatStringInt("Error code ", response.optInt("error_code", 0)));
                        return;
                    }
                    return;
                } catch (Throwable e2) {
                    onFailure(e2);
                    return;
                }
            case 32:
                // A null summary completes the future with null rather than an exception, so
                // callers must handle a null key.
                ThreadSummary threadSummary3 = (ThreadSummary) obj2;
                if (threadSummary3 != null) {
                    ((SettableResult) this.secondary).set(threadSummary3.threadKey);
                    return;
                }
                Logger4.logFailure("ThreadKeyUtil", "createGroup returned null ThreadSummary");
                ((SettableResult) this.secondary).set(null);
                return;
            case 33:
                // The download must be non-null. A FAILED status shows the error, SKIPPED does
                // nothing, and any other status shares the file. The statuses are compared by
                // reference with ==.
                DownloadedMedia downloadedMedia = (DownloadedMedia) obj2;
                Preconditions2.checkNotNull(downloadedMedia);
                Context context2 = (Context) this.primary;
                Integer downloadStatus = downloadedMedia.status;
                if (downloadStatus == IntConstants.FAILED) {
                    MessagingFactory.showError(ComponentLocator2.get(context2, 49262));
                    return;
                } else if (downloadStatus != IntConstants.SKIPPED) {
                    Uri uri = downloadedMedia.uri;
                    if (context2.getApplicationInfo().targetSdkVersion >= 24) {
                        if (uri == null || uri.getPath() == null) {
                            MessagingFactory.showError(ComponentLocator2.get(context2, 49262));
                            return;
                        }
                        String path = uri.getPath();
                        if (path != null) {
                            File file = new File(path);
                            try {
                                // keeps the IOException handler reachable for the compiler
                                if (false) {
                                    throw (IOException) null;
                                }
                                FileUriBuilder uriBuilder = new FileUriBuilder();
                                uriBuilder.file = file;
                                // An IOException from building the URI shows the error and stops
                                // the share.
                                uri = uriBuilder.build().forProvider().toUri(context2);
                            } catch (IOException unused2) {
                                MessagingFactory.showError(ComponentLocator2.get(context2, 49262));
                                return;
                            }
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    // Shares as image/jpeg, limited to one fixed package and wrapped in a chooser;
                    // a null URI shows the error.
                    if (uri != null) {
                        Intent shareIntent = CollectionFactory.newIntent("android.intent.action.SEND");
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        shareIntent.setPackage("com.facebook.katana");
                        IntentLauncher.launch(context2, Intent.createChooser(shareIntent, context2.getResources().getString(2132036947)));
                        return;
                    }
                    MessagingFactory.showError(ComponentLocator2.get(context2, 49262));
                    return;
                } else {
                    return;
                }
            case 34:
                List blockedLists = (List) obj2;
                // The result must have at least three non-null entries, or get throws; a null list
                // or entry goes to the ErrorHandler in primary.
                if (blockedLists == null || blockedLists.get(0) == null || blockedLists.get(1) == null || blockedLists.get(2) == null) {
                    ((ErrorHandler) this.primary).onError(CollectionFactory.newIllegalState("Unable to build blocked user list items"));
                    return;
                }
                BlockedUsersPresenter blockedUsersPresenter = (BlockedUsersPresenter) this.secondary;
                // Entries are rotated into the sections list: index 1 to slot 0, index 2 to slot 1
                // and index 0 to slot 2. Sections must already have three slots, since set only
                // replaces existing ones. Only slot 2 is rendered.
                AbstractList sections = blockedUsersPresenter.sections;
                Object obj3 = blockedLists.get(1);
                if (obj3 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                sections.set(0, obj3);
                Object obj4 = blockedLists.get(2);
                if (obj4 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                sections.set(1, obj4);
                Object obj5 = blockedLists.get(0);
                if (obj5 != null) {
                    sections.set(2, obj5);
                    BlockedListRenderer.render(blockedUsersPresenter.listView, (ImmutableList) sections.get(2), ImmutableList.of(""), 0, false, false);
                    return;
                }
                throw CollectionFactory.newIllegalState("Required value was null.");
            case 35:
                // Every non-null setting whose key equals that of the setting in primary is pushed
                // to the fragment; a null result or no match changes nothing.
                ReachabilitySettingsData reachabilitySettingsData = (ReachabilitySettingsData) obj2;
                if (reachabilitySettingsData != null) {
                    Iterator it6 = ProviderFactory.iteratorOf(reachabilitySettingsData.settings);
                    while (it6.hasNext()) {
                        ReachabilitySetting reachabilitySetting = (ReachabilitySetting) it6.next();
                        if (reachabilitySetting != null && Preconditions2.areEqual(((ReachabilitySetting) this.primary).key, reachabilitySetting.key)) {
                            ((ReachabilitySettingsController) this.secondary).settingsFragment.updateSetting(reachabilitySetting);
                        }
                    }
                    return;
                }
                return;
            case 36:
                // The lookup takes the first user's id, storing it and completing with it, so the
                // list must hold a user.
                ImmutableList immutableList2 = (ImmutableList) obj2;
                UserLookup userLookup = (UserLookup) this.primary;
                User firstUser = (User) CoroutineUtils.firstOf(immutableList2);
                userLookup.userId = firstUser.id;
                UserLookup.complete(userLookup, firstUser.id);
                return;
            case 37:
                // Contacts load unfiltered only when the capabilities contain
                // SKIP_CONTACT_ELIGIBILITY_FILTER; a null set or any other set uses the default
                // filter.
                AbstractCollection capabilities = (AbstractCollection) obj2;
                ContactPickerLoader pickerLoader = (ContactPickerLoader) this.secondary;
                if (capabilities == null || !capabilities.contains("SKIP_CONTACT_ELIGIBILITY_FILTER")) {
                    ContactFilter defaultFilter = ContactPickerLoader.defaultFilter((FbUserSession) this.primary, pickerLoader);
                    ContactPickerLoader.load((FbUserSession) this.primary, defaultFilter, pickerLoader);
                    return;
                }
                ImmutableList defaultSections = ContactPickerLoader.DEFAULT_SECTIONS;
                FbUserSession loaderSession = ViewHelpers2.session(pickerLoader);
                ServiceLocator2.ensureLoaded(231642);
                ContactPickerLoader.load((FbUserSession) this.primary, new UnfilteredContactFilter(loaderSession, new FilterOptions(true)), pickerLoader);
                return;
            case 38:
                NoteReplySender replySender = (NoteReplySender) this.secondary;
                // While a send is in progress, this callback retries after 1000 ms through
                // RetrySendRunnable instead of sending in parallel.
                if (replySender.isSending) {
                    CollectionFactory.mainHandler().postDelayed(new RetrySendRunnable(replySender), 1000L);
                    return;
                }
                // The send type is set on the tray store, which may handle the send; with no
                // store, or when tryHandle returns false, a toast is shown instead.
                int sendType = NoteReplySender.getSendType((Message) this.primary, replySender);
                ReactionTrayStore reactionTrayStore = replySender.trayStore;
                if (reactionTrayStore != null) {
                    reactionTrayStore.setSendType(sendType);
                    if (reactionTrayStore.tryHandle()) {
                        return;
                    }
                }
                ServiceLocator2.ensureLoaded(180863);
                Context context3 = replySender.context;
                ToastUtil.show(context3, context3.getString(2132032536));
                return;
            case 39:
                // Replaces the placeholder sticker with the first generated one and clears its
                // loading state. An empty result does nothing, and a missing grid throws.
                StickerSearchResult stickerSearchResult = (StickerSearchResult) obj2;
                if (stickerSearchResult != null) {
                    ImmutableList generatedStickers = stickerSearchResult.stickers;
                    if (generatedStickers.size() > 0) {
                        GeneratedStickerSearchFragment generatedStickerSearchFragment = (GeneratedStickerSearchFragment) this.secondary;
                        StickerGridView stickerGridView = generatedStickerSearchFragment.stickerGridView;
                        Sticker sticker = (Sticker) this.primary;
                        if (stickerGridView != null) {
                            int stickerIndex = stickerGridView.indexOfSticker(sticker.id);
                            if (stickerIndex >= 0) {
                                StickerGridView stickerGridView2 = generatedStickerSearchFragment.stickerGridView;
                                if (stickerGridView2 != null) {
                                    stickerGridView2.replaceSticker((Sticker) generatedStickers.get(0), stickerIndex);
                                    StickerGridView stickerGridView3 = generatedStickerSearchFragment.stickerGridView;
                                    if (stickerGridView3 != null) {
                                        stickerGridView3.setItemLoading(stickerIndex, false);
                                        return;
                                    } else {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                }
                                throw CollectionFactory.newIllegalState("Required value was null.");
                            }
                            return;
                        }
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    return;
                }
                return;
            case 40:
                // Results for a tab that is no longer current are dropped, so a slow load cannot
                // overwrite a newer tab.
                OperationResult operationResult = (OperationResult) obj2;
                Preconditions2.checkNotNullParameter(operationResult, 0);
                StickerStoreFragment stickerStoreFragment2 = (StickerStoreFragment) this.primary;
                StickerTab currentTab = stickerStoreFragment2.currentTab;
                StickerTab loadedTab = (StickerTab) this.secondary;
                if (currentTab == loadedTab) {
                    ImmutableList stickerPacks = (ImmutableList) CoroutineUtils.requireValue(((FetchStickerPacksResult) operationResult.getResult()).packs);
                    // On FEATURED and AVAILABLE, installed packs come first and keep their
                    // relative order. FEATURED also drops packs that are not featured. Example:
                    // featured installed P1, unfeatured P2 and featured uninstalled P3 on FEATURED
                    // give [P1, P3]. Other tabs keep the server order.
                    if (loadedTab == StickerTab.FEATURED || loadedTab == StickerTab.AVAILABLE) {
                        ImmutableList.Builder installedPacks = ThreadViewHelper.newListBuilder();
                        ImmutableList.Builder otherPacks = ThreadViewHelper.newListBuilder();
                        Iterator it7 = stickerPacks.iterator();
                        while (it7.hasNext()) {
                            StickerPack stickerPack = (StickerPack) it7.next();
                            if (loadedTab == StickerTab.AVAILABLE || stickerPack.isFeatured) {
                                if (MessagingFactory.isPackInstalled(stickerPack, stickerStoreFragment2)) {
                                    installedPacks.add(stickerPack);
                                } else {
                                    otherPacks.add(stickerPack);
                                }
                            }
                        }
                        stickerPacks = MessagingHelpers.buildImmutableList(installedPacks, otherPacks.build());
                    }
                    // The trace ends on the normal path before returning, or in the catch, which
                    // rethrows whatever was thrown, including the uninitialized-field errors.
                    TraceSection.begin("StickerStoreFragment loadListViewContent", -860692268);
                    try {
                        EmptyListViewItem emptyListViewItem = stickerStoreFragment2.emptyListViewItem;
                        if (emptyListViewItem != null) {
                            emptyListViewItem.setMessage(2132037688);
                            EmptyListViewItem emptyListViewItem2 = stickerStoreFragment2.emptyListViewItem;
                            if (emptyListViewItem2 != null) {
                                emptyListViewItem2.setLoading(false);
                                StickerStoreFragment.showPacks(stickerStoreFragment2, stickerPacks, false);
                                // Records the visit time and resets the new-pack count to 0 in
                                // preferences.
                                PrefsEditor2 storeEditor = LazyProvider4.editor(stickerStoreFragment2.prefsLazy);
                                storeEditor.putLong(StickerPrefKeys.LAST_VISIT_TIME, CoroutineUtils.toPrefValue(LazyProvider4.getLong(stickerStoreFragment2.clockLazy)));
                                storeEditor.putInt(StickerPrefKeys.NEW_PACK_COUNT, 0);
                                storeEditor.commit();
                                TitleBar titleBar = stickerStoreFragment2.titleBar;
                                if (titleBar != null) {
                                    titleBar.setActionListener(new StoreActionHandler(stickerStoreFragment2, stickerPacks));
                                    // Only the OWNED tab gets the edit button; every other tab
                                    // clears the title buttons.
                                    if (stickerStoreFragment2.currentTab == StickerTab.OWNED) {
                                        TitleBarButtonSpec titleBarButtonSpec = stickerStoreFragment2.editButtonSpec;
                                        if (titleBarButtonSpec != null) {
                                            StickerStoreFragment.setTitleButtons(stickerStoreFragment2, titleBarButtonSpec);
                                        } else {
                                            Preconditions2.throwUninitialized("editButtonSpec");
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                    } else {
                                        StickerStoreFragment.setTitleButtons(stickerStoreFragment2, new TitleBarButtonSpec[0]);
                                    }
                                    TraceSection.end(-961883689);
                                    // displayedTab changes only after the list, preferences and
                                    // title bar are updated.
                                    stickerStoreFragment2.displayedTab = loadedTab;
                                    return;
                                }
                                Preconditions2.throwUninitialized("titleBar");
                                throw ExceptionFactory.createAndThrow();
                            }
                            Preconditions2.throwUninitialized("emptyListViewItem");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Preconditions2.throwUninitialized("emptyListViewItem");
                        throw ExceptionFactory.createAndThrow();
                    } catch (Throwable th2) {
                        TraceSection.end(1296577207);
                        throw th2;
                    }
                } else {
                    return;
                }
            case 41:
                // Only MessengerExternalMediaResource items are kept; any other item is dropped.
                // The page carries those items, an empty second list and null.
                StickerResult stickerResult = (StickerResult) obj2;
                AbstractCollection mediaResults = CollectionFactory.newArrayList();
                Iterator it8 = stickerResult.items.iterator();
                while (it8.hasNext()) {
                    MediaItem2 mediaItem2 = (MediaItem2) it8.next();
                    if (mediaItem2 instanceof MessengerExternalMediaResource) {
                        MessengerExternalMediaResource messengerExternalMediaResource = (MessengerExternalMediaResource) mediaItem2;
                        MediaResultType resultType = MediaResultType.MEDIA_RESOURCE;
                        String mediaId = messengerExternalMediaResource.mediaId;
                        String previewUrl = messengerExternalMediaResource.previewUrl;
                        MediaResource mediaResource = messengerExternalMediaResource.previewMediaResource;
                        ImmutableList mediaList = messengerExternalMediaResource.mediaResources;
                        mediaResults.add(new ExternalMediaGraphQLResult(null, mediaResource, resultType, mediaList, mediaId, previewUrl));
                    }
                }
                ImmutableList copyOf = ImmutableList.copyOf(mediaResults);
                ImmutableList of = ImmutableList.of();
                SearchResultPage resultPage = new SearchResultPage(copyOf, of, null);
                MediaSearchRequest searchRequest = (MediaSearchRequest) this.secondary;
                MediaSearchController mediaSearchController = searchRequest.controller;
                // The result is cached with its query through a weak reference, so it may be gone
                // later, before onSearchResult runs with the request id.
                mediaSearchController.lastResult = CoroutineUtils.weakRef(AlphaMath.wrapResult(searchRequest.query, resultPage));
                MediaSearchController.onSearchResult(mediaSearchController, resultPage, searchRequest.requestId, false);
                return;
            default:
                // Handles 42 and every type without its own case: a null result is stored as an
                // empty list, so the slot never receives null from here.
                ResultSlot resultSlot2 = (ResultSlot) this.primary;
                if (obj2 == null) {
                    obj2 = EmptyList2.INSTANCE;
                }
                Preconditions2.checkNotNull(obj2);
                resultSlot2.value.set(obj2);
                return;
        }
    }
}
