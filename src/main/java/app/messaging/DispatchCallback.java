/*
 * Routes friend request repository results to one of five owners chosen by caseIndex: 0 a close
 * friends feed view model, 1 a section, 2 a loader, 3 a mid card, and any other value a People tab
 * state builder. Both callbacks cast target to the type its index expects, so a mismatched pair
 * fails with ClassCastException only when a callback fires. Success turns the repository's items
 * and snapshot into new state, published through a MutableStateFlow or setState. Failure mostly
 * clears loading or paging state. Case 0 unregisters itself after either outcome, while cases 1
 * and 3 may request another refresh.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class DispatchCallback implements FriendRequestsListener {

    /**
     * Selects the branch in both callbacks; every value outside 0 to 3 takes the default branch.
     */
    public final int caseIndex;

    // The target's type depends on caseIndex.
    public final Object target;

    /**
     * Keeps the pairing as given; nothing here checks that obj matches the type that caseIndex
     * will later cast it to.
     */
    @NeverInline
    public DispatchCallback(
            Object obj,
            int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onFailure() {
        switch (caseIndex) {
            // Failure ends paging: the cursor is cleared and hasMore is false, so this path leaves
            // nothing to page from.
            case 0:
                {
                    CloseFriendsFeedViewModel closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) target;
                    closeFriendsFeedViewModel.refreshing.set(false);
                    closeFriendsFeedViewModel.nextCursor = null;
                    closeFriendsFeedViewModel.hasMore = false;
                    CloseFriendsFeedViewModel.updateLoading(closeFriendsFeedViewModel, true);
                    // Unregistering after handling makes the listener serve a single load; the
                    // success branch does the same.
                    closeFriendsFeedViewModel.repository.removeListener(this);
                    return;
                }
            case 1:
                FriendRequestsSection.setLoading((FriendRequestsSection) target, false);
                return;
            // Case 2 responds to failure and success alike by refreshing the loader.
            case 2:
                FriendRequestsLoader.refresh((FriendRequestsLoader) target);
                return;
            case 3:
                FriendRequestsMidCard.setLoading((FriendRequestsMidCard) target, false);
                return;
            // The builder's current state is read and passed through PeopleTabState.copy with the
            // mask and false flags shown, and the copy replaces it via setState.
            default:
                {
                    FriendRequestsStateBuilder stateBuilder = (FriendRequestsStateBuilder) target;
                    PeopleTabState state = StateBuilder.getState(stateBuilder);
                    stateBuilder.setState(PeopleTabState.copy(state, null, null, null, null, 32765, false, false));
                    return;
                }
        }
    }

    @Override
    public final void onSuccess() {
        // Shared by cases 0, 1 and 3, each of which assigns it from its own target before use.
        FriendRequestsRepository friendRequestsRepository;
        switch (caseIndex) {
            case 0:
                {
                    CloseFriendsFeedViewModel closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) target;
                    MutableStateFlow stateFlowHolder = closeFriendsFeedViewModel.stateFlow;
                    friendRequestsRepository = closeFriendsFeedViewModel.repository;
                    AbstractCollection items = friendRequestsRepository.getItems();
                    ArrayList arrayList = CollectionFactory.newArrayList();
                    // Only items whose type equals LazyMode.DEFAULT go to
                    // CollectionHelpers.addIfAbsent, together with their userId, the result list
                    // and a set built from excludedIds for each such item.
                    for (Object item : items) {
                        ActionTarget actionTarget = (ActionTarget) item;
                        if (actionTarget.type == LazyMode.DEFAULT) {
                            java.util.Set set = MutableStateFlow.toSet(closeFriendsFeedViewModel.excludedIds);
                            CollectionHelpers.addIfAbsent(actionTarget.userId, item, arrayList, set);
                        }
                    }
                    // The filtered list is published to the feed's state flow before the paging
                    // fields are updated.
                    UiFactory.invokeBinder(stateFlowHolder, arrayList);
                    FriendRequestsSnapshot friendRequestsSnapshot = friendRequestsRepository.snapshot;
                    // A null snapshot leaves nextCursor null and hasMore false, the same end state
                    // as a failure; otherwise both values come from the snapshot.
                    closeFriendsFeedViewModel.nextCursor = friendRequestsSnapshot != null ? friendRequestsSnapshot.nextCursor : null;
                    FriendRequestsSnapshot friendRequestsSnapshot2 = friendRequestsRepository.snapshot;
                    boolean z = false;
                    if (friendRequestsSnapshot2 != null ? friendRequestsSnapshot2.hasMore : false) {
                        z = true;
                    }
                    closeFriendsFeedViewModel.hasMore = z;
                    // updateLoading gets true on both success and failure, so its second argument
                    // does not depend on the outcome.
                    CloseFriendsFeedViewModel.updateLoading(closeFriendsFeedViewModel, true);
                    friendRequestsRepository.removeListener(this);
                    return;
                }
            case 1:
                {
                    FriendRequestsSection friendRequestsSection = (FriendRequestsSection) target;
                    // toImmutableList gives the published state its own list of the section's
                    // items.
                    ImmutableItemList copyOf = ExtensionsKt.toImmutableList(FriendRequestsSection.getItems(friendRequestsSection));
                    MutableStateFlow stateFlowHolder2 = friendRequestsSection.stateFlow;
                    // The reminder is built only when the copy is non-empty and is null otherwise.
                    // The fourth argument, the loadingMore value that DispatchRunnable reads back,
                    // is false here.
                    UiFactory.invokeBinder(stateFlowHolder2, new FriendsSectionState(
                            (copyOf.isEmpty() ? null : ReminderTextFactory.createReminder(friendRequestsSection.context, friendRequestsSection.session)),
                            FriendRequestsSection.getCount(friendRequestsSection), copyOf, false));
                    friendRequestsRepository = friendRequestsSection.repository;
                    FriendRequestsSnapshot friendRequestsSnapshot3 = friendRequestsRepository.snapshot;
                    // A follow-up refresh needs a snapshot with a non-null totalCount above zero
                    // and a passing flag check for the session; a totalCount of 0 or null just
                    // returns.
                    if (friendRequestsSnapshot3 != null) {
                        Number number = friendRequestsSnapshot3.totalCount;
                        if (number != null && number.intValue() > 0) {
                            ServiceLocator7.ensureOpen(friendRequestsSection.sessionProvider);
                            if (CoroutineUtils.isFlagEnabled(ProviderFactory.getSession(friendRequestsSection.session, 0), 72340181411697858L)) {
                                friendRequestsRepository.refresh();
                                return;
                            }
                        }
                    }
                    return;
                }
            case 2:
                FriendRequestsLoader.refresh((FriendRequestsLoader) target);
                return;
            case 3:
                {
                    FriendRequestsMidCard friendRequestsMidCard = (FriendRequestsMidCard) target;
                    MutableStateFlow stateFlowHolder3 = friendRequestsMidCard.stateFlow;
                    // The mid card state is rebuilt from scratch, with a fresh reminder and
                    // EmptyState8.NONE, then passed through reduce before being set. Unlike case
                    // 1, the reminder is built with no check on the items.
                    stateFlowHolder3.setValue(FriendRequestsMidCard.reduce(new MidCardState((ReminderTextFactory
                            .createReminder(friendRequestsMidCard.context, friendRequestsMidCard.session)), null, EmptyState8.NONE, false, false), friendRequestsMidCard));
                    // The refresh conditions match case 1, but they are skipped entirely unless
                    // shouldLoad is set.
                    if (friendRequestsMidCard.shouldLoad) {
                        friendRequestsRepository = friendRequestsMidCard.repository;
                        FriendRequestsSnapshot friendRequestsSnapshot4 = friendRequestsRepository.snapshot;
                        if (friendRequestsSnapshot4 != null) {
                            Number number2 = friendRequestsSnapshot4.totalCount;
                            if (number2 != null && number2.intValue() > 0) {
                                ServiceLocator7 activeUserIdProvider = friendRequestsMidCard.sessionProvider;
                                ServiceLocator7.ensureOpen(activeUserIdProvider);
                                if (CoroutineUtils.isFlagEnabled(ProviderFactory.getSession(friendRequestsMidCard.session, 0), 72340181411697858L)) {
                                    friendRequestsRepository.refresh();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    FriendRequestsStateBuilder stateBuilder = (FriendRequestsStateBuilder) target;
                    // Items come from the repository resolved through the builder's provider, and
                    // the snapshot used for the count further down is resolved the same way.
                    AbstractCollection collection = ViewHelpers4.getRepository(stateBuilder.provider).getItems();
                    PeopleTabState state = StateBuilder.getState(stateBuilder);
                    Context context = stateBuilder.context;
                    FbUserSession session = stateBuilder.session;
                    FeatureGate gate = (FeatureGate) ServiceLocator7.get(stateBuilder.gateProvider);
                    Preconditions2.checkIndexNotNull(session, 0);
                    // limit is 0 when the gate is off, so no rows are built; when the gate is on,
                    // limit comes from a config parameter.
                    int limit = gate.isEnabled() ? CoroutineUtils.getLongParam(MobileConfigProvider.getMobileConfig(), 72622635640620330L) : 0;
                    Preconditions2.checkIndexNotNull(context, 0);
                    Preconditions2.checkIndexNotNull(collection, 2);
                    // Takes the first min(limit, size) items. With 10 items and a limit of 3, rows
                    // holds 3 entries. With a limit above size, all items are used.
                    List taken = ListUtils.take(collection, Math.min(limit, collection.size()));
                    ArrayList rows = ListCopier2.newSizedList(taken);
                    int index = 0;
                    for (Object item : taken) {
                        int nextIndex = index + 1;
                        // index only turns negative after an int overflow, which the guard reports
                        // by throwing.
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ActionTarget actionTarget = (ActionTarget) item;
                        String str = actionTarget.name;
                        String str2 = actionTarget.userId;
                        String str3 = actionTarget.profileUrl;
                        Integer num3 = actionTarget.type;
                        RequestStatus requestStatus = RequestStatus.INCOMING_REQUEST;
                        // Types 0, 1 and 2 map to INCOMING_REQUEST, ACCEPTED and DELETED. Any
                        // other value throws, and a null type fails on intValue, so one such item
                        // aborts the whole state update.
                        switch (num3.intValue()) {
                            case 0:
                                requestStatus = RequestStatus.INCOMING_REQUEST;
                                break;
                            case 1:
                                requestStatus = RequestStatus.ACCEPTED;
                                break;
                            case 2:
                                requestStatus = RequestStatus.DELETED;
                                break;
                            default:
                                throw CoroutineUtils.unexpectedValue();
                        }
                        ImmutableItemList tags = ExtensionsKt.toImmutableList(actionTarget.tags);
                        Boolean bool = actionTarget.isMutual;
                        Long l = actionTarget.lastActive;
                        // The avatar is resolved from avatarKey with the builder's context and
                        // session, once per row.
                        String avatar = AvatarResolver.INSTANCE.resolve(context, session, actionTarget.avatarKey);
                        boolean isFollowed = actionTarget.isFollowed;
                        String subtitle = actionTarget.subtitle;
                        long timestamp = actionTarget.timestamp;
                        rows.add(new FriendRequestRow(requestStatus, bool, l, str, str2, str3, avatar, subtitle, tags, timestamp, isFollowed, false));
                        index = nextIndex;
                    }
                    // hasMore compares the full collection size with a limit recomputed from the
                    // gate and config rather than reusing limit, so both reads must agree for it
                    // to match the truncation above.
                    boolean hasMore = InternalHelpers.isGreaterThan(collection.size(),
                            ((FeatureGate) ServiceLocator7.get(stateBuilder.gateProvider)).isEnabled() ? CoroutineUtils.getLongParam(MobileConfigProvider.getMobileConfig(), 72622635640620330L) : 0);
                    FriendRequestsSnapshot friendRequestsSnapshot5 = ViewHelpers4.getRepository(stateBuilder.provider).snapshot;
                    Number number;
                    // The count falls back to 0 when the snapshot or its count is null. It is
                    // passed on only if it is positive and the user-level flag check passes;
                    // otherwise it is null.
                    int intValue = (friendRequestsSnapshot5 == null || (number = friendRequestsSnapshot5.count) == null) ? 0 : number.intValue();
                    Integer num = Integer.valueOf(intValue);
                    if (intValue <= 0 || !CoroutineUtils.isFlagEnabled(ServiceLocator7.getValue(stateBuilder.userId), 72342522169600957L)) {
                        num = null;
                    }
                    // hasMore, the count and the rows go into PeopleTabState.copy together with
                    // the current state and the mask shown, and the copy becomes the builder's
                    // state.
                    stateBuilder.setState(PeopleTabState.copy(state, hasMore, num, rows, null, 16376, false, false));
                    return;
                }
        }
    }
}
