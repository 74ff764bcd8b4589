/*
 * Turns one view-click callback into one of many unrelated UI actions. The constructor stores a
 * receiver object and an integer kind, and onClick switches on kind, casts the receiver to the
 * type that branch expects and runs that action. Most branches return directly. Cases 16 and 38
 * can break out of a labelled block so a shared tail finishes the activity hosting the chosen
 * fragment, and cases 25 and 33 only pick a listener that the code after the switch calls with the
 * view. A kind paired with the wrong receiver type fails with ClassCastException only when the
 * view is clicked, and every throwable leaves through sneakyThrow unwrapped.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.communitymessaging.adminactions.banmemberfromchat.BanMemberFromChatBottomSheet;
import com.facebook.messaging.communitymessaging.adminactions.mutememberoptions.MuteMemberOptionsFragment;
import com.facebook.messaging.communitymessaging.adminactions.mutememberoptions.model.CommunityRule;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.categorycreation.CreateOrRenameCategoryDialogFragment;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationViewState;
import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.facebook.messaging.communitymessaging.channeljoining.bottomsheet.ChannelJoiningBottomSheetDialogFragment;
import com.facebook.messaging.communitymessaging.channeljoining.bottomsheet.ChannelJoiningBottomSheetModel;
import com.facebook.messaging.communitymessaging.communitylistmanagement.model.CommunityItem;
import com.facebook.messaging.communitymessaging.model.CommunityChannelPrivacyType;
import com.facebook.messaging.communitymessaging.model.MessengerApprovalMode;
import com.facebook.messaging.history.DeletionFlowFragment;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.internalprefs.presence.MessengerInternalPresenceDebugActivity;
import com.facebook.messaging.media.resharehub.model.ReshareHubPreviewModel;
import com.facebook.messaging.media.resharehub.ui.ReshareHubMediaPreviewFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.presence.settings.activestatus.pausedialog.ActiveStatusPauseBottomSheetDialog;
import com.facebook.messaging.search.filter.FilterBottomSheetFragment;
import com.facebook.messaging.storagemanagement.mediamanager.fragment.FullScreenMediaViewFragment;
import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;
import com.facebook.messaging.storagemanagement.threadmanager.fragment.ThreadManagerSeeAllFragment;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.communitymessaging.category.model.CommunityCategory;
import com.facebook.xapp.messaging.message.multiselect.bottomsheet.BulkDeleteBottomDialogFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both fields are final and set once in the constructor, so an instance always sends the same
 * action to the same receiver; choosing a different action means building a new dispatcher with
 * another kind, never mutating this one.
 */
