/*
 * Dispatches a fragment result to one of many handlers, chosen by the caseIndex fixed at
 * construction, and acts on the single target object it was given. onFragmentResult switches on
 * caseIndex and casts target to whatever type that handler expects. Each handler reads keys from
 * the result bundle and then does one or more of these: updates view-model or fragment fields,
 * rewrites a MutableStateFlow through a compare-and-set retry loop, opens a dialog, launches a
 * coroutine or navigates. The caller must pair each caseIndex with a target of the matching type,
 * or the cast fails only when a result arrives.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel;
import com.facebook.messaging.aibot.threading.chats.folders.ChangeFolderIconDialogFragment;
import com.facebook.messaging.aibot.threading.chats.folders.RenameFolderDialogFragment;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationViewState;
import com.facebook.messaging.communitymessaging.model.ChannelMember;
import com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.PinSetupViewData$FragmentResult;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photobucket.data.MomentParticipant;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.profile.bottomsheet.ProfileBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import androidx.fragment.app.FragmentManager;

/* Routes a fragment result to the handler selected by caseIndex. */
public final class FragmentResultDispatcher implements ResultCallback7 {
    /**
     * Selects the handler. Values 0 to 24 each have their own case, with 8 and 9 sharing one, and
     * every other value reaches the default branch. It is final, so one dispatcher serves one kind
     * of result for its whole life.
     */
    public final int caseIndex;
    /**
     * The object the selected handler works on. It is typed Object and cast inside each case, so a
     * target of the wrong type is only detected, as a ClassCastException, when a result is
     * delivered.
     */
    public final Object target;

