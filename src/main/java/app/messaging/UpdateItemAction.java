/*
 * Handles three four-argument edit callbacks chosen by caseIndex; each saves a changed title and
 * details along with either a member list and time, or notes. Index 0 edits an entry on the
 * dashboard view model: it finds the current entry in the loaded sections, numbers the request,
 * applies the change locally and launches the save. Index 1 does the same on the list view model,
 * updating its item map and state flow. Any other index launches a HomebaseSaveJob for either the
 * given member or the stored item id. Every launch runs in the target view model's scope.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel$updateItem$2;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.HomebaseListViewModel$updateItem$3;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.data.HomebaseMember;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class UpdateItemAction extends LambdaBase implements Function4 {
    public final int caseIndex;
    public final Object owner;
    public final String itemId;
    public final Object member;

    public UpdateItemAction(Object owner, Object member, String itemId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.itemId = itemId;
        this.member = member;
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.caseIndex;
        String title = (String) p1;
        // p1 is the title in every case; the meaning of p2 to p4 depends on the case.
        if (i != 0) {
            if (i != 1) {
                String details = (String) p3;
                String notes = (String) p4;
                NullChecks.checkAllNotNull(title, details, notes);
                HomebaseMember homebaseMember = (HomebaseMember) this.member;
                ViewModel viewModel;
                String targetId;
                CoroutineScope viewModelScope;
                int mode;
                // A member takes precedence over itemId and is saved with mode 2. Without a
                // member, itemId is saved with mode 1, and a null itemId ends the call without
                // launching anything.
                if (homebaseMember != null) {
                    viewModel = HomebaseViewModels.getViewModel(((HomebaseItemEditor) this.owner).viewModelProvider);
                    targetId = homebaseMember.id;
                    Preconditions2.checkNotNull(targetId);
                    viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    mode = 2;
                } else {
                    targetId = this.itemId;
                    if (targetId == null) {
                        return Unit.INSTANCE;
                    }
                    viewModel = HomebaseViewModels.getViewModel(((HomebaseItemEditor) this.owner).viewModelProvider);
                    Preconditions2.checkNotNull(targetId);
                    viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    mode = 1;
                }
                // p2 is handed to the job without being cast or checked.
                CoroutineLauncher2.launch(new HomebaseSaveJob(p2, viewModel, notes, targetId, title, details, null, mode), viewModelScope);
            } else {
                List memberIds = (List) p2;
                String details = (String) p3;
                Long time = (Long) p4;
                Preconditions2.checkNotNull(title);
                Preconditions2.checkNotNullArgument(memberIds);
                HomebaseListViewModel listViewModel = ThreadSettingsHelpers.getListViewModel((ShoppingWidgetHandler) this.owner);
                String itemId = this.itemId;
                String entryId = ((HomebaseItemAttendee) this.member).id;
                Preconditions2.checkNotNull(itemId);
                Preconditions2.checkNotNullArgument(entryId);
                Map membersById = listViewModel.membersById;
                // members is filled from memberIds through membersById, and it feeds both the
                // replaced item and the state update.
                ArrayList members = CollectionUtils2.newArrayList();
                Iterator memberIterator = memberIds.iterator();
                while (memberIterator.hasNext()) {
                    IteratorUtil.addMapped(members, memberIterator, membersById);
                }
                // Each edit gets the next request number, which is stored for entryId in
                // pendingUpdates and passed to the launched update.
                long requestId = listViewModel.requestCounter + 1L;
                listViewModel.requestCounter = requestId;
                CollectionUtils2.putWithLongKey(entryId, requestId, listViewModel.pendingUpdates);
                AbstractMap itemsById = listViewModel.itemsById;
                // The pre-edit item stays in homebaseItemAttendee and is handed to the coroutine
                // after the map entry is replaced. If the entry is absent, the map is left alone
                // and the coroutine receives null.
                HomebaseItemAttendee homebaseItemAttendee = (HomebaseItemAttendee) itemsById.get(entryId);
                if (homebaseItemAttendee != null) {
                    // Only time, title, details and members change; originalTime, id, metadata,
                    // relatedItems and isMarked are copied from the old item.
                    itemsById.put(entryId, HomebaseItemAttendee.create(time, homebaseItemAttendee.originalTime, homebaseItemAttendee.id, title, details, homebaseItemAttendee.metadata, members, homebaseItemAttendee.relatedItems, homebaseItemAttendee.isMarked));
                }
                MutableStateFlow stateFlowHolder = listViewModel.stateFlow;
                // Retries until the state carrying the updated item replaces the exact value it
                // was derived from, so concurrent state changes are not lost.
                while (true) {
                    Object value = stateFlowHolder.getValue();
                    if (stateFlowHolder.compareAndSet(value, HomebaseListViewModel.withUpdatedItem((HomebaseListState) value, entryId, new MediaReactionLambda(members, time, details, title, 2)))) {
                        break;
                    }
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(listViewModel);
                CoroutineLauncher2.launch(new HomebaseListViewModel$updateItem$3(listViewModel, homebaseItemAttendee, time, itemId, entryId, title, details, memberIds, null, requestId), viewModelScope);
            }
        } else {
            List memberIds = (List) p2;
            String details = (String) p3;
            Long time = (Long) p4;
            // The evaluated flag is kept as 0 or 1. It goes into the entryId check, and as a
            // boolean into the local update.
            int flag = BooleanUtils2.evaluate(title, memberIds) ? 1 : 0;
            HomebaseDashboardViewModel dashboardViewModel = ThreadSettingsHelpers.getDashboardViewModel((CalendarDashboardController) this.owner);
            String itemId = this.itemId;
            String entryId = ((HomebaseItemAttendee) this.member).id;
            Preconditions2.checkNotNull(itemId);
            Preconditions2.checkNotNullFlagged(entryId, flag);
            // Finds the pre-edit entry: sections are flattened into groups, and the first group
            // matching itemId is searched for an item whose id equals entryId. currentItem stays
            // null if the state is not loaded or nothing matches.
            Object currentState = HomebaseDashboardViewModel.getState(dashboardViewModel);
            HomebaseItemAttendee currentItem = null;
            if (currentState instanceof HomebaseLoadedState) {
                HomebaseMembers homebaseMembers = ((HomebaseLoadedState) currentState).members;
                if (homebaseMembers != null) {
                    List sections = homebaseMembers.sections;
                    if (sections != null) {
                        ArrayList groups = CollectionUtils2.newArrayList();
                        Iterator sectionIterator = sections.iterator();
                        while (sectionIterator.hasNext()) {
                            FlattenHelpers.addAllFromNext(groups, sectionIterator);
                        }
                        HomebaseItemGroup matchingGroup = null;
                        for (Object group : groups) {
                            if (HomebaseDashboardViewModel.matchesGroup((HomebaseItemGroup) group, itemId)) {
                                matchingGroup = (HomebaseItemGroup) group;
                                break;
                            }
                        }
                        if (matchingGroup != null) {
                            List groupItems = matchingGroup.items;
                            if (groupItems != null) {
                                Iterator it = groupItems.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        HomebaseItemAttendee candidate = (HomebaseItemAttendee) it.next();
                                        if (entryId.equals(candidate.id)) {
                                            currentItem = candidate;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MutableStateFlow stateFlowHolder = dashboardViewModel.stateFlow;
            Object value = stateFlowHolder.getValue();
            // The rest of the update, including the request number, runs only when the state is
            // loaded and has a household with an id. Otherwise the call returns with nothing
            // changed.
            if (value instanceof HomebaseLoadedState) {
                HomebaseHousehold household = ((HomebaseLoadedState) value).household;
                if (household != null) {
                    String householdId = household.id;
                    if (householdId != null) {
                        UpdateItemRequest request = new UpdateItemRequest();
                        request.householdId = householdId;
                        request.itemId = itemId;
                        request.entryId = entryId;
                        // store fence: publishes the request fields before the request is shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // As in the list case, the counter is advanced and the new number is
                        // stored with the request in pendingUpdates.
                        long requestId = dashboardViewModel.requestCounter + 1L;
                        dashboardViewModel.requestCounter = requestId;
                        CollectionUtils2.putWithLongKey(request, requestId, dashboardViewModel.pendingUpdates);
                        // The state is read again here, so the household members come from the
                        // latest value, which may differ from the one the household id came from.
                        // A missing member list counts as empty.
                        Object latestValue = stateFlowHolder.getValue();
                        List householdMembers = null;
                        if (latestValue instanceof HomebaseLoadedState) {
                            HomebaseHousehold latestHousehold = ((HomebaseLoadedState) latestValue).household;
                            if (latestHousehold != null) {
                                householdMembers = latestHousehold.members;
                            }
                        }
                        if (householdMembers == null) {
                            householdMembers = EmptyList2.INSTANCE;
                        }
                        AbstractCollection selectedMembers = CollectionUtils2.newArrayList();
                        // Members follow the order of memberIds, and each id takes the first
                        // household member with that id. Ids with no match are dropped, and a
                        // repeated id adds its member again. For example, ids [b, x] against
                        // household [a, b] give [b].
                        for (Object memberId : memberIds) {
                            for (Object candidate : householdMembers) {
                                if (Preconditions2.areEqual(((HomebaseMember) candidate).id, memberId)) {
                                    if (candidate != null) {
                                        selectedMembers.add(candidate);
                                    }
                                    break;
                                }
                            }
                        }
                        HomebaseDashboardViewModel.updateLocalItem(dashboardViewModel, itemId, CallbackFactory2.wrap(new ConfirmCallCallback(selectedMembers, time, entryId, title, details, 2), 34), flag != 0);
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(dashboardViewModel);
                        // The coroutine receives the pre-edit currentItem, which may be null, and
                        // the raw memberIds rather than the resolved members.
                        CoroutineLauncher2.launch(new HomebaseDashboardViewModel$updateItem$2(request, dashboardViewModel, currentItem, time, itemId, entryId, title, details, householdId, memberIds, null, requestId), viewModelScope);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