public final class ClickDispatcher6
implements ViewClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 through 46 each have their own case, and every
     * other value, including negatives and anything above 46, falls to the default branch that
     * posts a bulk-delete fragment result and dismisses that sheet.
     */
    public final int kind;
    /**
     * Receiver of the action, whose required runtime type depends on kind, for example a
     * ClickableRowModel for 0, a MemuSettingsFragment for 2 or a FilterBottomSheetFragment for 23.
     * Only cases 19 and 25 handle a null receiver without throwing; every other case dereferences
     * it.
     */
    public final Object target;

    /**
     * The receiver comes first and the kind second; forTarget and attach keep this same argument
     * order, so swapping them at a call site would not compile only when the receiver is not an
     * int.
     */
    public ClickDispatcher6(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Equivalent to calling the constructor with the same arguments; like the constructor it
     * performs no check that target has the type the chosen kind will cast it to.
     */
    public static ClickDispatcher6 forTarget(Object target, int kind) {
        return new ClickDispatcher6(target, kind);
    }

    /**
     * The new dispatcher is stored in the builder's clickListener before the TitleBarComponent is
     * created from that builder, so anything the component reads from the builder while it is
     * constructed already includes the click handler.
     */
    public static TitleBarComponent attach(TitleBarBuilder titleBarBuilder, Object target, int kind) {
        titleBarBuilder.clickListener = new ClickDispatcher6(target, kind);
        return new TitleBarComponent(titleBarBuilder);
    }

    /**
     * The view argument is used only by kinds 12, 41 and 44, which anchor a popup menu on it, and
     * by 25, 32, 33 and 39, which forward it to another listener; all other kinds ignore it.
     */
    @Override
    public final void onClick(View view) {
        // The whole dispatch runs inside one try so that any Throwable, including checked ones
        // such as the JSONException that JSONObject.put can raise in case 16, leaves through
        // sneakyThrow as the original object rather than wrapped.
        try {
            // Assigned only by cases 16 and 38 immediately before they break out of the finish
            // block; every other path returns or breaks only the switch first, so the tail that
            // finishes the activity never reads this variable unassigned.
            Fragment finishingFragment;
            // Cases that break out of this block finish the hosting activity of finishingFragment.
            finish: {
                // Assigned only in cases 25 and 33, which use a plain break to leave the switch;
                // the check after the switch then forwards the click to it with the same view, or
                // does nothing when it is null.
                View.OnClickListener listener;
                switch (kind) {
                    // Kinds 0, 1, 10, 20 and 22 each just invoke the onClick callback held by
                    // their model receiver; the clicked view is not passed to that callback.
                    case 0: {
                        ((ClickableRowModel) target).onClick.invoke();
                        return;
                    }
                    case 1: {
                        ((ClickableItemModel) target).onClick.invoke();
                        return;
                    }
                    case 2: {
                        // viewModel on the fragment is a lazy holder, and getValue resolves the
                        // MemuViewModel whose uiState is swapped below and which is then asked to
                        // persist.
                        MemuViewModel viewModel = (MemuViewModel) ((MemuSettingsFragment) target).viewModel.getValue();
                        MutableStateHolder uiState = viewModel.uiState;
                        Object expected;
                        boolean enabled;
                        boolean visible;
                        boolean editable;
                        String label;
                        MemuMode mode;
                        boolean loading;
                        MemuOption option;
                        boolean expanded;
                        // Flip the enabled flag atomically, retrying until no concurrent update interferes.
                        do {
                            Object current;
                            // expected keeps the exact state instance that was read, and the new
                            // state is built only from that instance's fields. When compareAndSet
                            // rejects the swap because another writer replaced the state in the
                            // meantime, the loop rereads and rebuilds, so a concurrent change to,
                            // say, label is carried over instead of being overwritten.
                            expected = current = uiState.getValue();
                            MemuState state = (MemuState) current;
                            // Only enabled changes between the old and new state, and it is
                            // inverted: true becomes false and false becomes true. The other seven
                            // fields are copied unchanged and passed to the MemuState constructor
                            // in its own parameter order, which differs from the order they are
                            // read here.
                            enabled = !state.enabled;
                            visible = state.visible;
                            editable = state.editable;
                            label = state.label;
                            mode = state.mode;
                            loading = state.loading;
                            option = state.option;
                            expanded = state.expanded;
                        } while (!uiState.compareAndSet(expected, new MemuState(option, label, mode, visible, editable, enabled, loading, expanded)));
                        // Called once, after the loop has installed the new state, so persisting
                        // never runs for an attempt whose swap was rejected.
                        viewModel.persistState();
                        return;
                    }
                    case 3: {
                        // Logs a ban_chat_member event from the ban sheet, then sends a ban
                        // request for the sheet's user in the sheet's thread through the
                        // moderation controller and observes the outcome on a fresh LiveData.
                        BanMemberFromChatBottomSheet sheet = (BanMemberFromChatBottomSheet) target;
                        BottomSheetDefaults defaults = MigBottomSheetDialogFragment.DEFAULTS;
                        CommunityLogger logger = (CommunityLogger) sheet.communityLogger.getValue();
                        FbUserSession fbUserSession = sheet.fbUserSession;
                        ThreadSummary summary = sheet.threadSummary;
                        ThreadKey parentKey;
                        String parentId;
                        Long timestamp;
                        // Parent id and timestamp are derived separately: with a summary that has
                        // a parent thread key both are filled; with a summary but no parent key
                        // only the timestamp is; with no summary both stay null.
                        if (summary != null && (parentKey = summary.parentThreadKey) != null) {
                            parentId = BooleanUtils2.keyString(parentKey);
                            timestamp = MessagingUtils.getTimestamp(summary);
                        } else {
                            parentId = null;
                            if (summary == null) {
                                timestamp = null;
                            } else {
                                timestamp = MessagingUtils.getTimestamp(summary);
                            }
                        }
                        // String.valueOf on a null Long returns the four-letter text null, so when
                        // there is no summary the logger receives that literal string in this
                        // field rather than a null value.
                        String timestampString = String.valueOf(timestamp);
                        ThreadSummary currentSummary = sheet.threadSummary;
                        ThreadKey threadKey;
                        String threadId;
                        if (currentSummary != null && (threadKey = currentSummary.threadKey) != null) {
                            threadId = BooleanUtils2.keyString(threadKey);
                        } else {
                            threadId = null;
                        }
                        User user = sheet.user;
                        // user is a late-initialized property. When it is unset the helper is
                        // called with the property name, and the throw that follows guarantees the
                        // branch cannot continue, so no event is logged and no ban is sent without
                        // a user. The same pattern guards every late-initialized property in this
                        // method.
                        if (user == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("user");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String userId = user.id;
                        Map extras;
                        // Extras are built only when a summary exists. threadSummary is read again
                        // for the build call and checked on its own, so a field that turned null
                        // between the two reads ends in a NullPointerException instead of building
                        // extras from a null summary.
                        if (currentSummary != null) {
                            FbUserSession extrasSession = sheet.fbUserSession;
                            Context context = sheet.requireContext();
                            ThreadSummary extrasSummary = sheet.threadSummary;
                            if (extrasSummary == null) {
                                throw CollectionFactory.newNullPointerException();
                            }
                            extras = ThreadLoggingExtras.build(context, extrasSession, extrasSummary);
                        } else {
                            extras = null;
                        }
                        // The event is logged before any ban task is created, so it is recorded
                        // even if the moderation controller lookup, the required threadKey or the
                        // ban request itself later fails.
                        logger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(null, null, parentId, timestampString, threadId, userId, null,
                                "ban_from_chat_bottom_sheet", "ban_chat_member", "thread_view", null, extras));
                        // The controller comes from the fragment's injector under the same service
                        // id that case 4 resolves from a session; its session field selects the
                        // mailbox feature the ban task runs on.
                        CommunityModerationController controller = (CommunityModerationController) FragmentInjector.getService(sheet, 115757);
                        ThreadKey sheetThreadKey = sheet.threadKey;
                        if (sheetThreadKey == null) {
                            FragmentInjector.throwUninitializedThreadKey();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The thread is identified by the canonical id of the separate threadKey
                        // property, not by the summary's key, so threadKey must be set even when
                        // threadSummary is null.
                        long threadFbId = sheetThreadKey.getCanonicalId();
                        User bannedUser = sheet.user;
                        if (bannedUser == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("user");
                            throw ExceptionFactory.createAndThrow();
                        }
                        long bannedUserId = AtomicFlags.getUserId(bannedUser);
                        // result is created before the callback so it can be handed to
                        // BannerClickRunnable.create; the same LiveData is what the sheet observes
                        // at the end of this branch.
                        MutableLiveData result = MessagingUtils.newMutableLiveData();
                        MailboxFeature feature = AiBotEligibility.mailboxFeature(controller.session);
                        BannerClickRunnable callback = BannerClickRunnable.create(result, controller, 44);
                        MailboxApiHandle api = CoroutineErrors.acquireApi(feature, 0);
                        // Two futures are created on the same API handle, a plain one and one tied
                        // to the callback. The ban task receives both together with the thread id
                        // and the banned user's id, and scheduleOrCancel is given both futures
                        // plus the API handle alongside the task.
                        MailboxFutureImpl future = CancellableTask.newFuture(api);
                        MailboxFutureImpl callbackFuture = CancellableTask.create(api, callback);
                        BundleReader.scheduleOrCancel(future, callbackFuture, api,
                                new LongPairMailboxTask(8, threadFbId, bannedUserId, callbackFuture, feature, future));
                        // Observation is registered with the sheet's view lifecycle owner rather
                        // than with the fragment, so it is scoped to the current view of the
                        // sheet.
                        LiveDataObservers.observe(sheet.getViewLifecycleOwner(), result, sheet, 4);
                        return;
                    }
                    case 4: {
                        // Collects the mute form from MuteMemberOptionsFragment, clears an
                        // existing mute first when updating one with a recorded expiry, then sends
                        // the mute request and observes its result on the fragment.
                        MuteMemberOptionsFragment fragment = ((MuteConfirmHandler) target).fragment;
                        FbUserSession session = fragment.fbUserSession;
                        if (session == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        CommunityModerationController controller = (CommunityModerationController) ServiceLocator.get(session, 115757);
                        User user = fragment.user;
                        if (user == null) {
                            MessagingUtils.throwMissingUser();
                            throw ExceptionFactory.createAndThrow();
                        }
                        String userId = user.id;
                        String adminNotes = fragment.adminNotes;
                        if (adminNotes == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("adminNotes");
                            throw ExceptionFactory.createAndThrow();
                        }
                        boolean shouldNotify = fragment.shouldNotify;
                        // Rule ids are gathered only for entries whose value passes the isTrue
                        // check, in the order the entry iterator yields them; for example
                        // selections {A: true, B: false} produce a list holding only A's id, and
                        // an empty selection map produces an empty list.
                        ArrayList ruleIds = CollectionFactory.newArrayList();
                        Iterator iterator = CollectionFactory.entryIterator(fragment.ruleSelections);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            CommunityRule rule = (CommunityRule) entry.getKey();
                            if (CollectionFactory.isTrue(entry.getValue())) {
                                CollectionUtils2.add(ruleIds, rule.id);
                            }
                        }
                        // Maps the radio-button tags to mute lengths in seconds: 43200 is 12 ×
                        // 3600 for twelve hours, 86400 is one day, 259200 three days, 604800
                        // seven, 1209600 fourteen and 2419200 twenty-eight.
                        Map durations = MapFactory2.mapOf(Pair2.of("radio_button_tag_12_hr", 43200L),
                                Pair2.of("radio_button_tag_24_hr", 86400L),
                                Pair2.of("radio_button_tag_3_day", 259200L),
                                Pair2.of("radio_button_tag_7_day", 604800L),
                                Pair2.of("radio_button_tag_14_day", 1209600L),
                                Pair2.of("radio_button_tag_28_day", 2419200L));
                        String selectedLength = fragment.selectedMuteLengthIndex;
                        if (selectedLength == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("selectedMuteLengthIndex");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // A selected tag that is not in the map falls back to 86400 seconds
                        // through longOrDefault, the same length as the 24-hour option.
                        long muteSeconds = ThreadSettingsHelpers.longOrDefault(CoroutineErrors.lookup(selectedLength, durations), 86400L);
                        // clearExisting is 1 only when the form edits an existing mute whose
                        // stored expiry is non-zero. A new mute, or an update whose expiry is 0,
                        // skips the clear and goes straight to muteMember.
                        int clearExisting;
                        if (fragment.isUpdate) {
                            long expiry = fragment.existingMuteExpiry;
                            clearExisting = 1;
                            if (expiry == 0L) {
                                clearExisting = 0;
                            }
                        } else {
                            clearExisting = 0;
                        }
                        if (clearExisting != 0) {
                            // communityId is checked separately for the clear call and for the
                            // mute call; when it is null either check throws IllegalStateException
                            // before that request is made.
                            Number communityId = fragment.communityId;
                            if (communityId == null) {
                                throw CollectionFactory.newIllegalStateException("Required value was null.");
                            }
                            long communityIdValue = communityId.longValue();
                            long expiry = fragment.existingMuteExpiry;
                            // Long.parseLong throws NumberFormatException if the user id is not a
                            // decimal number; the same id is parsed again for muteMember below.
                            controller.clearMute(communityIdValue, expiry, Long.parseLong(userId));
                        }
                        long threadId = fragment.threadId;
                        long parsedUserId = Long.parseLong(userId);
                        Number communityId = fragment.communityId;
                        if (communityId == null) {
                            throw CollectionFactory.newIllegalStateException("Required value was null.");
                        }
                        long communityIdValue = communityId.longValue();
                        Long expiryBoxed = fragment.existingMuteExpiry;
                        Long muteSecondsBoxed = muteSeconds;
                        Boolean notifyBoxed = shouldNotify;
                        Boolean updateBoxed = fragment.isUpdate;
                        // muteMember receives the entry point, the notify and update flags, the
                        // stored expiry, the new length, the admin notes and the rule ids. Its
                        // returned observable is observed with the fragment as lifecycle owner,
                        // and the observer is given muteSeconds.
                        controller.muteMember(fragment.entryPoint, notifyBoxed, updateBoxed, expiryBoxed, muteSecondsBoxed, adminNotes, ruleIds, 0,
                                threadId, parsedUserId, communityIdValue)
                                .observe(fragment, new MuteResultObserver(fragment, muteSeconds));
                        return;
                    }
                    case 5: {
                        // The nested cast requires target to be both a CategoryCreationListener
                        // and a CategoryCreationHandler. The dialog opens with the folder thread
                        // key and group id, which must both be set, and null for its two other
                        // arguments.
                        CommunityChannelsFragment fragment = ((CategoryCreationHandler) (CategoryCreationListener) target).fragment;
                        FragmentManager fragmentManager = CollectionUtils2.fragmentManagerOf(fragment);
                        ThreadKey folderThreadKey = fragment.folderThreadKey;
                        if (folderThreadKey == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("folderThreadKey");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String groupId = fragment.groupId;
                        if (groupId == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("groupId");
                            throw ExceptionFactory.createAndThrow();
                        }
                        CreateOrRenameCategoryDialogFragment.show(fragmentManager, folderThreadKey, null, groupId, null);
                        return;
                    }
                    case 6: {
                        // Handles the create-chat button in two flows chosen by isCreationFlow.
                        // The creation flow reads a ChannelCreationViewState from the controller,
                        // logs, and submits a create task through the repository; the other flow
                        // reads everything from ChannelCreationViewModel and submits through
                        // channelEditingInterface. Both flows first log a thread_create event.
                        ChannelCreationFragment fragment = ((CreateChannelButtonState) target).host.fragment;
                        if (ChannelCreationFragment.isCreationFlow(fragment)) {
                            ChannelCreationViewState state = ChannelCreationController.stateOf(fragment);
                            // privacy is logged as the privacy enum constant's name(), and
                            // member_join_request_enabled as the approval mode's numeric value
                            // turned into a string.
                            Pair2 privacy = Pair2.of("privacy", state.privacyType.name());
                            // In the creation flow a name whose trimmed form is null throws
                            // IllegalStateException here, before anything is logged or submitted.
                            String trimmedName = StringUtils2.trimmed(state.name);
                            if (trimmedName == null) {
                                throw CollectionFactory.newIllegalStateException("Required value was null.");
                            }
                            Pair2 threadName = Pair2.of("thread_name", trimmedName);
                            ChannelCreationFragment.logEvent(fragment, "thread_create", "create_chat_button",
                                    AnimationUtils2.mapOf("member_join_request_enabled", String.valueOf(state.approvalMode.value), privacy, threadName));
                        } else {
                            // channelCreationViewModel is read three times in this block, each
                            // read with its own uninitialized check; all three read the same
                            // field, so when it is unset the first check throws.
                            ChannelCreationViewModel privacyModel = fragment.channelCreationViewModel;
                            if (privacyModel == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            Pair2 privacy = Pair2.of("privacy", privacyModel.privacyType().name());
                            ChannelCreationViewModel nameModel = fragment.channelCreationViewModel;
                            if (nameModel == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            Object nameValue = nameModel.channelName.getValue();
                            if (nameValue == null) {
                                throw CollectionFactory.newNullPointerException();
                            }
                            Pair2 threadName = Pair2.of("thread_name", StringUtils2.trimmed((String) nameValue));
                            ChannelCreationViewModel approvalModel = fragment.channelCreationViewModel;
                            if (approvalModel == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            ChannelCreationFragment.logEvent(fragment, "thread_create", null,
                                    AnimationUtils2.mapOf("member_join_request_enabled", String.valueOf(approvalModel.approvalMode().value), privacy, threadName));
                        }
                        // The same isCreationFlow test is made again to choose the submit path
                        // once logging is done; the creation path returns at its end, and the
                        // other path continues below.
                        if (ChannelCreationFragment.isCreationFlow(fragment)) {
                            ChannelCreationController controller = ChannelCreationFragment.creationController(fragment);
                            FbUserSession session = fragment.fbUserSession;
                            if (session == null) {
                                CoroutineErrors.throwUninitializedSession();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ChannelCreationViewState state = controller.getState();
                            CommunityLogger logger = CommunityLoggers.get();
                            // Extras always carry member_join_request_enabled; entry_point is
                            // added only when the state has one, so a missing entry point leaves
                            // the key out instead of logging a null.
                            AbstractMap extras = CoroutineErrors.newHashMap();
                            String entryPoint = state.entryPoint;
                            if (entryPoint != null) {
                                extras.put("entry_point", entryPoint);
                            }
                            MessengerApprovalMode mode = state.approvalMode;
                            extras.put("member_join_request_enabled", String.valueOf(mode.value));
                            Number communityId = state.communityId;
                            // String.valueOf turns a null community id into the text null for
                            // logging, but the submit below rejects the same null with
                            // IllegalArgumentException, so the event is still logged before the
                            // failure.
                            String communityIdString = String.valueOf(communityId);
                            String groupId = state.groupId;
                            String surface = state.surface;
                            String extraValue = StringResources.get(255);
                            logger.log(session,
                                    new CommunityMessagingLoggerModel(null, null, communityIdString, groupId, null, null, extraValue,
                                    "chat_creation_sheet", "thread_create", surface, null, extras));
                            // The repository is resolved from the same lazy delegate twice, once
                            // to build the callback and read its perf logger holder, and once more
                            // to read the result LiveData that the observer is attached to.
                            LazyInstance repositoryLazy = controller.repository.delegate;
                            ChannelCreationRepository repository = (ChannelCreationRepository) repositoryLazy.get();
                            if (communityId == null) {
                                throw CollectionFactory.newIllegalArgumentException("Required value was null.");
                            }
                            long communityIdValue = communityId.longValue();
                            if (groupId == null) {
                                throw CollectionFactory.newIllegalArgumentException("Required value was null.");
                            }
                            // groupId must be a decimal number or parseLong throws
                            // NumberFormatException; the parsed value is used only when it is
                            // turned back into a string for the perf marker annotation.
                            long parsedGroupId = Long.parseLong(groupId);
                            String name = state.name;
                            int chatPrivacy = state.privacyType.getChatPrivacy();
                            Long categoryId = state.categoryId;
                            // A missing entry point is sent to the create task as the empty
                            // string, whereas the logging extras above leave the key out.
                            String entryPointOrEmpty = entryPoint == null ? "" : entryPoint;
                            long approvalValue = mode.value;
                            String description = state.description;
                            List memberIds = state.memberIds;
                            // isReadOnly is encoded as 1 or 0 because the create task takes it as
                            // a boxed Integer, alongside the boxed chat privacy and approval
                            // value.
                            int readOnly = state.isReadOnly ? 1 : 0;
                            Long approvalValueBoxed = approvalValue;
                            BannerClickRunnable callback = BannerClickRunnable.create(session, repository, 57);
                            CommunityMailbox mailbox = AiBotEligibility.communityMailbox(session);
                            Integer chatPrivacyBoxed = chatPrivacy;
                            Integer readOnlyBoxed = readOnly;
                            MailboxApiHandle api = CoroutineErrors.acquireApi(mailbox, 0);
                            MailboxFutureImpl future = CancellableTask.create(api, callback);
                            // The create task gets the mailbox, the callback future and the name,
                            // description, category, privacy, approval, member ids and community
                            // id from the state; submit is called with false as its last argument,
                            // as in case 8.
                            BooleanUtils2.submit(future, api,
                                    new CreateChannelTask(mailbox, future, categoryId, chatPrivacyBoxed, readOnlyBoxed, approvalValueBoxed, name,
                                    description, entryPointOrEmpty, memberIds, communityIdValue), false);
                            ChannelCreationPerfLogger perfLogger = (ChannelCreationPerfLogger) ServiceLocator7.get(repository.perfLoggerHolder);
                            String groupIdString = String.valueOf(parsedGroupId);
                            LazyInstance perfLoggerLazy = perfLogger.logger.delegate;
                            // The perf marker starts only after the create task has been submitted
                            // and is annotated with the group id under group_id; start and
                            // annotation use the same marker id.
                            CollectionUtils2.perfLoggerOf(perfLoggerLazy).markerStart(231287744);
                            CollectionUtils2.perfLoggerOf(perfLoggerLazy).markerAnnotate(231287744, "group_id", groupIdString);
                            LiveData result = ((ChannelCreationRepository) repositoryLazy.get()).result;
                            // Observers are cached per session in controller.observers, so later
                            // clicks under the same session reuse one instance. If result is the
                            // same LiveData on a later click, adding that cached observer again
                            // with observeForever does not register it twice, and it stays
                            // attached regardless of any lifecycle.
                            Map observers = controller.observers;
                            Object observer = observers.get(session);
                            if (observer == null) {
                                observer = ChannelCreationObserver.create(controller, session, 11);
                                observers.put(session, observer);
                            }
                            result.observeForever((Observer) observer);
                            return;
                        }
                        // Non-creation path: every value is read from channelCreationViewModel and
                        // forwarded to channelEditingInterface with the source create_chat; the
                        // thread summary, description, category name and thread id arguments are
                        // passed as null.
                        ChannelEditingOperations operations = fragment.channelEditingInterface;
                        if (operations == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelEditingInterface");
                            throw ExceptionFactory.createAndThrow();
                        }
                        ChannelCreationViewModel nameModel = fragment.channelCreationViewModel;
                        if (nameModel == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String groupId = nameModel.groupId;
                        Object nameValue = nameModel.channelName.getValue();
                        if (nameValue == null) {
                            throw CollectionFactory.newNullPointerException();
                        }
                        String trimmedName = StringUtils2.trimmed((String) nameValue);
                        ChannelCreationViewModel privacyModel = fragment.channelCreationViewModel;
                        if (privacyModel == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        CommunityChannelPrivacyType privacyType = privacyModel.privacyType();
                        ChannelCreationViewModel detailsModel = fragment.channelCreationViewModel;
                        if (detailsModel == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Long categoryId = detailsModel.categoryId;
                        String parentSurface = detailsModel.parentSurface;
                        Long communityId = detailsModel.communityId;
                        String surface = detailsModel.surface;
                        String sessionId = detailsModel.sessionId;
                        String icon = (String) detailsModel.channelIcon.getValue();
                        ImmutableList selectedItems = ChannelCreationFragment.selectedItems(fragment);
                        ChannelCreationViewModel approvalModel = fragment.channelCreationViewModel;
                        if (approvalModel == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelCreationViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        MessengerApprovalMode approvalMode = approvalModel.approvalMode();
                        fragment.requireArguments().getString("ARG_SOURCE");
                        operations.submit(privacyType, approvalMode, null, selectedItems, categoryId, communityId, "create_chat", groupId, trimmedName,
                                null, null, parentSurface, surface, null, sessionId, icon);
                        return;
                    }
                    case 7: {
                        // Builds the request from ChannelEditingFragment. In CREATION_TEMPLATE
                        // mode name and description are sent as they are; in every other mode only
                        // values that differ from the originals are sent, trimmed, and unchanged
                        // ones become null.
                        ChannelEditingFragment fragment = ((ChannelEditingHandler) (ChannelEditingListener) target).fragment;
                        int requestCode = ChannelEditingFragment.REQUEST_CODE;
                        String version = fragment.channelEditingVersion;
                        if (version == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelEditingVersion");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Any version other than the exact string CREATION_TEMPLATE, including
                        // EDIT, takes the diffing branch below.
                        boolean isTemplate = version.equals("CREATION_TEMPLATE");
                        String name = fragment.channelName;
                        String description;
                        if (isTemplate) {
                            if (name == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelName");
                                throw ExceptionFactory.createAndThrow();
                            }
                            description = fragment.channelDescription;
                            if (description == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelDescription");
                                throw ExceptionFactory.createAndThrow();
                            }
                        } else {
                            if (name == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelName");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Only changed values are sent when editing.
                            if (!name.equals(fragment.originalChannelName)) {
                                // The comparison uses the untrimmed text, so a name that differs
                                // from the original only by surrounding whitespace still counts as
                                // changed and is sent through trimmed; the description below
                                // follows the same rule.
                                name = StringUtils2.trimmed(name);
                            } else {
                                name = null;
                            }
                            String currentDescription = fragment.channelDescription;
                            if (currentDescription == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("channelDescription");
                                throw ExceptionFactory.createAndThrow();
                            }
                            if (!currentDescription.equals(fragment.originalChannelDescription)) {
                                description = StringUtils2.trimmed(currentDescription);
                            } else {
                                description = null;
                            }
                        }
                        // The image fields end up in imageUpdate. In EDIT mode with no image
                        // change both the emoji and the colors are null; otherwise the emoji is
                        // sent together with colors built from the gradient, or with null colors
                        // when the gradient is not valid.
                        boolean imageChanged = ChannelEditingFragment.hasImageChanged(fragment);
                        ImmutableList colors = null;
                        Pair2 imageUpdate;
                        image: {
                            if (!imageChanged) {
                                String currentVersion = fragment.channelEditingVersion;
                                if (currentVersion == null) {
                                    Preconditions2.throwUninitializedPropertyAccessException("channelEditingVersion");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // Only EDIT short-circuits here; in CREATION_TEMPLATE or any other
                                // mode the emoji and gradient are sent even when hasImageChanged
                                // reports no change.
                                if (currentVersion.equals("EDIT")) {
                                    imageUpdate = new Pair2(null, null);
                                    break image;
                                }
                            }
                            String emoji = fragment.emoji;
                            if (EmojiGradientModel.isValid(fragment.gradientColors)) {
                                AbstractCollection gradient = fragment.gradientColors;
                                ImmutableList.Builder builder = ImmutableList.builder();
                                // Each gradient entry is converted by ValueConverters.convert and
                                // added to an immutable list in the gradient's own order.
                                for (Object color : gradient) {
                                    builder.add(ValueConverters.convert(color));
                                }
                                colors = ListBuilders.build(builder);
                            }
                            imageUpdate = Pair2.of(emoji, colors);
                        }
                        String emojiUpdate = (String) imageUpdate.first;
                        ImmutableList colorsUpdate = (ImmutableList) imageUpdate.second;
                        CommunityCategory category = fragment.selectedCategory;
                        Long categoryId;
                        String categoryName;
                        if (category != null) {
                            categoryId = category.id;
                            categoryName = category.name;
                        } else {
                            categoryId = null;
                            categoryName = null;
                        }
                        // Category diffing applies only when the source is edit_chat. An unchanged
                        // category sends null for both id and name; a change to no category sends
                        // the value from getDefaultLong as the id, keeping clearing distinct from
                        // leaving it unchanged. Other sources always send the selected category as
                        // is.
                        if ("edit_chat".equals(ChannelEditingFragment.sourceOf(fragment))) {
                            if (!Preconditions2.areEqual(fragment.selectedCategory, fragment.originalCategory)) {
                                if (categoryId == null) {
                                    categoryId = BooleanUtils2.getDefaultLong();
                                }
                            } else {
                                categoryId = null;
                                categoryName = null;
                            }
                        }
                        ChannelEditingOperations operations = fragment.channelEditingOperationInterface;
                        if (operations == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("channelEditingOperationInterface");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String source = ChannelEditingFragment.sourceOf(fragment);
                        String groupId = fragment.groupId;
                        String parentSurface = fragment.parentSurface;
                        Long communityId = fragment.communityId;
                        ThreadSummary summary = fragment.threadSummary;
                        String surface = fragment.surface;
                        String threadId = fragment.threadId;
                        String sessionId = fragment.sessionId;
                        // requiresApproval maps to APPROVALS and otherwise to OPEN; the privacy
                        // argument is null on this path, unlike the create-chat submit in case 6.
                        operations.submit(null, fragment.requiresApproval ? MessengerApprovalMode.APPROVALS : MessengerApprovalMode.OPEN, summary,
                                colorsUpdate, categoryId, communityId, source, groupId, name, description, categoryName, parentSurface, surface,
                                threadId, sessionId, emojiUpdate);
                        return;
                    }
                    case 8: {
                        SessionResolver resolver = (SessionResolver) ServiceLocator3.get(82373);
                        // Logs according to the join state and then either starts a join or
                        // cancels a pending request. A state of 1 logs request_to_participate with
                        // member_join_request_enabled set to 1, a state of 3 logs
                        // cancel_chat_join_request, and any other state logs nothing.
                        ChannelJoiningBottomSheetDialogFragment fragment = (ChannelJoiningBottomSheetDialogFragment) target;
                        FbUserSession session = resolver.sessionFor(fragment);
                        BottomSheetDefaults defaults = MigBottomSheetDialogFragment.DEFAULTS;
                        CommunityLogger logger = CommunityLoggers.get();
                        // Two sessions are resolved from the same resolver type for the same
                        // fragment: loggingSession chooses and tags the log event, while session
                        // drives the join or cancel below.
                        FbUserSession loggingSession = ((SessionResolver) ServiceLocator3.get(82373)).sessionFor(fragment);
                        ChannelJoiningBottomSheetModel model = fragment.model;
                        if (model == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("model");
                            throw ExceptionFactory.createAndThrow();
                        }
                        int joinState = ChannelJoiningBottomSheetDialogFragment.joinStateOf(loggingSession, model).intValue();
                        Map extras;
                        String event;
                        String surface;
                        String button;
                        if (joinState != 1) {
                            if (joinState == 3) {
                                extras = null;
                                event = "cancel_chat_join_request";
                                surface = "chat_join_sheet";
                                button = "cancel_request_button";
                                logger.log(loggingSession,
                                        ChannelJoiningBottomSheetDialogFragment.loggerModelOf(fragment, event, surface, button, extras));
                            }
                        } else {
                            extras = ImmutableMapFactory.of("member_join_request_enabled", "1");
                            event = "request_to_participate";
                            surface = "request_to_participate_bottom_sheet";
                            button = "request_to_participate_button";
                            logger.log(loggingSession,
                                    ChannelJoiningBottomSheetDialogFragment.loggerModelOf(fragment, event, surface, button, extras));
                        }
                        ChannelJoiningBottomSheetModel currentModel = fragment.model;
                        if (currentModel == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("model");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The join state is computed again, this time with the acting session, and
                        // compared with PENDING to choose between starting a join and cancelling
                        // the outstanding request.
                        Integer state = ChannelJoiningBottomSheetDialogFragment.joinStateOf(session, currentModel);
                        Integer pending = IntConstants.PENDING;
                        // joinHelper is resolved once and used by both branches: it is passed to
                        // startJoin, or used to dismiss the join UI and to supply the thread id
                        // for the snackbar.
                        ChannelJoinHelper joinHelper = (ChannelJoinHelper) ServiceLocator7.get(fragment.joinHelperHolder);
                        // Not pending: the join flow starts from the join interstitial with an
                        // unknown source, the model's join type and community membership, and the
                        // branch returns without showing a snackbar.
                        if (state != pending) {
                            ThreadSummary summary = fragment.threadSummary;
                            if (summary == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("threadSummary");
                                throw ExceptionFactory.createAndThrow();
                            }
                            Context context = fragment.requireContext();
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            ChannelJoiningBottomSheetModel joinModel = fragment.model;
                            if (joinModel == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("model");
                                throw ExceptionFactory.createAndThrow();
                            }
                            Integer joinType = joinModel.joinType;
                            JoinEntryPoint entryPoint = JoinEntryPoint.JOIN_INTERSTITIAL;
                            boolean isCommunityMember = joinModel.isCommunityMember;
                            JoinSource source = JoinSource.UNKNOWN;
                            FragmentCallbacks callbacks = FragmentCallbacks.create(fragment, 14);
                            ChannelJoinHelper.startJoin(context, parentFragmentManager, viewLifecycleOwner, source, session, joinHelper, entryPoint,
                                    summary, joinType, null, FragmentActions.create(fragment, 27), null, callbacks, isCommunityMember);
                            return;
                        }
                        // Pending: the request is cancelled with a task carrying the thread's
                        // canonical id, the join UI is dismissed, and a snackbar with the message
                        // is shown on a visible fragment.
                        ThreadSummary summary = fragment.threadSummary;
                        if (summary == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("threadSummary");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Context context = fragment.requireContext();
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        JoinRequestController controller = (JoinRequestController) ServiceLocator.get(session, 115830);
                        long threadFbId = summary.threadKey.getCanonicalId();
                        MailboxFeature feature = AiBotEligibility.mailboxFeature(controller.session);
                        MailboxApiHandle api = CoroutineErrors.acquireApi(feature, 0);
                        MailboxFutureImpl future = CancellableTask.newFuture(api);
                        // The cancel task is submitted without waiting for its future, so the
                        // dismissal and the snackbar follow immediately, whatever the task's
                        // outcome turns out to be.
                        BooleanUtils2.submit(future, api, new LongMailboxTask(6, threadFbId, feature, future), false);
                        String message = context.getString(2132024527);
                        // Stays null when no fragment in the parent manager has a view, in which
                        // case no snackbar is shown and the click ends quietly.
                        Object visibleFragment = null;
                        ChannelJoinHelper.dismiss(parentFragmentManager, joinHelper, null);
                        LazyProvider3 snackbarProvider = new LazyProvider3(context, 82819);
                        // Anchor the snackbar on the topmost fragment that has a view.
                        ListIterator iterator = CollectionUtils2.reverseIterator(BooleanUtils2.fragmentsOf(parentFragmentManager));
                        // hasPrevious and previous walk the fragment list from its end toward its
                        // start, stopping at the first fragment whose getView is non-null.
                        while (iterator.hasPrevious()) {
                            Object candidate = iterator.previous();
                            if (((Fragment) candidate).getView() != null) {
                                visibleFragment = candidate;
                                break;
                            }
                        }
                        Fragment anchor = (Fragment) visibleFragment;
                        if (anchor != null) {
                            ((SnackbarPresenter) snackbarProvider.get()).show(FragmentViews.rootViewOf(anchor),
                                    ThreadKeyUtils.forThreadId(joinHelper.threadId), message);
                            return;
                        }
                        return;
                    }
                    case 9: {
                        // Does nothing unless hasChanges is set. Otherwise it logs how visibility
                        // changed between originalItems and items, sends the hidden state of every
                        // current item to the mailbox, and closes the fragment.
                        CommunityListActions actions = (CommunityListActions) target;
                        if (actions.hasChanges) {
                            CommunityListFragment fragment = actions.host.fragment;
                            CommunityListLogger listLogger = (CommunityListLogger) ServiceLocator7.get(fragment.loggerHolder);
                            FbUserSession session = fragment.fbUserSession;
                            if (session == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            AbstractCollection items = fragment.items;
                            AbstractCollection originalItems = fragment.originalItems;
                            NullChecks.checkNotNull(items, originalItems);
                            AbstractCollection visibleIds = CollectionFactory.newArrayList();
                            AbstractCollection hiddenIds = CollectionFactory.newArrayList();
                            AbstractCollection unhiddenIds = CollectionFactory.newArrayList();
                            AbstractCollection newlyHiddenIds = CollectionFactory.newArrayList();
                            // Ids hidden before editing go into a set, so each current item can be
                            // classified with one lookup instead of a scan of the original list.
                            AbstractCollection previouslyHiddenIds = CoroutineErrors.newHashSet();
                            for (CommunityItem item : (AbstractCollection<CommunityItem>) originalItems) {
                                if (item.isHidden) {
                                    previouslyHiddenIds.add(item.community.idString);
                                }
                            }
                            // Each current item lands in exactly one of visibleIds or hiddenIds;
                            // newly hidden ones are also added to newlyHiddenIds and newly shown
                            // ones to unhiddenIds. Example: originally hidden {A}, now A shown and
                            // B hidden gives visible [A], hidden [B], added [A], removed [B].
                            for (CommunityItem item : (AbstractCollection<CommunityItem>) items) {
                                boolean hidden = item.isHidden;
                                String communityId = item.community.idString;
                                if (hidden) {
                                    hiddenIds.add(communityId);
                                    if (!previouslyHiddenIds.contains(communityId)) {
                                        newlyHiddenIds.add(communityId);
                                    }
                                    continue;
                                }
                                visibleIds.add(communityId);
                                if (previouslyHiddenIds.contains(communityId)) {
                                    unhiddenIds.add(communityId);
                                }
                            }
                            CommunityLogger logger = CommunityLoggerProviders.from(listLogger.injector);
                            // Each id list is joined with a comma and empty prefix and suffix; the
                            // added key holds the ids that became visible and removed holds the
                            // ids that became hidden.
                            Pair2 visible = Pair2.of("isVisible", ListUtils2.joinToString(",", "", "", visibleIds, Dispatch3.transform(43)));
                            Pair2 hidden = Pair2.of("isHidden", ListUtils2.joinToString(",", "", "", hiddenIds, Dispatch3.transform(44)));
                            Pair2 added = Pair2.of("added", ListUtils2.joinToString(",", "", "", unhiddenIds, Dispatch3.transform(45)));
                            Map extras = StringHelpers.mapOf("removed", ListUtils2.joinToString(",", "", "", newlyHiddenIds, Dispatch3.transform(46)),
                                    visible, hidden, added);
                            logger.log(session,
                                    new CommunityMessagingLoggerModel(null, null, null, null, null, null,
                                    "ia_inbox", "messenger", "manage_communities_submit", null, null, extras));
                            // The update list covers every current item, not only the changed
                            // ones, each as a map of community_id to the numeric id and is_hidden
                            // to the flag.
                            AbstractCollection updates = CollectionFactory.newArrayList();
                            for (CommunityItem item : (ImmutableList<CommunityItem>) fragment.items) {
                                ImmutableMap.Builder builder = new ImmutableMap.Builder();
                                builder.put("community_id", Long.valueOf(item.community.id));
                                builder.put("is_hidden", Boolean.valueOf(item.isHidden));
                                ImmutableMap update = builder.build();
                                updates.add(update);
                            }
                            FbUserSession updateSession = fragment.fbUserSession;
                            if (updateSession == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            ((CommunityMailbox) ServiceLocator.get(updateSession, 65567)).updateHiddenCommunities(ImmutableList.copyOf((Iterable) updates));
                            // The fragment closes right after the update list is handed to the
                            // mailbox.
                            CommunityListFragment.close(fragment);
                            return;
                        }
                        return;
                    }
                    case 10: {
                        ((ToolbarItemModel) target).onClick.invoke();
                        return;
                    }
                    case 11: {
                        // Pushes a SettingsPageFragment only when the content view manager reports
                        // it can show one; the session must still be set, or the click throws
                        // before the page is created.
                        ContentHostFragment host = (ContentHostFragment) target;
                        ContentViewManager2 manager = host.contentViewManager;
                        if (manager == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("contentViewManager");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (manager.canShow()) {
                            if (host.fbUserSession == null) {
                                CoroutineErrors.throwUninitializedSession();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ContentViewManager2 currentManager = host.contentViewManager;
                            if (currentManager == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("contentViewManager");
                                throw ExceptionFactory.createAndThrow();
                            }
                            SettingsPageFragment page = new SettingsPageFragment();
                            String tag = StringTable5.get(315);
                            currentManager.show(page, IntConstants.STANDARD, tag);
                            return;
                        }
                        return;
                    }
                    case 12: {
                        // getContext is null once the fragment is detached, so a detached
                        // fragment, or one without a thread list controller, ignores the click and
                        // shows no menu.
                        DeletionFlowFragment fragment = (DeletionFlowFragment) target;
                        if (fragment.getContext() != null) {
                            ThreadListController controller = fragment.threadListController;
                            if (controller != null) {
                                DeletionMenuHelper menuHelper = (DeletionMenuHelper) ServiceLocator7.get(fragment.menuHelperHolder);
                                if (fragment.fbUserSession == null) {
                                    CoroutineErrors.throwUninitializedSession();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                MigColorScheme scheme = fragment.colorScheme;
                                if (scheme == null) {
                                    FragmentInjector.throwUninitializedColorScheme();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                boolean hasSelection = controller.hasSelection();
                                DeletionMenuListener menuListener = fragment.menuListener;
                                // With a selection the single menu item uses id 1 and the first
                                // title resource; without one it uses id 0 and the second title.
                                int itemId = 1;
                                ServiceLocator7.warmUp(menuHelper.dependency);
                                PopupMenuBuilder popup = ThemedViewFactory.createPopup(view, scheme, 5);
                                popup.listener = new MenuItemClickHandler(menuListener, 1);
                                PopupMenuModel menu = popup.menu;
                                int titleRes = 2132025621;
                                if (!hasSelection) {
                                    itemId = 0;
                                    titleRes = 2132025618;
                                }
                                menu.add(0, itemId, 0, titleRes);
                                popup.show();
                                return;
                            }
                        }
                        return;
                    }
                    case 13: {
                        // Dispatches the singleton RefreshEvent to the dashboard view model held
                        // by the header state.
                        HomebaseDashboardViewModel viewModel = ((HomebaseHeaderState) target).viewModel;
                        HomebaseDashboardViewModel.dispatch(RefreshEvent.INSTANCE, viewModel);
                        return;
                    }
                    case 14:
                        // Resets presence through the presence manager obtained for the debug
                        // activity's session.
                        AiBotEligibility.presenceManager(((MessengerInternalPresenceDebugActivity) target).fbUserSession).resetPresence();
                        return;
                    case 15: {
                        // Builds a share message from the preview's media URL and media type,
                        // broadcasts it in an intent with the reshare-sent action, and dismisses
                        // the sheet.
                        ReshareHubMediaPreviewFragment fragment = (ReshareHubMediaPreviewFragment) target;
                        ServiceRunner broadcaster = (ServiceRunner) ServiceLocator7.get(fragment.broadcasterHolder);
                        if (fragment.fbUserSession == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        List emptyList = Collections.EMPTY_LIST;
                        ReshareHubPreviewModel model = fragment.reshareHubPreviewModel;
                        if (model == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("reshareHubPreviewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String mediaUrl = model.mediaUrl;
                        String mediaType = model.mediaType;
                        // One URL field holds the media URL with a prefix from the string table,
                        // while the plain URL fills two other fields of the Share; both attachment
                        // lists are empty.
                        String prefixedUrl = StringConcat.concat(StringResources.get(152), mediaUrl);
                        Share share = new Share(null, null, null, null, null, null, null, null, null, mediaUrl, prefixedUrl, mediaType,
                                null, null, null, null, mediaUrl, null, emptyList, emptyList);
                        MessageFactory messageFactory = (MessageFactory) ServiceLocator7.get(fragment.messageFactoryHolder);
                        FbUserSession session = fragment.fbUserSession;
                        if (session == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ThreadKey threadKey = fragment.threadKey;
                        // The offline id is the next value from the id generator, turned into a
                        // string for createShareMessage.
                        String offlineId = String.valueOf(((OfflineIdGenerator) ServiceLocator7.get(fragment.idGeneratorHolder)).next());
                        ImmutableList firstIds = ImmutableList.of();
                        ImmutableList secondIds = ImmutableList.of();
                        SentShareAttachment attachment = SentShareAttachment.fromShare(share);
                        ImmutableMap emptyMap = ImmutableMap.of();
                        Message message = messageFactory.createShareMessage(session, attachment, threadKey, null, ImmutableList.of(), offlineId, "",
                                firstIds, secondIds, emptyMap, 0L);
                        Intent intent = CollectionFactory.newIntent("com.facebook.orca.ACTION_RESHARE_HUB_MEDIA_SENT");
                        // The Message is attached as an extra under
                        // reshare_hub_preview_sent_message, which Intent.putExtra accepts only for
                        // types matching one of its overloads, such as Parcelable or Serializable.
                        intent.putExtra("reshare_hub_preview_sent_message", message);
                        ServiceRunner.sendBroadcast(intent, broadcaster);
                        fragment.dismissSheet();
                        return;
                    }
                    case 16: {
                        // Saves the schedule when shouldSave allows it, syncs the time zone, logs
                        // an enable or disable change, marks the activity result when enabled,
                        // then breaks out so the activity finishes. With no schedule, or when
                        // shouldSave refuses, it returns without finishing.
                        MessagingScheduleFragment scheduleFragment = (MessagingScheduleFragment) target;
                        finishingFragment = scheduleFragment;
                        FbUserSession session = FragmentSessions.sessionOf(finishingFragment);
                        Schedule schedule = scheduleFragment.schedule;
                        if (schedule != null) {
                            ServiceLocator7.warmUp(scheduleFragment.configHolder);
                            // A mobile-config boolean read under a fixed key is passed to
                            // shouldSave along with the session and the schedule.
                            if (MessagingScheduleFragment.shouldSave(session, schedule,
                                    CoroutineErrors.getBoolean(CollectionUtils2.mobileConfigOf(session), 72626333607332491L))) {
                                ScheduleStore store = (ScheduleStore) ServiceLocator.get(session, 116017);
                                // previous is read before anything is written, so it holds the
                                // stored schedule from before this click and serves as the
                                // baseline for the change log below.
                                Schedule previous = store.getSchedule();
                                // Preferences are written only when no schedule is stored yet or
                                // the stored one differs, so saving a schedule equal to the stored
                                // one commits nothing.
                                if (!store.hasSchedule() || !schedule.equals(store.getSchedule())) {
                                    PrefsEditor editor = ScheduleStore.prefsOf(store).edit();
                                    String userId = ((FbUserSessionImpl) store.fbUserSession).userId;
                                    PrefKey2 root = ScheduleKeys.ROOT;
                                    PrefKey2 keyRoot = ScheduleKeys.ROOT;
                                    // Every key is a child of ROOT scoped by the session's user
                                    // id, so schedules saved under different users occupy
                                    // different keys; one further child key is removed in the same
                                    // edit.
                                    PrefsEditor chained = editor.putBoolean(PrefKey2.childKey(keyRoot, "enabled", userId), schedule.enabled);
                                    chained.put(PrefKey2.childKey(keyRoot, StringResources.get(390), userId), schedule.startMinute);
                                    chained.put(PrefKey2.childKey(keyRoot, "end_minute", userId), schedule.endMinute);
                                    // days is stored through Weekday.serialize instead of being
                                    // written as a set.
                                    chained.put(PrefKey2.childKey(keyRoot, "days", userId), Weekday.serialize(schedule.days));
                                    chained.remove(PrefKey2.childKey(keyRoot, StringResources.get(792), userId));
                                    chained.commit();
                                }
                                // The time zone is synced on every accepted save, even when the
                                // preference write above was skipped because the schedule was
                                // unchanged.
                                TimeZoneSyncer syncer = (TimeZoneSyncer) ServiceLocator.get(session, 49320);
                                String id = TimeZone.getDefault().getID();
                                TimeZoneSyncer.update(syncer, id, CoroutineErrors.now(ServiceLocator7.resolve(syncer.clockHolder)));
                                ScheduleLogger scheduleLogger = scheduleFragment.scheduleLogger;
                                boolean wasEnabled = previous.enabled;
                                boolean enabled = schedule.enabled;
                                // The event is logged only when enabled differs from the
                                // previously stored value and the config gate is on; changing only
                                // the hours or days of a schedule logs nothing here.
                                if (wasEnabled != enabled && CoroutineErrors.isEnabled(ServiceLocator7.configOf(scheduleLogger.configHolder), 72341070469799577L)) {
                                    ScheduleEventLogger eventLogger = (ScheduleEventLogger) ServiceLocator7.get(scheduleLogger.eventLoggerHolder);
                                    JSONObject object = new JSONObject();
                                    // Walking ALL_DAYS and keeping the days the schedule contains
                                    // lists the selected days in ALL_DAYS order, independent of
                                    // how schedule.days orders them.
                                    List allDays = ScheduleLogger.ALL_DAYS;
                                    ArrayList selectedDays = CollectionFactory.newArrayList();
                                    for (Object day : allDays) {
                                        if (schedule.days.contains(day)) {
                                            selectedDays.add(day);
                                        }
                                    }
                                    AbstractCollection dayNames = Lists2.newListFor(selectedDays);
                                    Iterator iterator = selectedDays.iterator();
                                    while (iterator.hasNext()) {
                                        dayNames.add(((Weekday) iterator.next()).name());
                                    }
                                    // The payload has days as an array of enum names plus
                                    // end_minute and the start minute; JSONObject.put declares the
                                    // checked JSONException, which reaches the outer catch and is
                                    // rethrown through sneakyThrow.
                                    eventLogger.log(39L, enabled,
                                            CoroutineErrors.toJsonString(object.put("days", new JSONArray(dayNames))
                                            .put("end_minute", schedule.endMinute).put(StringResources.get(390), schedule.startMinute)));
                                }
                                if (enabled) {
                                    Activity activity = finishingFragment.getActivity();
                                    if (activity != null) {
                                        // -1 is the value of Activity.RESULT_OK; it is set only
                                        // when the new schedule is enabled and before the activity
                                        // is finished.
                                        activity.setResult(-1);
                                    }
                                }
                                // Leaves the finish block, so the shared tail finishes the
                                // activity that hosts this fragment.
                                break finish;
                            }
                        }
                        return;
                    }
                    // Kinds 17 and 18 invoke the primary or secondary callback of the same
                    // DualActionModel, and kinds 34 to 37 pick one of four MultiActionModel
                    // callbacks the same way.
                    case 17: {
                        ((DualActionModel) target).onPrimaryClick.invoke();
                        return;
                    }
                    case 18: {
                        ((DualActionModel) target).onSecondaryClick.invoke();
                        return;
                    }
                    case 19: {
                        ClickCallback callback = (ClickCallback) target;
                        // A null callback receiver makes the click a no-op.
                        if (callback != null) {
                            callback.onClicked();
                            return;
                        }
                        return;
                    }
                    case 20: {
                        ((ListItemModel) target).onClick.invoke();
                        return;
                    }
                    case 21: {
                        // Dismisses the sheet, then applies the selected pause option: a timed
                        // option pauses until its computed end time, the indefinite option pauses
                        // with 0, and any other type does nothing after the dismissal.
                        ActiveStatusPauseBottomSheetDialog dialog = (ActiveStatusPauseBottomSheetDialog) target;
                        BottomSheetDefaults defaults = MigBottomSheetDialogFragment.DEFAULTS;
                        FragmentActivity activity = dialog.getActivity();
                        // contentView is looked up before dismissSheet; when the dialog has no
                        // activity it stays null and the confirmation is skipped, though the pause
                        // is still applied and logged.
                        View contentView;
                        if (activity != null) {
                            contentView = MessagingUtils.findContentView(activity);
                        } else {
                            contentView = null;
                        }
                        dialog.dismissSheet();
                        ImmutableList options = dialog.pauseDialogOptionsData;
                        if (options == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("pauseDialogOptionsData");
                            throw ExceptionFactory.createAndThrow();
                        }
                        PauseOption option = (PauseOption) CollectionUtils2.elementAt(options, dialog.selectedIndex);
                        Integer type = option.getType();
                        if (type == IntConstants.STANDARD) {
                            TimedPauseOption timedOption = (TimedPauseOption) option;
                            LazyInstance clockLazy = dialog.clockHolder.delegate;
                            // The end time comes from the option and the clock, and the same
                            // lazily resolved clock produces the label logged below.
                            long endTime = timedOption.endTimeFor((PauseClock) clockLazy.get());
                            ActiveStatusPauseBottomSheetDialog.applyPause(dialog, endTime);
                            if (contentView != null) {
                                ActiveStatusPauseBottomSheetDialog.showConfirmation(contentView, dialog, endTime);
                            }
                            ServiceLocator7.warmUp(dialog.loggerHolder);
                            FbUserSession fbUserSession = dialog.fbUserSession;
                            String paramValue = dialog.paramValueForPauseOptions;
                            if (paramValue == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("paramValueForPauseOptions");
                                throw ExceptionFactory.createAndThrow();
                            }
                            int selectedIndex = dialog.selectedIndex;
                            PauseLogger.log(fbUserSession, timedOption.labelFor((PauseClock) clockLazy.get()), paramValue, selectedIndex);
                            return;
                        }
                        if (type == IntConstants.INDEFINITE) {
                            // 0 is passed as the end time for an indefinite pause, the
                            // confirmation gets null instead of an end time, and the logged label
                            // is null.
                            ActiveStatusPauseBottomSheetDialog.applyPause(dialog, 0L);
                            if (contentView != null) {
                                ActiveStatusPauseBottomSheetDialog.showConfirmation(contentView, dialog, null);
                            }
                            ServiceLocator7.warmUp(dialog.loggerHolder);
                            FbUserSession fbUserSession = dialog.fbUserSession;
                            String paramValue = dialog.paramValueForPauseOptions;
                            if (paramValue == null) {
                                Preconditions2.throwUninitializedPropertyAccessException("paramValueForPauseOptions");
                                throw ExceptionFactory.createAndThrow();
                            }
                            PauseLogger.log(fbUserSession, null, paramValue, dialog.selectedIndex);
                            return;
                        }
                        return;
                    }
                    case 22: {
                        ((ButtonModel) target).onClick.invoke();
                        return;
                    }
                    case 23: {
                        // Clears every filter selection for the current tab's filter set, resets
                        // the search results view, restarts paging at page 0, resets the sheet's
                        // filters, then posts an accessibility announcement.
                        FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) target;
                        BottomSheetDefaults defaults = MigBottomSheetDialogFragment.DEFAULTS;
                        BaseBundle arguments = fragment.getArguments();
                        String tabTypeName;
                        TabType tabType;
                        // A missing arguments bundle or a missing arg_tab_type string falls back
                        // to TabType.NONE.
                        if (arguments != null && (tabTypeName = arguments.getString("arg_tab_type")) != null) {
                            tabType = TabType.fromString(tabTypeName);
                        } else {
                            tabType = TabType.NONE;
                        }
                        // Only the tab type whose ordinal is 5 clears the people filters; every
                        // other tab, including NONE, clears the message filters.
                        Iterator iterator = (tabType.ordinal() == 5 ? PeopleFilters.INSTANCE.filters : MessageFilters.INSTANCE.filters).iterator();
                        while (iterator.hasNext()) {
                            ((SearchFilter) iterator.next()).selection = null;
                        }
                        FilterHost host = fragment.host;
                        if (host != null) {
                            SearchController controller = host.controller;
                            // listenerRef may hold nothing; a missing holder or results view skips
                            // the reset, but paging is still restarted and reloaded.
                            ListenerHolderB2 holder = (ListenerHolderB2) controller.listenerRef.get();
                            if (holder != null) {
                                SearchResultsView resultsView = holder.owner.resultsView;
                                if (resultsView != null) {
                                    resultsView.reset();
                                }
                            }
                            SearchPager pager = controller.pager;
                            FbUserSession session = host.fbUserSession;
                            // page is set to 0 before reload, so the reload starts from the first
                            // page instead of wherever the previous search stopped.
                            pager.page = 0;
                            SearchPager.reload(session, pager);
                        }
                        FilterBottomSheetFragment.resetFilters(fragment);
                        String announcement = ViewHelpers.getString(fragment, 2132032432);
                        // View.post runs the announcement on the main thread after the current
                        // click handling has returned, instead of inside it.
                        fragment.requireRootView().post(new AnnounceRunnable(fragment, announcement));
                        return;
                    }
                    case 24:
                        ((ActionCallback) target).onAction();
                        return;
                    // Kinds 25 and 33 only choose a listener; the code after the switch calls it
                    // with the view, and a null listener makes the click do nothing.
                    case 25:
                        listener = (View.OnClickListener) target;
                        break;
                    case 26: {
                        // Logs a delete click and opens a confirmation dialog whose positive and
                        // negative buttons are wired back to the fragment through DialogButtons
                        // with two different codes.
                        FullScreenMediaViewFragment fragment = ((MediaViewActions) target).fragment;
                        MediaManagerLogger logger = fragment.mediaManagerLogger;
                        if (logger == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("mediaManagerLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (fragment.fbUserSession == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        logger.log("MEDIA_MANAGER_DELETE_CLICK", "SURFACE", "SINGLE_MEDIA_VIEW");
                        Context context = MessagingHelpers.getFragmentContext(fragment);
                        MigColorScheme scheme = fragment.colorScheme;
                        if (scheme == null) {
                            FragmentInjector.throwUninitializedColorScheme();
                            throw ExceptionFactory.createAndThrow();
                        }
                        DialogBuilder2 dialog = new MigDialogBuilder(context, scheme);
                        dialog.setTitle(TraceUtils.resourcesOf(fragment).getString(2132027936));
                        dialog.setMessage(fragment.getString(2132027935));
                        DialogButtons.setPositive(dialog, fragment.getString(2132027926), fragment, 60);
                        String cancelText = fragment.getString(2132027929);
                        dialog.setNegativeButton(DialogButtons.listener(fragment, 61), cancelText);
                        dialog.showDialog();
                        return;
                    }
                    case 27: {
                        FullScreenMediaViewFragment fragment = ((MediaViewActions) target).fragment;
                        // Saves only the single media item being viewed; with no item the click is
                        // ignored and nothing is logged.
                        MediaItem item = fragment.mediaItem;
                        if (item != null) {
                            MediaManagerViewData viewData = fragment.mediaManagerViewData;
                            if (viewData == null) {
                                FragmentInjector.throwUninitializedMediaManager();
                                throw ExceptionFactory.createAndThrow();
                            }
                            Context context = fragment.requireContext();
                            MediaManagerViewData.logger(viewData).log("MEDIA_MANAGER_SAVE_CLICK", "SURFACE", "SINGLE_MEDIA_VIEW");
                            MediaManagerViewData.saveToDevice(context, viewData, Collections.singletonList(item));
                            return;
                        }
                        return;
                    }
                    case 28: {
                        MediaGalleryFragment fragment = ((MediaGalleryActions) target).host.fragment;
                        MediaManagerLogger logger = fragment.mediaManagerLogger;
                        if (logger == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("mediaManagerLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (fragment.fbUserSession == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        logger.log("MEDIA_MANAGER_SAVE_CLICK", "SURFACE", "MEDIA_GALLERY");
                        MediaManagerViewData viewData = fragment.mediaManagerViewData;
                        if (viewData == null) {
                            FragmentInjector.throwUninitializedMediaManager();
                            throw ExceptionFactory.createAndThrow();
                        }
                        Context context = fragment.requireContext();
                        MediaManagerViewData.logger(viewData).log("MEDIA_MANAGER_SAVE_CLICK", "SURFACE", "MEDIA_GALLERY");
                        // Saves the items currently selected in the gallery, as supplied by
                        // valueOrEmpty from the selected-items holder.
                        MediaManagerViewData.saveToDevice(context, viewData, MessagingHelpers.valueOrEmpty(viewData.selectedItems));
                        return;
                    }
                    case 29: {
                        MediaGalleryFragment fragment = ((MediaGalleryActions) target).host.fragment;
                        MediaManagerLogger logger = fragment.mediaManagerLogger;
                        if (logger == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("mediaManagerLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (fragment.fbUserSession == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        logger.log("MEDIA_MANAGER_DELETE_CLICK", "SURFACE", "MEDIA_GALLERY");
                        ServiceLocator5.get(82820);
                        MediaManagerViewData viewData = fragment.mediaManagerViewData;
                        if (viewData == null) {
                            FragmentInjector.throwUninitializedMediaManager();
                            throw ExceptionFactory.createAndThrow();
                        }
                        List selected = (List) viewData.selectedItems.getValue();
                        // count is 0 when the selection holds no value and chooses the plural form
                        // of the dialog title, so three selected items use the quantity form for
                        // 3.
                        int count = selected != null ? selected.size() : 0;
                        Context context = fragment.requireContext();
                        MigColorScheme scheme = fragment.colorScheme;
                        if (scheme == null) {
                            FragmentInjector.throwUninitializedColorScheme();
                            throw ExceptionFactory.createAndThrow();
                        }
                        DialogBuilder2 dialog = new MigDialogBuilder(context, scheme);
                        dialog.setTitle(StringHelpers.quantityString(TraceUtils.resourcesOf(fragment), count, R.plurals.plurals_0x7f1200de));
                        dialog.setMessage(fragment.getString(2132027928));
                        DialogButtons.setPositive(dialog, fragment.getString(2132027926), fragment, 62);
                        String cancelText = fragment.getString(2132027929);
                        dialog.setNegativeButton(DialogButtons.listener(fragment, 63), cancelText);
                        dialog.showDialog();
                        return;
                    }
                    case 30: {
                        // Kinds 30 and 31 select or deselect every thread in the list and are
                        // ignored when no thread list controller is set.
                        ThreadListController controller = ((ThreadManagerSeeAllFragment) target).threadListController;
                        if (controller != null) {
                            controller.selectAll();
                            return;
                        }
                        return;
                    }
                    case 31: {
                        ThreadListController controller = ((ThreadManagerSeeAllFragment) target).threadListController;
                        if (controller != null) {
                            controller.deselectAll();
                            return;
                        }
                        return;
                    }
                    // Forwards the click with its view straight to the receiver listener,
                    // returning immediately; kind 39 does the same.
                    case 32:
                        ((View.OnClickListener) target).onClick(view);
                        return;
                    case 33: {
                        // The wrapper's inner listener is taken here and called after the switch,
                        // where a null inner listener does nothing.
                        WrappedClickListener wrapper = (WrappedClickListener) target;
                        int style = DialogStyle.DEFAULT;
                        listener = wrapper.listener;
                        break;
                    }
                    case 34: {
                        ((MultiActionModel) target).onPrimaryAction.invoke();
                        return;
                    }
                    case 35: {
                        ((MultiActionModel) target).onSecondaryAction.invoke();
                        return;
                    }
                    case 36: {
                        ((MultiActionModel) target).onTertiaryAction.invoke();
                        return;
                    }
                    case 37: {
                        ((MultiActionModel) target).onQuaternaryAction.invoke();
                        return;
                    }
                    case 38: {
                        // close runs first; breaking out of the finish block then finishes the
                        // hosting activity if the fragment still has one.
                        ClosableFragment closable = (ClosableFragment) target;
                        finishingFragment = closable;
                        closable.close();
                        break finish;
                    }
                    case 39:
                        ((View.OnClickListener) target).onClick(view);
                        return;
                    case 40: {
                        // Works through the controller's own fragment reference rather than the
                        // receiver; nothing happens when that reference is null or its content
                        // view manager cannot show another fragment.
                        RestrictedListController controller = ((RestrictedListFragment) target).controller;
                        if (controller == null) {
                            FragmentInjector.throwUninitializedController();
                            throw ExceptionFactory.createAndThrow();
                        }
                        RestrictedListFragment fragment = controller.fragment;
                        if (fragment != null && ((ContentViewManager2) fragment.contentViewManager.getValue()).canShow()) {
                            ((ContentViewManager2) fragment.contentViewManager.getValue()).show(new RestrictedListPickerFragment(), IntConstants.STANDARD,
                                    "restricted_list_picker_fragment");
                            return;
                        }
                        return;
                    }
                    case 41: {
                        // Needs an attached fragment; the menu callback is assigned to the helper
                        // before the controller check, so it is updated even when no popup
                        // appears.
                        MessageRequestsHomeFragment fragment = (MessageRequestsHomeFragment) target;
                        if (fragment.getContext() != null) {
                            LazyInstance menuHelperLazy = fragment.menuHelperHolder.delegate;
                            RequestsMenuHelper menuHelper = (RequestsMenuHelper) menuHelperLazy.get();
                            RequestsMenuCallback callback = fragment.menuCallback;
                            menuHelper.callback = callback;
                            ThreadListController controller = fragment.threadListController;
                            if (controller != null) {
                                RequestsMenuHelper helper = (RequestsMenuHelper) menuHelperLazy.get();
                                if (fragment.fbUserSession == null) {
                                    CoroutineErrors.throwUninitializedSession();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                MigColorScheme scheme = fragment.colorScheme;
                                if (scheme == null) {
                                    FragmentInjector.throwUninitializedColorScheme();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                boolean hasSelection = controller.hasSelection();
                                boolean filterActive = controller.isFilterActive();
                                ServiceLocator7.warmUp(helper.dependency);
                                PopupMenuBuilder popup = ThemedViewFactory.createPopup(view, scheme, 5);
                                popup.listener = helper.menuListener;
                                PopupMenuModel menu = popup.menu;
                                // When a filter is active only the feature check runs; the item
                                // added next does not depend on it.
                                if (filterActive) {
                                    MessageRequestsFeatures.check();
                                }
                                // Without a selection the item uses id 2 and the first title
                                // resource; with one it uses id 3 and the second title.
                                int itemId = 2;
                                int titleRes = 2132028491;
                                if (hasSelection) {
                                    itemId = 3;
                                    titleRes = 2132028498;
                                }
                                menu.add(0, itemId, 0, titleRes);
                                popup.show();
                                return;
                            }
                        }
                        return;
                    }
                    case 42:
                        MessageRequestsHomeFragment.onFilterClicked((MessageRequestsHomeFragment) target);
                        return;
                    case 43: {
                        // Kinds 43, 45 and 46 apply markAllRead, deleteAll or acceptAll to the
                        // request list and do nothing when no controller is set.
                        ThreadListController controller = ((MessageRequestsHomeFragment) target).threadListController;
                        if (controller != null) {
                            controller.markAllRead();
                            return;
                        }
                        return;
                    }
                    case 44: {
                        ServiceLocator5.get(83541);
                        MessageRequestsHomeFragment fragment = (MessageRequestsHomeFragment) target;
                        MigColorScheme scheme = fragment.colorScheme;
                        if (scheme == null) {
                            FragmentInjector.throwUninitializedColorScheme();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The popup is created before the session check, so a missing session
                        // throws after creation but before anything is logged or shown.
                        PopupMenuBuilder popup = ThemedViewFactory.createPopup(view, scheme, 5);
                        RequestsLogger requestsLogger = RequestsLogger.INSTANCE;
                        FbUserSession session = fragment.fbUserSession;
                        if (session == null) {
                            CoroutineErrors.throwUninitializedSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        requestsLogger.logMenuOpened(session, MessageRequestsHomeFragment.navigationSource(fragment));
                        // The single item's click is bound back to the fragment through
                        // MenuClickBinder before the popup is shown.
                        MenuClickBinder.bind(popup.menu.add(2132032131), fragment, 7);
                        popup.show();
                        return;
                    }
                    case 45: {
                        ThreadListController controller = ((MessageRequestsHomeFragment) target).threadListController;
                        if (controller != null) {
                            controller.deleteAll();
                            return;
                        }
                        return;
                    }
                    case 46: {
                        ThreadListController controller = ((MessageRequestsHomeFragment) target).threadListController;
                        if (controller != null) {
                            controller.acceptAll();
                            return;
                        }
                        return;
                    }
                    // Every kind outside 0 to 46 lands here. It posts an empty result bundle under
                    // a string-table key to the parent fragment manager and dismisses the sheet;
                    // Bundle.EMPTY carries no data, so a result listener learns only that the
                    // result was set.
                    default: {
                        BulkDeleteBottomDialogFragment fragment = ((BulkDeleteActions) target).host.fragment;
                        fragment.getParentFragmentManager().setFragmentResult(StringTable2.get(159), Bundle.EMPTY);
                        fragment.dismissSheet();
                        return;
                    }
                }
                // Reached only from cases 25 and 33, the only branches that leave the switch with
                // a plain break.
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                return;
            }
            // Reached only through break finish from cases 16 and 38; a fragment that is no longer
            // attached has no activity, and then nothing is finished.
            Activity activity = finishingFragment.getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler accept
            // this statement as ending the catch, while the original throwable propagates
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is, and the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
