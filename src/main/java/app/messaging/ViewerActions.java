/*
 * Handles viewer actions for one item shown in the viewer fragment, reading ids from the item and
 * services and state from the fragment. Sending invokes the dismiss callback, launches a send task
 * in the view model's scope, shows a confirmation and posts a delayed dismiss task. Reporting
 * requires a numeric author id before it starts the report flow. Updating the audience selection
 * records the sender as selected in the view model, then rebuilds the audience sheet's item order
 * around a window of entries that starts at the selected one.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.mig.scheme.schemes.DarkColorScheme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.time.LongParser;

public final class ViewerActions implements ViewerCallbacks {
    public final MsgrQuicksnapViewerFragment fragment;
    public final app.messaging.ViewerItem item;

    public ViewerActions(MsgrQuicksnapViewerFragment fragment, app.messaging.ViewerItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onSendClicked() {
        Function0 dismissCallback = fragment.dismissCallback;
        // The dismiss callback, when set, runs before the checks and before the send task is
        // launched.
        if (dismissCallback != null) dismissCallback.invoke();

        app.messaging.HomebaseState vm = fragment.getQuicksnapViewModel();
        FbUserSession userSession = fragment.userSession;
        String authorId = item.authorId;
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotEmpty(authorId);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
        // The task runs in the view model's coroutine scope, so its lifetime follows the view
        // model rather than the fragment's view.
        CoroutineLauncher2.launch(
            new app.messaging.SuspendingTask(userSession, vm, authorId, null, 28),
            viewModelScope);

        // Show a confirmation on the fragment's view
        View view = fragment.getView();
        // Without a view the confirmation is skipped, but the delayed dismiss task below is still
        // posted.
        if (view != null) {
            app.messaging.MessengerUtils.getFragmentViewModel(fragment)
                .bindView(view,
                    (DarkColorScheme) ServiceLocator7.get(fragment.colorSchemeProvider),
                    app.messaging.BooleanUtils2.getFormattedString(fragment.requireContext(), item.recipientName, 2132030713));
        }

        // Run the follow-up task after 1000ms
        app.messaging.InternalHelpers.getLocalSingletonA()
            .postDelayed(new app.messaging.DelayedDismissTask(fragment), 1000L);
    }

    @Override
    public void reportAuthor() {
        String authorId = item.authorId;
        // Reporting needs a numeric id; a non-numeric one is logged, and the method returns before
        // any fragment state changes.
        Long numericId = app.messaging.LongParser.parseLongOrNull(authorId);
        if (numericId == null) {
            app.messaging.Logger4.logWarning(
                "MsgrQuicksnapViewerFragment", "onReportClicked: non-numeric authorUserId=%s, cannot report", authorId);
            return;
        }
        // reportInProgress is set before the report flow is launched, so it is already true while
        // the flow starts.
        fragment.reportInProgress = true;
        PrefStorageFactory.setFlag(fragment, false);
        // Launch report FRX
        ((app.messaging.HiddenAudioPlayer) ServiceLocator7.get(fragment.mediaCache))
            .launchFrx(fragment.requireContext(), fragment.getParentFragmentManager(),
                fragment.getViewLifecycleOwner(), fragment.userSession, authorId, item.senderContact.id,
                app.messaging.QuicksnapTask2.newTask(fragment, 136));
    }

    @Override
    public void updateAudienceSelection() {
        Function0 dismissCallback = fragment.dismissCallback;
        if (dismissCallback != null) dismissCallback.invoke();

        // Get audience selection holder
        app.messaging.AudienceSheetHolder selectionHolder = app.messaging.FragmentBinders.getSheetHolder(fragment);
        // Here and in the next two lookups, a null ends the method quietly after the dismiss
        // callback has already run, and the view model stays untouched.
        if (selectionHolder == null) return;

        String targetId = item.senderContact.id;
        Preconditions2.checkMinLength(targetId, 0);
        app.messaging.AudienceState currentState = app.messaging.AudienceSheetHolder.getState(selectionHolder);
        if (currentState == null) return;
        app.messaging.ThemeProvider2 asvm = app.messaging.AudienceState.getThemeProvider(currentState);
        if (asvm == null) return;
        app.messaging.AudienceConfig initialData = currentState.config;
        List stateData;
        // A missing config or audience list falls back to an empty list, which leaves no top
        // friends to move later.
        if (initialData == null || (stateData = initialData.audiences) == null) {
            stateData = app.messaging.EmptyLists.EMPTY;
        }

        // Update the VM data
        currentState.selectedId = targetId;
        // selectedId was set just above, before canSelect is checked; it is reset to null below if
        // the view model refuses the item.
        HomebaseState vm = fragment.getQuicksnapViewModel();
        boolean selected = false;
        if (vm.canSelect(item)) {
            List mutableList = vm.recentIds;
            String recipientId = item.authorId;
            // Remove then add moves the author id to the end of recentIds without a duplicate, for
            // example [a, b, c] with b becomes [a, c, b]; an id not yet present is simply
            // appended.
            mutableList.remove(recipientId);
            mutableList.add(recipientId);
            // recipientId is reused: from here on it holds the sender contact id, which becomes
            // the focused and selected id and drives the reorder.
            recipientId = item.senderContact.id;
            vm.focusedId = recipientId;
            vm.selectedIds.add(recipientId);
            MutableStateFlow state2 = vm.stateValue;
            app.messaging.AudienceStateValue value = (app.messaging.AudienceStateValue) state2.getValue();
            List newItems = app.messaging.AudienceListUtils.reorderAudiences(
                recipientId, value.items, mutableList);
            // A new state value is emitted with the reordered items, and title, selected id and
            // subtitle are copied from the current value.
            state2.setValue(app.messaging.AudienceStateValue.create(value.title, newItems, value.selectedId, value.subtitle));
            selected = true;
        }
        Boolean b = selected;

        // Log event
        if (b != false) {
            app.messaging.EventLogger6.logEvent(app.messaging.LogEvent.AUDIENCE_SELECT, fragment, item);
        }

        // Update state data
        if (b == false) {
            currentState.selectedId = null;
            return;
        }
        app.messaging.AudienceStateValue value = (app.messaging.AudienceStateValue)
            asvm.getStateFlow().getValue();
        // A negative selected index gives an empty window. Otherwise the window starts at the
        // selected entry and ends at selectedIndex + 6, bounded by clampToListSize; for example,
        // index 3 in a list of 20 gives entries 3 to 8.
        int selectedIndex = value.getSelectedIndex();
        List topStates;
        if (selectedIndex >= 0) {
            List items = value.items;
            int end = app.messaging.ViewHelpers4.clampToListSize(items, selectedIndex + 6);
            topStates = app.messaging.ListUtils.toMutableList(items.subList(selectedIndex, end));
        } else {
            topStates = app.messaging.EmptyLists.EMPTY;
        }

        Preconditions2.checkMinLength(topStates, 1);
        int size = topStates.size();
        // The ids in the window are collected for addIfAbsent below; nextId is the only call that
        // advances the iterator, one id per pass.
        HashSet excludedIds = new HashSet(size);
        Iterator iterator = topStates.iterator();
        while (iterator.hasNext()) {
            excludedIds.add(app.messaging.AudienceIds.nextId(iterator));
        }

        // Entries of the initial audiences, skipping the first and keeping the next two
        List reorderedTopFriends =
            app.messaging.ListUtils.take(
                app.messaging.ListUtils.drop(
                    app.messaging.ListUtils.indexed(stateData), 1),
                2);

        // For example, audiences [A, B, C, D] give the candidates (1, B) and (2, C); only what
        // addIfAbsent adds ends up in itemsToMove.
        ArrayList itemsToMove =
            CollectionFactory.newArrayList();
        // Each candidate is read as a ViewerItem inside a ContainerHolder2 and handed to
        // addIfAbsent with its sender id, the collected ids and the output list.
        for (Object holder : reorderedTopFriends) {
            String topFriendId = ((app.messaging.ViewerItem) ((app.messaging.ContainerHolder2) holder).value).senderContact.id;
            app.messaging.EventMatcher.addIfAbsent(
                topFriendId, holder, excludedIds, itemsToMove);
        }

        // Reorder data
        ArrayList newOrder =
            app.messaging.ListCopier2.copyOf(itemsToMove);
        // newOrder starts as a copy of itemsToMove, and then each entry's value is written at that
        // entry's own index through setAt.
        for (app.messaging.ContainerHolder2 entry : (ArrayList<app.messaging.ContainerHolder2>) itemsToMove) {
            int index = entry.index;
            app.messaging.ProviderFactory.setAt(entry.value, index, newOrder);
        }
        // The rebuilt order is stored on the audience state before applyState reads the sheet's
        // current state and options values.
        currentState.items = newOrder;
        app.messaging.AudienceStateValue value2 =
            (app.messaging.AudienceStateValue) asvm.getStateFlow().getValue();
        app.messaging.AudienceOptions options =
            (app.messaging.AudienceOptions) asvm.getOptionsFlow().getValue();
        app.messaging.AudienceState.applyState(
            asvm, currentState, options, value2, false, false);
    }
}