    /**
     * Stores both arguments without checking that target suits caseIndex.
     */
    public FragmentResultDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The request key str is read only by case 14, which passes it to RuntimeHelpers.checkBoth.
     * Cases 10, 13, 18, 19, 23, 24 and the default ignore the bundle entirely, so they react to
     * the mere arrival of a result.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.caseIndex) {
            case 0: {
                Preconditions2.checkNotNull(bundle);
                // A missing key reads as the default 0, so a result without it resets the
                // selected-friends count to zero rather than keeping the old value.
                int selectedFriendsSize = bundle.getInt("selected_friends_size", 0);
                UiFactory.setIntValue(DigestSettingsSheet.getState((DigestSettingsSheet) this.target).selectedFriendsCount, selectedFriendsSize);
                return;
            }
            case 1: {
                Preconditions2.checkArgsCount(bundle, 1);
                // Without a folder_id nothing happens, whatever the action. A missing action or an
                // unrecognised one also returns silently.
                String string = bundle.getString("folder_id");
                if (string != null) {
                    // The folder name read here is used both to prefill the rename dialog and to
                    // build the delete confirmation message.
                    String readString = BundleReader.getString(bundle, "folder_name");
                    String string2 = bundle.getString("action");
                    if (string2 != null) {
                        // The action is matched by its String.hashCode first and then confirmed
                        // with equals, so a different string with a colliding hash falls through
                        // and returns without effect.
                        int hashCode = string2.hashCode();
                        if (hashCode != -1654804568) {
                            if (hashCode != -1335458389) {
                                if (hashCode == -934594754 && string2.equals("rename")) {
                                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                                    MetaAiHistoryController metaAiHistoryController = (MetaAiHistoryController) this.target;
                                    // Opens the rename dialog with the current folder name. The
                                    // click handler it receives holds the folder id and the
                                    // controller, so the rename is applied only if the user
                                    // confirms in that dialog.
                                    RenameFolderDialogFragment.show(metaAiHistoryController.getParentFragmentManager(), InternalHelpers.getProvidedColorScheme(metaAiHistoryController.colorSchemeProvider), readString, new NicknameClickHandler(string, metaAiHistoryController, 0));
                                    return;
                                }
                                return;
                            } else if (string2.equals("delete")) {
                                MetaAiHistoryController historyController = (MetaAiHistoryController) this.target;
                                // Deletion is not immediate: a confirmation dialog is built with
                                // the target's color scheme, and its message embeds the localized
                                // folder name.
                                DialogBuilder colorSchemeBuilder = MessagingHelpers.getColorSchemeBuilder(MessagingHelpers.getFragmentContext(historyController), historyController.colorSchemeProvider);
                                colorSchemeBuilder.setMessage(UiFactory.formatFragmentString(historyController, ThreadSettingsHelpers.getLocalizedString(readString), 2132018731));
                                colorSchemeBuilder.setTitle(2132018730);
                                // Only the positive button carries the folder id and the
                                // controller, so the folder is deleted only on confirmation. The
                                // negative button uses a shared no-op listener and just dismisses.
                                colorSchemeBuilder.setPositiveButton(new DeleteFolderClickListener(string, historyController, 1), 2132018723);
                                colorSchemeBuilder.setNegativeButton(NoOpClickListener.INSTANCE, 2132018729);
                                colorSchemeBuilder.show();
                                return;
                            } else {
                                return;
                            }
                        } else if (string2.equals("change_icon")) {
                            MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                            // Here target is cast only to Fragment, not to the history controller.
                            // The folder's current icon comes from "folder_icon" through
                            // FileTypeMapper.fromName, so the picker can start from the existing
                            // icon.
                            ChangeFolderIconDialogFragment.show(((Fragment) this.target).getParentFragmentManager(), FileTypeMapper.fromName(bundle.getString("folder_icon")), string);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                Preconditions2.checkNotNull(bundle);
                // Both folder_id and icon must be present. If either is missing, the result is
                // dropped and no view-model action is launched.
                String string3 = bundle.getString("folder_id");
                if (string3 != null) {
                    String icon = bundle.getString("icon");
                    if (icon != null) {
                        MetaAiThreadingChatsViewModel threadingChatsViewModel = MessagingHelpers.getThreadingChatsViewModel(this.target);
                        FolderIcon fromName = FileTypeMapper.fromName(icon);
                        // The icon change runs as a named suspending action on the chats view
                        // model, so this callback returns before the change completes.
                        MetaAiThreadingChatsViewModel.launchAction(threadingChatsViewModel, "changeFolderIcon", new SuspendingTask(fromName, string3, null));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                Preconditions2.checkNotNull(bundle);
                // Unlike case 2, there is no null check on "icon". Whatever fromName yields for a
                // missing key is passed to the update in the view model's own scope.
                ViewModel viewModel = MessagingUtils.getViewModel(((ScreenBackHandler) this.target).viewModelOwner);
                StateUpdater.update(FileTypeMapper.fromName(bundle.getString("icon")), viewModel, ViewModelKt.getViewModelScope(viewModel), 20);
                return;
            }
            case 4: {
                Preconditions2.checkNotNull(bundle);
                // Every branch below needs thread_id. Each branch except remove_from_folder looks
                // the thread up among the pager's current items and does nothing if it is not
                // found.
                String string4 = bundle.getString("thread_id");
                if (string4 != null) {
                    String action = bundle.getString("action");
                    if (action != null) {
                        Object obj;
                        switch (action) {
                            case "delete": {
                                // Linear search for the first item whose threadId equals
                                // thread_id. For items with ids "a" and "b" and thread_id "b", the
                                // loop stops at the second item.
                                ThreadListPager threadListPager = MessagingUtils.getThreadListPager(((ThreadingHistoryPresenter) this.target).detailViewModel);
                                Iterator it = ThreadListPager.getItems(threadListPager).iterator();
                                do {
                                    boolean hasNext = it.hasNext();
                                    // obj is cleared before the exhaustion check, so a fruitless
                                    // search ends with null instead of the last item visited. With
                                    // ids "a" and "b" and thread_id "c", obj is null and no
                                    // removal happens.
                                    obj = null;
                                    if (!hasNext) {
                                        break;
                                    }
                                    obj = it.next();
                                } while (!string4.equals(((MetaAiThreadingChat$MetaAiThreadingChatItem) obj).threadId));
                                MetaAiThreadingChat$MetaAiThreadingChatItem chatItem = (MetaAiThreadingChat$MetaAiThreadingChatItem) obj;
                                if (chatItem != null) {
                                    // Removal uses the item's threadKey, not the string id, and
                                    // passes null as the second argument.
                                    threadListPager.threadRemover.remove(chatItem.threadKey, null);
                                    return;
                                }
                                return;
                            }
                            case "rename": {
                                ThreadListPager threadListPager2 = MessagingUtils.getThreadListPager(((ThreadingHistoryPresenter) this.target).detailViewModel);
                                Iterator it2 = ThreadListPager.getItems(threadListPager2).iterator();
                                do {
                                    if (!it2.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it2.next();
                                } while (!string4.equals(((MetaAiThreadingChat$MetaAiThreadingChatItem) obj).threadId));
                                MetaAiThreadingChat$MetaAiThreadingChatItem chatItem2 = (MetaAiThreadingChat$MetaAiThreadingChatItem) obj;
                                if (chatItem2 != null) {
                                    // The rename request is queued on the pager's event channel
                                    // with the thread key and current name. Whoever reads that
                                    // channel performs the rename.
                                    Channel eventChannel = threadListPager2.eventChannel;
                                    ThreadKey threadKey = chatItem2.threadKey;
                                    String name = chatItem2.name;
                                    Preconditions2.checkValueNotNull(threadKey);
                                    Preconditions2.checkNotNull(name);
                                    ThreadKeyStringHolderA threadKeyStringHolderA = new ThreadKeyStringHolderA();
                                    threadKeyStringHolderA.threadKey = threadKey;
                                    threadKeyStringHolderA.text = name;
                                    // Store fence so the request fields are published before it is sent
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // trySend does not suspend. If the result is a NullMarker, the
                                    // request is logged as dropped and not retried, so a full or
                                    // closed channel loses the rename.
                                    if (eventChannel.trySend(threadKeyStringHolderA) instanceof NullMarker) {
                                        Logger4.error("MetaAiFolderDetailViewModel", "renameThread: rename request dropped, channel send failed");
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            case "toggle_pin": {
                                ThreadListPager threadListPager3 = MessagingUtils.getThreadListPager(((ThreadingHistoryPresenter) this.target).detailViewModel);
                                Iterator it3 = ThreadListPager.getItems(threadListPager3).iterator();
                                do {
                                    boolean hasNext = it3.hasNext();
                                    obj = null;
                                    if (!hasNext) {
                                        break;
                                    }
                                    obj = it3.next();
                                } while (!string4.equals(((MetaAiThreadingChat$MetaAiThreadingChatItem) obj).threadId));
                                MetaAiThreadingChat$MetaAiThreadingChatItem chatItem3 = (MetaAiThreadingChat$MetaAiThreadingChatItem) obj;
                                if (chatItem3 != null) {
                                    // Pin state is optimistic: a per-thread override in
                                    // pinStateFlow takes precedence over the item's own isPinned
                                    // flag.
                                    MutableStateFlow stateFlowHolder = threadListPager3.pinStateFlow;
                                    Boolean b = (Boolean) UiHelpers2.mapGet(stateFlowHolder.getValue(), string4);
                                    // Example: with no override for this thread and isPinned true,
                                    // z becomes false. A second toggle then reads the stored false
                                    // override and flips it back to true.
                                    boolean z = !(b != null ? b.booleanValue() : chatItem3.isPinned);
                                    Object value;
                                    Map map;
                                    // Compare-and-set retry: if another writer changes the map
                                    // between getValue and compareAndSet, the loop rereads it and
                                    // reapplies the entry, so concurrent updates are not
                                    // overwritten.
                                    do {
                                        value = stateFlowHolder.getValue();
                                        map = (Map) value;
                                    } while (!stateFlowHolder.compareAndSet(value, HatchChatUtils.putPairIntoMap(string4, z, map)));
                                    Map map2 = threadListPager3.jobsByThreadId;
                                    // Any job still running for this thread is cancelled and
                                    // removed before a new one is started and stored under the
                                    // same key. Rapid toggles therefore leave only the latest job
                                    // recorded.
                                    SpacingFactory.cancelJob((LaunchedTask) map2.remove(string4));
                                    String key = string4;
                                    map2.put(key, CoroutineLauncher2.launch(new PinToggleTask(threadListPager3, chatItem3, key, null, 0, z), ViewModelKt.getViewModelScope(threadListPager3)));
                                    return;
                                }
                                return;
                            }
                            case "remove_from_folder": {
                                ThreadListPager threadListPager4 = MessagingUtils.getThreadListPager(((ThreadingHistoryPresenter) this.target).detailViewModel);
                                // The thread id is removed from the membership set in a
                                // compare-and-set retry loop, so the list updates at once. The
                                // background task launched afterwards is given the same thread id.
                                MutableStateFlow stateFlowHolder2 = threadListPager4.folderMembership;
                                while (true) {
                                    Object value2 = stateFlowHolder2.getValue();
                                    Object without = SetHelpers.without(string4, (Set) value2);
                                    if (stateFlowHolder2.compareAndSet(value2, without)) {
                                        break;
                                    }
                                }
                                TaskCoroutine.launchTask(threadListPager4, string4, ViewModelKt.getViewModelScope(threadListPager4), 3);
                                return;
                            }
                            default:
                                return;
                        }
                    }
                    return;
                }
                return;
            }
            case 5: {
                Preconditions2.checkNotNull(bundle);
                // A result without a thread key is ignored. With one, the thread is deleted
                // through the controller after the child fragment manager is adjusted.
                ThreadKey threadKey2 = (ThreadKey) MessagingHelpers.readThreadKey(bundle, ThreadKey.CREATOR, "thread_key");
                if (threadKey2 != null) {
                    BulkDeleteController bulkDeleteController = (BulkDeleteController) this.target;
                    FragmentManager childFragmentManager = bulkDeleteController.getChildFragmentManager();
                    Object value3 = bulkDeleteController.selectedItems.getValue();
                    childFragmentManager.A0A.remove(value3);
                    bulkDeleteController.deleteThread(threadKey2);
                    return;
                }
                return;
            }
            case 6: {
                Preconditions2.checkNotNull(bundle);
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                // The emoji may be null and is stored as is. The gradient array, by contrast, is
                // mandatory.
                String selectedEmoji = bundle.getString("emoji_selection_result_key");
                int requestCode = ChannelFragment.sRequestCode;
                channelFragment.selectedEmoji = selectedEmoji;
                int[] gradients = bundle.getIntArray("gradient_selection_result_key");
                // A missing gradient array throws here, before any fragment state is written.
                if (gradients == null) {
                    throw CollectionFactory.nullValueException();
                }
                channelFragment.selectedGradients = ImmutableList.copyOf(SetFactory2.listOf(gradients));
                // In editing mode, the view state is updated through the state holder. Otherwise,
                // the selection is passed to the creation controller.
                if (ChannelFragment.isEditing(channelFragment)) {
                    ChannelCreationStateHolder createStateHolder = ChannelFragment.createStateHolder(channelFragment);
                    String emoji = channelFragment.selectedEmoji;
                    ChannelCreationStateHolder.update(ChannelCreationViewState.copyWith(null, createStateHolder.current(), null, null, null, null, null, null, null, null, null, null, emoji, null, null, 261631, false, false), createStateHolder);
                    ChannelCreationStateHolder createStateHolder2 = ChannelFragment.createStateHolder(channelFragment);
                    List gradientList = ChannelFragment.getGradientList(channelFragment);
                    // The second update rereads current() after the first has been applied, so the
                    // gradient change builds on the emoji change instead of discarding it. A null
                    // gradient list is stored as an empty list.
                    ChannelCreationStateHolder.update(ChannelCreationViewState.copyWith(null, createStateHolder2.current(), null, null, null, null, null, null, null, null, null, null, null, null, gradientList == null ? EmptyImmutableList.INSTANCE : gradientList, 261119, false, false), createStateHolder2);
                    return;
                }
                ChannelCreationController controller = channelFragment.controller;
                // The controller must already be initialised. If it is null, this path throws
                // after the emoji and gradients have been stored on the fragment.
                if (controller == null) {
                    Preconditions2.checkNotInitialized("channelCreationViewModel");
                    throw ExceptionFactory.createAndThrow();
                }
                String emoji2 = channelFragment.selectedEmoji;
                SpacingFactory.resolveLogger(controller.logger).log(controller.channelId, emoji2);
                ImmutableList copyOf = ChannelFragment.getGradientList(channelFragment);
                if (copyOf != null) {
                    ChannelCreationController controller2 = channelFragment.controller;
                    if (controller2 == null) {
                        Preconditions2.checkNotInitialized("channelCreationViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The gradients are passed along only when getGradientList returns non-null.
                    // The emoji call above runs even when the emoji is null.
                    SpacingFactory.resolveLogger(controller2.logger).log(controller2.memberIds, copyOf);
                    return;
                }
                return;
            }
            case 7: {
                Preconditions2.checkNotNull(bundle);
                String string5 = bundle.getString("emoji_selection_result_key");
                // Unlike case 6, a missing gradient array is tolerated and becomes an empty list.
                // The fragment is refreshed in every case.
                int[] intArray = bundle.getIntArray("gradient_selection_result_key");
                CommunityChannelFragment communityChannelFragment = (CommunityChannelFragment) this.target;
                int requestCode = CommunityChannelFragment.sRequestCode;
                communityChannelFragment.selectedEmoji = string5;
                communityChannelFragment.selectedGradients = ImmutableList.copyOf(intArray != null ? new IntArrayList(intArray, 1) : EmptyImmutableList.INSTANCE);
                CommunityChannelFragment.refresh(communityChannelFragment);
                return;
            }
            case 8:
            case 9: {
                Preconditions2.checkNotNull(bundle);
                // The selected user, channel member and group thread are each optional. The member
                // is added only when a user is present, and it may itself be null.
                User user = (User) bundle.getParcelable("realtime_selected_user");
                ChannelMember channelMember = (ChannelMember) bundle.getParcelable("realtime_selected_channel_member");
                if (user != null) {
                    ChannelInviteFragment inviteFragment = (ChannelInviteFragment) this.target;
                    int requestCode = ChannelInviteFragment.sRequestCode;
                    InviteViewDataModel inviteViewDataModel = inviteFragment.viewDataModel;
                    if (inviteViewDataModel == null) {
                        Preconditions2.checkNotInitialized("viewDataModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    inviteViewDataModel.addMember(channelMember, user);
                }
                ThreadSummary threadSummary = (ThreadSummary) bundle.getParcelable("realtime_selected_group_thread");
                if (threadSummary != null) {
                    ChannelInviteFragment inviteFragment2 = (ChannelInviteFragment) this.target;
                    int requestCode = ChannelInviteFragment.sRequestCode;
                    InviteViewDataModel inviteViewDataModel2 = inviteFragment2.viewDataModel;
                    if (inviteViewDataModel2 == null) {
                        Preconditions2.checkNotInitialized("viewDataModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    inviteViewDataModel2.addGroupThread(threadSummary);
                }
                // Whatever was or was not selected, selection mode is switched off and the
                // fragment refreshed. A null view data model throws instead.
                ChannelInviteFragment inviteFragment3 = (ChannelInviteFragment) this.target;
                int requestCode = ChannelInviteFragment.sRequestCode;
                InviteViewDataModel inviteViewDataModel3 = inviteFragment3.viewDataModel;
                if (inviteViewDataModel3 == null) {
                    Preconditions2.checkNotInitialized("viewDataModel");
                    throw ExceptionFactory.createAndThrow();
                }
                inviteViewDataModel3.isSelecting = false;
                ChannelInviteFragment.refresh(inviteFragment3);
                return;
            }
            case 10: {
                // Any result on this key closes the sheet and refreshes the controller. The bundle
                // is not read.
                ChannelSheetController channelSheetController = (ChannelSheetController) this.target;
                channelSheetController.isShowing = false;
                ChannelSheetController.refresh(channelSheetController);
                return;
            }
            case 11: {
                Preconditions2.checkArgsCount(bundle, 1);
                // A missing boolean reads as false, so only an explicit true logs the click,
                // starts the subscription and sets the pinned flag.
                if (bundle.getBoolean("fragmentResult", false)) {
                    UpsellController upsellController = (UpsellController) this.target;
                    upsellController.logger.logEvent("DEFAULT_EB_UPSELL_FACEPILE_CREATE_PIN_CLICK");
                    ViewModelSubscriber.subscribe(upsellController, CoroutineScopes.main(), 79);
                    BrowserHelpers.applyToTarget(upsellController.pinnedFlag, null, true);
                    return;
                }
                return;
            }
            case 12: {
                Preconditions2.checkArgsCount(bundle, 1);
                // The result is a parcelable object. Its expand and pin-created parts are handled
                // independently, so one result can trigger both.
                PinSetupViewData$FragmentResult pinSetupResult = (PinSetupViewData$FragmentResult) BundleExtras.readParcelableInto(bundle, PinSetupViewData$FragmentResult.class, "fragmentResult");
                if (pinSetupResult != null) {
                    // The expand event is logged and the flag set only if the expanded state is
                    // not already true, which keeps repeated results from logging again.
                    if (pinSetupResult.expandCount > 0) {
                        UpsellController upsellController = (UpsellController) this.target;
                        if (!BrowserHelpers.readBooleanStateValue(upsellController.expandedState)) {
                            upsellController.logger.logEvent("DEFAULT_EB_UPSELL_BOTTOM_SHEET_PIN_EXPAND");
                            BrowserHelpers.applyWithoutValue(true, upsellController.pinnedFlag);
                        }
                    }
                    if (pinSetupResult.pinCreated) {
                        UpsellController upsellController2 = (UpsellController) this.target;
                        MutableStateHolder.dispatch(null, true, (MutableStateHolder) upsellController2.pinFlow);
                        // The "PIN NUX shown" preference is written under a prefix derived from
                        // the clock source and committed at once, so it persists even if the
                        // process ends right after.
                        UpsellPrefs.getPrefs(upsellController2.clockSource).edit().putBoolean(PrefKeyResolver.resolve(UpsellPrefs.getKeyPrefix(upsellController2.clockSource), PrefKeys.PIN_NUX_SHOWN), true).commitImmediately();
                        ViewModelSubscriber.subscribe(upsellController2, CoroutineScopes.main(), 77);
                        return;
                    }
                }
                return;
            }
            case 13: {
                // Clears the loading flag before reloading. The bundle is not read.
                Lookup lookup = (Lookup) this.target;
                lookup.isLoading = false;
                Lookup.reload(lookup);
                return;
            }
            case 14: {
                // The boolean returned here is used later to set initialLoad and isRefreshing when
                // a mode other than the first-declared one is chosen.
                boolean readBooleanFlag = RuntimeHelpers.checkBoth(str, bundle);
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                String viewType = bundle.getString("view_type");
                if (viewType != null) {
                    CalendarViewMode calendarViewMode;
                    // Only the exact persisted value of LIST selects LIST. Any other view_type
                    // string falls back to CALENDAR.
                    if (viewType.equals(CalendarViewMode.LIST.persistedValue)) {
                        calendarViewMode = CalendarViewMode.LIST;
                    } else {
                        calendarViewMode = CalendarViewMode.CALENDAR;
                    }
                    CalendarUiState calendarUiState = (CalendarUiState) this.target;
                    CalendarViewMode viewMode = ((CalendarState) ((HomebaseCalendarViewModel) calendarUiState.viewModelHolder.getValue()).uiStateFlow.getValue()).viewMode;
                    // Nothing happens when the chosen mode equals the one in the UI state, so
                    // reselecting the current mode neither changes state nor logs.
                    if (calendarViewMode != viewMode) {
                        HomebaseCalendarViewModel homebaseCalendarViewModel = (HomebaseCalendarViewModel) calendarUiState.viewModelHolder.getValue();
                        MutableStateFlow stateFlowHolder3 = homebaseCalendarViewModel.stateFlow;
                        // The mode is rechecked against the view model's own state flow. If that
                        // already matches, the state change is skipped, but the event below is
                        // still logged.
                        if (calendarViewMode != CalendarState.viewModeOf(stateFlowHolder3)) {
                            homebaseCalendarViewModel.onModeChanged.invoke(calendarViewMode);
                            // For any mode but the first-declared one, the paging counters and
                            // flags are reset before the state is replaced. Items are then
                            // reloaded from a single window around the anchor.
                            if (calendarViewMode.ordinal() != 0) {
                                homebaseCalendarViewModel.hasMoreBefore = false;
                                homebaseCalendarViewModel.hasMoreAfter = false;
                                homebaseCalendarViewModel.initialLoad = readBooleanFlag;
                                homebaseCalendarViewModel.isRefreshing = readBooleanFlag;
                                homebaseCalendarViewModel.pendingScroll = false;
                                homebaseCalendarViewModel.pageA = 0;
                                homebaseCalendarViewModel.pageB = 0;
                                homebaseCalendarViewModel.pageC = 0;
                                Object value4;
                                CalendarState calendarState;
                                // Compare-and-set retry that swaps in the new mode while keeping
                                // the current anchorMillis.
                                do {
                                    value4 = stateFlowHolder3.getValue();
                                    calendarState = (CalendarState) value4;
                                } while (!stateFlowHolder3.compareAndSet(value4, CalendarState.copyState(calendarState, calendarViewMode, calendarState.anchorMillis, 65477, 0L, false)));
                                HomebaseCalendarViewModel.setAnchor(homebaseCalendarViewModel, MessagingUtils.getStateValue(stateFlowHolder3).anchorMillis);
                                HomebaseCalendarViewModel.loadItems(homebaseCalendarViewModel, Collections.singletonList(HomebaseCalendarViewModel.buildWindow(homebaseCalendarViewModel, MessagingUtils.getStateValue(stateFlowHolder3).anchorMillis).firstItem), readBooleanFlag);
                                HomebaseCalendarViewModel.refresh(homebaseCalendarViewModel);
                            } else {
                                // Switching to the first-declared mode clears pending work. A
                                // pending anchor, if any, becomes the new anchor.
                                HomebaseCalendarViewModel.clearPending(homebaseCalendarViewModel);
                                Object value5;
                                CalendarState calendarState2;
                                Number pendingAnchor;
                                // Example: with pendingAnchor null and anchorMillis 1000, the loop
                                // passes 1000. With pendingAnchor 2000, it passes 2000 and clears
                                // the stored anchor, since null is passed for it.
                                do {
                                    value5 = stateFlowHolder3.getValue();
                                    calendarState2 = (CalendarState) value5;
                                    pendingAnchor = calendarState2.pendingAnchor;
                                } while (!stateFlowHolder3.compareAndSet(value5, CalendarState.copyState(calendarState2, calendarViewMode, null, 65508, pendingAnchor != null ? pendingAnchor.longValue() : calendarState2.anchorMillis, false)));
                                HomebaseCalendarViewModel.setAnchorAfter(homebaseCalendarViewModel, MessagingUtils.getStateValue(stateFlowHolder3).anchorMillis);
                            }
                        }
                        // Logging requires a user session and throws without one, after the mode
                        // change has already been applied.
                        WidgetEventLogger widgetEventLogger = WidgetEventLogger.defaultInstance;
                        FbUserSession userSession = calendarUiState.userSession;
                        if (userSession == null) {
                            CoroutineUtils.checkSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        String string6 = CalendarUiState.getHomebaseKey(calendarUiState);
                        BaseBundle baseBundle = calendarUiState.mArguments;
                        // Fragment arguments may be absent. The owner and thread ids are then
                        // logged as null.
                        String string7 = baseBundle != null ? baseBundle.getString("homebase_owner_id") : null;
                        baseBundle = calendarUiState.mArguments;
                        String threadId = baseBundle != null ? baseBundle.getString("homebase_thread_id") : null;
                        String oldModeName = viewMode.name();
                        // Locale.ROOT makes the lower-cased mode names the same on every device
                        // locale, for example avoiding dotless-i forms under a Turkish locale.
                        Locale locale = Locale.ROOT;
                        Pair2 oldModePair = Pair2.of("old_mode", oldModeName.toLowerCase(locale));
                        Pair2 newModePair = Pair2.of("new_mode", calendarViewMode.name().toLowerCase(locale));
                        Pair2 widgetTypePair = Pair2.of("widget_type", "calendar");
                        Pair2 stagePair = Pair2.of("stage", StringTable12.lookupString(444));
                        HomebaseCalendarViewModel sessionViewModel = (HomebaseCalendarViewModel) calendarUiState.viewModelHolder.getValue();
                        WidgetSession widgetSession = sessionViewModel.widgetSession;
                        // The view session is created lazily on first use
                        if (widgetSession == null) {
                            DefaultSessionIdProvider sessionIdProvider = DefaultSessionIdProvider.INSTANCE;
                            widgetSession = new WidgetSession(sessionIdProvider);
                            sessionViewModel.widgetSession = widgetSession;
                        }
                        Map extras = MapFactory2.mapOf(oldModePair, newModePair, widgetTypePair, stagePair, Pair2.of("view_session_id", widgetSession.sessionId));
                        widgetEventLogger.log(userSession, new WidgetImpressionEvent(null, "click", "filter_sort", "cta", "calendar_toolbar", "calendar_tab", string7, string6, threadId, "widget", null, "system", null, extras));
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                Preconditions2.checkNotNull(bundle);
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // containsKey is needed because getLong returns 0 for a missing key, which would
                // otherwise select the day starting at epoch second 0.
                if (bundle.containsKey("day_start_seconds")) {
                    ((HomebaseCalendarViewModel) ((CalendarUiState) this.target).viewModelHolder.getValue()).selectDay(bundle.getLong("day_start_seconds"));
                    return;
                }
                return;
            }
            case 16: {
                Preconditions2.checkNotNull(bundle);
                // Here target is a callback function. A missing id list reaches it as an empty
                // list, never null.
                Function1 function1 = (Function1) this.target;
                ArrayList stringArrayList = bundle.getStringArrayList("completed_item_ids");
                function1.invoke(stringArrayList == null ? EmptyImmutableList.INSTANCE : stringArrayList);
                return;
            }
            case 17: {
                Preconditions2.checkArgsCount(bundle, 1);
                // The moment is updated and the flag set only when "updated_moment" decodes. The
                // flag lets the host tell that a change happened.
                SavedMoment savedMoment = (SavedMoment) BundleExtras.readParcelableInto(bundle, SavedMoment.class, "updated_moment");
                if (savedMoment != null) {
                    ThreadSettingsHost threadSettingsHost = (ThreadSettingsHost) this.target;
                    PauseableController.updateMoment(ThreadSettingsHelpers.getSettingsViewData(threadSettingsHost), savedMoment);
                    threadSettingsHost.momentUpdated = true;
                    return;
                }
                return;
            }
            case 18: {
                ThreadSettingsHost threadSettingsHost2 = (ThreadSettingsHost) this.target;
                LazyValue4 lazyValue4 = threadSettingsHost2.lazyState;
                // The invite-link screen is built from the current destination. Thread
                // destinations reuse a helper for their extras, while invite destinations spell
                // out each key.
                MomentDestination stateOf = MomentViewState.stateOf(lazyValue4);
                Fragment inviteLinkSettingsFragment;
                Bundle newBundle;
                if (stateOf instanceof ThreadDestination) {
                    ThreadDestination threadDestination = (ThreadDestination) stateOf;
                    String str3 = threadDestination.threadId;
                    String str2 = threadDestination.category;
                    String str4 = threadDestination.momentName;
                    boolean z2 = threadDestination.isOwner;
                    inviteLinkSettingsFragment = new InviteLinkSettingsFragment();
                    newBundle = CollectionFactory.newBundle();
                    MessengerUtils.putMomentLinkExtras(newBundle, str3, str2, str4, z2);
                } else if (stateOf instanceof InviteDestination) {
                    InviteDestination inviteDestination = (InviteDestination) stateOf;
                    ThreadKey threadKey3 = inviteDestination.threadKey;
                    // An invite destination without a thread key cannot be linked to a thread, so
                    // the error is logged and no navigation happens.
                    if (threadKey3 == null) {
                        Logger4.error("MomentViewerFragment", "Cannot navigate to invite link settings: no thread context");
                        return;
                    }
                    String str3 = MessagingUtils.getThreadKeyString(threadKey3);
                    String str5 = inviteDestination.category;
                    String str6 = inviteDestination.momentName;
                    List mediaIds = inviteDestination.mediaIds;
                    String str7 = inviteDestination.serverCollectionId;
                    String str8 = inviteDestination.ephemeralId;
                    Preconditions2.checkListNotNull(mediaIds);
                    inviteLinkSettingsFragment = new InviteLinkSettingsFragment();
                    newBundle = CollectionFactory.newBundle();
                    newBundle.putString("thread_id", str3);
                    newBundle.putString("category", str5);
                    newBundle.putString("moment_name", str6);
                    newBundle.putStringArrayList("media_ids", CollectionFactory.toArrayList(mediaIds));
                    // The server collection and ephemeral ids are optional and are written only
                    // when set, so the new screen can tell absent from empty.
                    if (str7 != null) {
                        newBundle.putString("server_collection_id", str7);
                    }
                    if (str8 != null) {
                        newBundle.putString("ephemeral_id", str8);
                    }
                } else if (stateOf instanceof ViewOnlyDestination) {
                    Logger4.error("MomentViewerFragment", "Cannot navigate to invite link settings in ViewOnly mode");
                    return;
                } else {
                    // Any destination type not matched above throws. A new subtype must be handled
                    // here.
                    throw CoroutineUtils.throwUnknownDestination();
                }
                // The arguments are attached before the transaction. The moment controller is
                // paused before the content fragment is replaced.
                inviteLinkSettingsFragment.setArguments(newBundle);
                ((PauseableController) lazyValue4.getValue()).setPaused(true);
                MessengerUtils.replaceContentFragment(inviteLinkSettingsFragment, threadSettingsHost2.getParentFragmentManager());
                return;
            }
            case 19:
                // Only refreshes the settings view model's state. The bundle is ignored.
                MessagingHelpers.getSettingsViewModelState(this.target).refresh();
                return;
            case 20: {
                Preconditions2.checkNotNull(bundle);
                // If the viewer removed themselves, the fragment pops its back stack and any
                // participant list in the bundle is ignored.
                if (bundle.getBoolean("viewer_removed_self", false)) {
                    MessagingUtils.popFragmentBackStack((Fragment) this.target);
                    return;
                }
                ArrayList readParcelableListInto = BundleExtras.readParcelableListInto(bundle, MomentParticipant.class, "updated_participants");
                if (readParcelableListInto != null) {
                    MutableStateFlow stateFlowHolder4 = MessagingHelpers.getSettingsViewModelState(this.target).stateFlow;
                    Object value6;
                    MomentViewState momentViewState;
                    // The ThreadDestination is rebuilt around the received participant list, with
                    // its other fields copied. For other destination types, the same state is
                    // written back, so the compare-and-set succeeds without change.
                    do {
                        value6 = stateFlowHolder4.getValue();
                        momentViewState = (MomentViewState) value6;
                        MomentDestination momentDestination = momentViewState.destination;
                        if (momentDestination instanceof ThreadDestination) {
                            ThreadDestination threadDestination = (ThreadDestination) momentDestination;
                            if (threadDestination != null) {
                                String threadId = threadDestination.threadId;
                                Preconditions2.checkArgsCount(threadId, 0);
                                momentViewState = MomentViewState.copyWithDestination(null, new ThreadDestination(threadDestination.serverId, threadId, threadDestination.category, threadDestination.momentName, threadDestination.caption, threadDestination.serverCollectionId, threadDestination.ephemeralId, readParcelableListInto, threadDestination.participantCount, threadDestination.isActive, threadDestination.isOwner), momentViewState, 2046, false);
                            }
                        }
                    } while (!stateFlowHolder4.compareAndSet(value6, momentViewState));
                    return;
                }
                return;
            }
            case 21: {
                Preconditions2.checkNotNull(bundle);
                String linkUrl = bundle.getString("link_url");
                String momentId = bundle.getString("moment_id");
                // The two updates are independent. A moment_id triggers a task only for an invite
                // destination, and the link update below applies only to a thread destination.
                if (momentId != null) {
                    LazyValue4 lazyValue42 = ((ThreadSettingsHost) this.target).lazyState;
                    if (MomentViewState.stateOf(lazyValue42) instanceof InviteDestination) {
                        TaskCoroutine.launchTask(lazyValue42.getValue(), momentId, CoroutineScopes.main(), 19);
                    }
                }
                LazyValue4 lazyValue43 = ((ThreadSettingsHost) this.target).lazyState;
                // For a thread destination, the destination is rebuilt with the bundle's link_url,
                // which may be null, passed as the third constructor argument. A compare-and-set
                // retry loop guards against concurrent writers.
                if (MomentViewState.stateOf(lazyValue43) instanceof ThreadDestination) {
                    MutableStateFlow stateFlowHolder5 = ((PauseableController) lazyValue43.getValue()).stateFlow;
                    Object value7;
                    MomentViewState momentViewState2;
                    do {
                        value7 = stateFlowHolder5.getValue();
                        momentViewState2 = (MomentViewState) value7;
                        MomentDestination momentDestination2 = momentViewState2.destination;
                        if (momentDestination2 instanceof ThreadDestination) {
                            ThreadDestination threadDestination = (ThreadDestination) momentDestination2;
                            if (threadDestination != null) {
                                String threadId = threadDestination.threadId;
                                List mediaIds = threadDestination.mediaIds;
                                Preconditions2.checkArgsCount(threadId, 0);
                                Preconditions2.checkCollectionNotNull(mediaIds);
                                momentViewState2 = MomentViewState.copyWithDestination(null, new ThreadDestination(threadDestination.serverId, threadId, linkUrl, threadDestination.momentName, threadDestination.caption, threadDestination.serverCollectionId, threadDestination.ephemeralId, mediaIds, threadDestination.participantCount, threadDestination.isActive, threadDestination.isOwner), momentViewState2, 2046, false);
                            }
                        }
                    } while (!stateFlowHolder5.compareAndSet(value7, momentViewState2));
                    return;
                }
                return;
            }
            case 22: {
                Preconditions2.checkNotNull(bundle);
                LinkPreviewController linkPreviewController = (LinkPreviewController) this.target;
                // The whole bundle is kept as the controller's arguments. A missing link_url also
                // clears the cached title.
                linkPreviewController.args = bundle;
                String string8 = bundle.getString("link_url");
                linkPreviewController.linkUrl = string8;
                if (string8 == null) {
                    linkPreviewController.linkTitle = null;
                }
                LinkPreviewState linkPreviewState = (LinkPreviewState) ((LinkPreviewViewModel) linkPreviewController.viewModelHolder.getValue()).stateFlow.getValue();
                // The preview is reapplied from the view model's current title and image
                // immediately, without waiting for a new load.
                LinkPreviewController.applyPreview(linkPreviewController, linkPreviewState.title, linkPreviewState.imageUrl);
                return;
            }
            case 23: {
                ProfileBottomSheetFragment profileFragment = (ProfileBottomSheetFragment) this.target;
                // The snackbar needs the dialog's decor view. If the dialog, window or decor view
                // is missing, neither the snackbar nor the ACCEPT_FRIEND action happens.
                Dialog dialogOrNull = profileFragment.getDialogOrNull();
                if (dialogOrNull != null) {
                    Window window = dialogOrNull.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            Context requireContext = profileFragment.requireContext();
                            MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                            MigColorScheme migColorScheme = profileFragment.colorScheme;
                            if (migColorScheme == null) {
                                DrawableFactory.throwMissingScheme();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // The confirmation snackbar is shown before the friend action is
                            // performed, so it appears whatever that action's outcome.
                            String fragmentString = ViewHelpers.getFragmentString(profileFragment, 2132021592);
                            ((SnackbarPresenter) UiHelpers.getServiceForContext(requireContext)).show(decorView, migColorScheme, fragmentString);
                            ((FriendActionService) ServiceLocator7.get(profileFragment.friendActionServiceRef)).performAction(profileFragment.fbUserSession, "ACCEPT_FRIEND");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 24: {
                // Mirrors case 23 with a different message and the REMOVE_FRIEND action. It is
                // skipped in the same way when there is no dialog window.
                ProfileBottomSheetFragment profileFragment2 = (ProfileBottomSheetFragment) this.target;
                Dialog dialogOrNull2 = profileFragment2.getDialogOrNull();
                if (dialogOrNull2 != null) {
                    Window window2 = dialogOrNull2.getWindow();
                    if (window2 != null) {
                        View decorView2 = window2.getDecorView();
                        if (decorView2 != null) {
                            Context requireContext2 = profileFragment2.requireContext();
                            MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                            MigColorScheme migColorScheme2 = profileFragment2.colorScheme;
                            if (migColorScheme2 == null) {
                                DrawableFactory.throwMissingScheme();
                                throw ExceptionFactory.createAndThrow();
                            }
                            String fragmentString2 = ViewHelpers.getFragmentString(profileFragment2, 2132021610);
                            ((SnackbarPresenter) UiHelpers.getServiceForContext(requireContext2)).show(decorView2, migColorScheme2, fragmentString2);
                            ((FriendActionService) ServiceLocator7.get(profileFragment2.friendActionServiceRef)).performAction(profileFragment2.fbUserSession, "REMOVE_FRIEND");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                // Any caseIndex outside 0 to 24 lands here and treats target as the watch party
                // presenter, ignoring the bundle.
                WatchPartyPresenter.dispatch((WatchPartyPresenter) this.target);
                return;
        }
    }
}
