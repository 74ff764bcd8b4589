/*
 * One four-argument suspend lambda serves seven separate computations, selected by the variant
 * fixed at construction: composer UI state, a comments fetch, audience list rows, an archive
 * fetch, hide-from picker rows, hide-from search results and request extras merging. invoke
 * creates a fresh instance with the same variant and owner, stores the first three arguments in
 * savedArg1 to savedArg3, and runs invokeSuspend with Unit. Each branch casts owner to the view
 * model or use case whose state it reads. Only variants 1 and 3 can suspend; they clear the saved
 * arguments and set label to 1 before calling out, so a resumed call returns the delivered result.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapGetArchivesUsecase;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class AudienceCoroutine extends SuspendLambda implements Function4 {
    /**
     * Starts at 0. The suspending variants set it to 1 before their call, and every other variant
     * throws if it sees a non-zero value.
     */
    public int label;
    public Object savedArg1;
    public Object savedArg2;
    public Object savedArg3;
    /**
     * Chooses the branch in invokeSuspend; values 0 to 5 have their own case and anything else
     * runs the default branch.
     */
    public final int variant;
    public final Object owner;

    public AudienceCoroutine(Object owner, Continuation continuation2, int variant) {
        super(4, continuation2);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Continuation continuation2 = (Continuation) obj4;
        Object capturedOwner = this.owner;
        int newVariant;
        // Each variant from 0 to 5 maps to itself and any other value becomes 6, which
        // invokeSuspend handles in its default branch.
        switch (i) {
            case 0:
                newVariant = 0;
                break;
            case 1:
                newVariant = 1;
                break;
            case 2:
                newVariant = 2;
                break;
            case 3:
                newVariant = 3;
                break;
            case 4:
                newVariant = 4;
                break;
            case 5:
                newVariant = 5;
                break;
            default:
                newVariant = 6;
                break;
        }
        // A new instance per call keeps the saved arguments and label of separate invocations
        // apart; the fourth argument is the caller's continuation.
        AudienceCoroutine audienceCoroutine = new AudienceCoroutine(capturedOwner, continuation2, newVariant);
        audienceCoroutine.savedArg1 = obj;
        audienceCoroutine.savedArg2 = obj2;
        audienceCoroutine.savedArg3 = obj3;
        return audienceCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendedMarker;
        Object result;
        ArrayList mappedList;
        switch (this.variant) {
            case 0: {
                InputState inputState = (InputState) this.savedArg1;
                ResultsState resultsState = (ResultsState) this.savedArg2;
                Object requestedMode = this.savedArg3;
                // These branches never suspend, so a label other than 0 can only mean an
                // unexpected resume, and it is rejected.
                if (this.label != 0) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUtils.throwOnFailure(obj);
                ComposerViewModel viewModel = (ComposerViewModel) this.owner;
                boolean voiceModeLatched;
                // The latch stays true only if it was already set or the input is voice capable,
                // and also the requested mode is VOICE. For example, latched true with requested
                // TEXT gives false.
                if (viewModel.voiceModeLatched || InputStateChecks.isVoiceCapable(inputState)) {
                    InputMode voice = InputMode.VOICE;
                    voiceModeLatched = true;
                    if (requestedMode != voice) {
                        voiceModeLatched = false;
                    }
                } else {
                    voiceModeLatched = false;
                }
                viewModel.voiceModeLatched = voiceModeLatched;
                viewModel.lazyConfig.getValue();
                // Only the first result item drives the state; an empty item list gives null here
                // and hasItem false.
                ResultItem firstItem = (ResultItem) CollectionUtils.firstOrNull(resultsState.items);
                boolean hasItem = CommonUtils.isNotNull(firstItem);
                LoadState loadState = resultsState.loadState;
                DisplayMode displayMode;
                // Loading gives LOADING; empty gives TEXT; keyboard input gives TEXT; a missing
                // item or a failed or cancelled load gives ERROR. Otherwise it is VOICE, unless
                // the requested mode is not VOICE or the latch is on with dictation input, which
                // both give TEXT. For example, a loaded item, a requested VOICE mode, no latch and
                // a non-dictation source give VOICE.
                if (loadState instanceof LoadingState) {
                    displayMode = DisplayState.LOADING;
                } else if (!(loadState instanceof EmptyState)) {
                    InputSource inputSource = inputState.inputSource;
                    if (!(inputSource instanceof KeyboardSource)) {
                        if (!hasItem || loadState instanceof FailedState || loadState instanceof CancelledState) {
                            displayMode = DisplayState.ERROR;
                        } else {
                            displayMode = InputMode.VOICE;
                            if (requestedMode != displayMode || viewModel.voiceModeLatched && inputSource instanceof DictationSource) {
                                displayMode = InputMode.TEXT;
                            }
                        }
                    } else {
                        displayMode = InputMode.TEXT;
                    }
                } else {
                    displayMode = InputMode.TEXT;
                }
                // When VOICE was requested but the outcome is TEXT, the mode flow is forced back
                // to TEXT so later emissions see the downgraded mode.
                if (requestedMode == InputMode.VOICE) {
                    InputMode text = InputMode.TEXT;
                    if (displayMode == text) {
                        MutableModeFlow modeFlow = viewModel.modeFlow;
                        // Retries until the flow accepts the new mode.
                        while (!FlowUtils.trySetValue(text, modeFlow)) {
                        }
                    }
                }
                // The setting picks between the item's alternate text and its normal text; a null
                // value leaves itemText null.
                boolean useAlternateText = viewModel.alternateTextSetting.isEnabled();
                String itemText = null;
                if (firstItem != null) {
                    Object textValue = useAlternateText ? firstItem.alternateText : firstItem.text;
                    if (textValue != null) {
                        itemText = textValue.toString();
                    }
                }
                Preconditions2.requireNonNull(inputState);
                // The hint shows when there is no input source at all, or when the first item is
                // final, the source is live and nothing is pending.
                boolean showHint = Preconditions2.areEqual(inputState.inputSource, NoSource.INSTANCE) || firstItem != null && firstItem.isFinal && InputSourceChecks.isLiveSource(inputState.inputSource) && !inputState.isPending;
                ThreadKey threadKey;
                // The item's thread key wins and is pushed to the view model only when it differs
                // from the current one; without it, the current thread params key is used. The
                // requireNonNull below means one of the two must exist.
                if (firstItem != null && (threadKey = firstItem.threadKey) != null) {
                    if (!Preconditions2.areEqual(ComposerViewModel.getThreadParams(viewModel).threadKey, threadKey)) {
                        viewModel.updateThreadKey(threadKey);
                    }
                } else {
                    threadKey = ComposerViewModel.getThreadParams(viewModel).threadKey;
                }
                boolean selectable = ComposerViewModel.isItemSelectable(viewModel, firstItem);
                // Content counts only in TEXT mode, and only with non-empty text or an attachment
                // on the first item.
                boolean hasContent = displayMode == InputMode.TEXT && (itemText != null && itemText.length() != 0 || firstItem != null && firstItem.attachment != null);
                Preconditions2.requireNonNull(threadKey);
                Preconditions2.checkNotNullArgument(loadState, 1);
                ComposerUiState uiState = new ComposerUiState();
                uiState.threadKey = threadKey;
                uiState.loadState = loadState;
                uiState.item = firstItem;
                uiState.displayMode = displayMode;
                uiState.selectable = selectable;
                uiState.inputState = inputState;
                uiState.text = itemText;
                uiState.hasContent = hasContent;
                uiState.showHint = showHint;
                // Publishes the fields set above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uiState;
            }
            case 1: {
                String str = (String) this.savedArg1;
                String str2 = (String) this.savedArg2;
                String str3 = (String) this.savedArg3;
                // Case 1 suspends. It drops the three query strings and sets label 1 before the
                // fetch, so the resumed call takes the second path and returns the fetched value.
                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    CloseFriendsFeedViewModel viewModel = (CloseFriendsFeedViewModel) this.owner;
                    CloseFriendsFeedCommentsDataSource dataSource = viewModel.commentsDataSource;
                    FbUserSession fbUserSession = viewModel.fbUserSession;
                    this.savedArg1 = null;
                    this.savedArg2 = null;
                    this.savedArg3 = null;
                    this.label = 1;
                    // The fetch may return COROUTINE_SUSPENDED; the break hands either value to
                    // the common return at the end.
                    result = dataSource.fetchComments(fbUserSession, str, str2, str3, this);
                    break;
                }
                // This is the resume path. A failed result is rethrown here; otherwise the
                // delivered value is returned as is.
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            case 2: {
                UserListResource resource = (UserListResource) this.savedArg1;
                Set selectedIds = (Set) this.savedArg2;
                Set visibleIds = (Set) this.savedArg3;
                if (this.label != 0) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUtils.throwOnFailure(obj);
                // A resource without data yields the shared empty list instead of rows.
                List users = (List) ResourceCoroutineExtKt.getDataOrNull(resource);
                if (users != null) {
                    InitialListUiModel initialListUiModel = ((AudienceListViewModel) this.owner).initialListUiModel;
                    // The initial list model must be assigned before this branch runs; if it is
                    // not, an uninitialised-property error is thrown.
                    if (initialListUiModel == null) {
                        Preconditions2.throwUninitializedProperty("initialListUiModel");
                        throw ErrorHelper.createAndThrow();
                    }
                    // Filtering applies only when the model has a filter and visible ids are
                    // given. A user is kept if its id is visible or selected. For example, visible
                    // {a}, selected {c} and users a, b, c keep a and c.
                    if (initialListUiModel.hasFilter && visibleIds != null) {
                        ArrayList filtered = CommonUtils.newArrayList();
                        for (Object element : users) {
                            String id = ((User) element).id;
                            if (visibleIds.contains(id) || selectedIds.contains(id)) {
                                filtered.add(element);
                            }
                        }
                        users = filtered;
                    }
                    mappedList = ListCopier2.newArrayList(users);
                    for (User user : (List<User>) users) {
                        String id = user.id;
                        Preconditions2.checkNotNull(id);
                        String displayName = user.name.getDisplayName();
                        Preconditions2.checkNotNull(displayName);
                        String avatarUri = user.getAvatarUri();
                        boolean isSelected = selectedIds.contains(id);
                        Integer rowType = RowTypes.DEFAULT;
                        // Every row uses the DEFAULT row type and is marked selected by id; the
                        // three trailing flags are always false.
                        mappedList.add(new UserRowUiModel(rowType, id, displayName, avatarUri, isSelected, false, false, false));
                    }
                    return mappedList;
                }
                return EmptyList2.INSTANCE;
            }
            case 3: {
                List list = (List) this.savedArg1;
                Object cursor = this.savedArg2;
                List list2 = (List) this.savedArg3;
                // Case 3 suspends like case 1. It clears the saved list and cursor, sets label 1,
                // and lets the archive use case resume it with the result.
                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    MsgrQuicksnapGetArchivesUsecase usecase = (MsgrQuicksnapGetArchivesUsecase) this.owner;
                    SharedLambda archiveCallback = new SharedLambda(null, cursor, 94);
                    this.savedArg1 = null;
                    this.savedArg2 = null;
                    this.savedArg3 = null;
                    this.label = 1;
                    // The two lists are forwarded unchanged with no filter; the callback is the
                    // SharedLambda built from the cursor.
                    result = MsgrQuicksnapGetArchivesUsecase.getArchives(usecase, list, list2, NoFilter.INSTANCE, this, archiveCallback);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            case 4: {
                List users = (List) this.savedArg1;
                List hiddenIds = (List) this.savedArg2;
                Iterable selectedIds = (Iterable) this.savedArg3;
                if (this.label != 0) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUtils.throwOnFailure(obj);
                // Both id collections become sets so the membership checks below do not rescan
                // lists.
                Set hiddenIdSet = CollectionUtils.toSet(hiddenIds);
                Set selectedIdSet = CollectionUtils.toSet(selectedIds);
                // Users are keyed by id in insertion order; a duplicate id keeps the later user as
                // its value.
                AbstractMap usersById = CollectionFactory.newLinkedHashMap(ListCopier2.mapCapacity(users));
                for (Object element : users) {
                    usersById.put(((User) element).id, element);
                }
                AbstractCollection hiddenUsers = CommonUtils.newArrayList();
                // Hidden users follow the order of hiddenIds, and ids with no matching user are
                // skipped.
                for (Object id : hiddenIds) {
                    Object user = usersById.get(id);
                    if (user != null) {
                        hiddenUsers.add(user);
                    }
                }
                ArrayList otherUsers = CommonUtils.newArrayList();
                for (Object element : users) {
                    // Each user is passed with the hidden id set to build otherUsers, which is
                    // placed ahead of hiddenUsers below.
                    ListHelpers.addIfIdAbsent(((User) element).id, element, otherUsers, hiddenIdSet);
                }
                PickerSectionType sectionType = PickerSectionType.HIDE_NOTES_FROM;
                SectionHeaderUiModel header = new SectionHeaderUiModel();
                // This fixed key identifies the section header row among the list items.
                header.key = "hide_from_header";
                header.sectionType = sectionType;
                // Publishes the fields set above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                List headerList = Collections.singletonList(header);
                // Rows are ordered as otherUsers first, then hiddenUsers, and each is converted
                // with the selected id set.
                AbstractCollection orderedUsers = ListUtils.plus(otherUsers, hiddenUsers);
                HideFromPickerViewModel viewModel = (HideFromPickerViewModel) this.owner;
                AbstractCollection rows = ListCopier2.newArrayList(orderedUsers);
                for (User user : (AbstractCollection<User>) orderedUsers) {
                    rows.add(HideFromPickerViewModel.toRowUiModel(viewModel, user, selectedIdSet));
                }
                // The header list is appended after the user rows, so the header ends up last in
                // the returned list.
                return ListUtils.plus(rows, headerList);
            }
            case 5: {
                List users = (List) this.savedArg1;
                Iterable selectedIds = (Iterable) this.savedArg2;
                String query = (String) this.savedArg3;
                if (this.label != 0) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUtils.throwOnFailure(obj);
                Set selectedIdSet = CollectionUtils.toSet(selectedIds);
                Locale locale = Locale.getDefault();
                Preconditions2.checkNotNull(locale);
                // Lowercasing both the query and the names with the default locale makes the match
                // case-insensitive. For example, the query "An" becomes "an" and matches "Dana".
                String lowerQuery = query.toLowerCase(locale);
                ArrayList matches = CommonUtils.newArrayList();
                for (Object element : users) {
                    User user = (User) element;
                    // An empty query keeps every user, including those without a display name. A
                    // non-empty query skips users with a null name or a name that does not contain
                    // it.
                    if (lowerQuery.length() != 0) {
                        String displayName = user.name.getDisplayName();
                        if (displayName == null) {
                            continue;
                        }
                        Locale locale2 = Locale.getDefault();
                        Preconditions2.checkNotNull(locale2);
                        if (!StringHelpers.containsText(displayName.toLowerCase(locale2), lowerQuery)) {
                            continue;
                        }
                    }
                    matches.add(element);
                }
                HideFromPickerViewModel viewModel = (HideFromPickerViewModel) this.owner;
                mappedList = ListCopier2.newArrayList(matches);
                Iterator iterator = matches.iterator();
                while (iterator.hasNext()) {
                    mappedList.add(HideFromPickerViewModel.toRowUiModel(viewModel, (User) iterator.next(), selectedIdSet));
                }
                return mappedList;
            }
            default: {
                // The default branch reads only the first and third saved arguments; the second is
                // ignored.
                RequestParams params = (RequestParams) this.savedArg1;
                ExtraPayload payload = (ExtraPayload) this.savedArg3;
                if (this.label != 0) {
                    throw RuntimeHelpers.createIllegalState();
                }
                ResultUtils.throwOnFailure(obj);
                // The extras are copied into a mutable map so the payload can be added without
                // touching params.extras.
                AbstractMap extras = MapHelpers.toMutableMap(params.extras);
                // The payload is stored under the pooled key only when it is present and has
                // entries. The map is then frozen, and new params are built with the original type
                // and source.
                if (payload != null && !payload.entries.isEmpty()) {
                    extras.put(StringPool.get(347), payload);
                }
                FrozenMap frozenExtras = ImmutableMaps.copyOf(extras);
                return RequestParams.create(params.type, params.source, frozenExtras);
            }
        }
        // Only cases 1 and 3 reach this point. COROUTINE_SUSPENDED tells the caller the call will
        // resume this instance later; any other value is the finished result.
        if (result != suspendedMarker) {
            return result;
        }
        return suspendedMarker;
    }
}
