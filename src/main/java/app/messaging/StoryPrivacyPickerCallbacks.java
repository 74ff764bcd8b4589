/*
 * Drives the story privacy people picker activity from picker events. It reports whether any user
 * is selected, clears or toggles selections in the picker controller's selection state, and on
 * done returns the selected user ids as the activity result before finishing. Each handler copes
 * with a missing picker controller or selection state by doing nothing or by treating the
 * selection as empty. Clearing and selecting also mark the activity's selection as changed, while
 * back and close finish without setting a result here.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.facebook.messaging.montage.prefs.StoryPrivacyPeoplePickerActivity;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class StoryPrivacyPickerCallbacks implements PrivacyPickerCallbacks {
    public final StoryPrivacyPeoplePickerActivity activity;

    public StoryPrivacyPickerCallbacks(StoryPrivacyPeoplePickerActivity storyPrivacyPeoplePickerActivity) {
        this.activity = storyPrivacyPeoplePickerActivity;
    }

    @Override
    public boolean hasSelectedUsers() {
        // A missing controller or selection state counts as no selection, so false is returned
        // instead of throwing.
        PickerController pickerController = this.activity.pickerController;
        if (pickerController == null) {
            return false;
        }
        SelectionState selectionState = pickerController.selectionState;
        return selectionState != null && selectionState.selected.size() > 0;
    }

    @Override
    public boolean isLimitReached() {
        // Always false, so this callback never reports the selection limit as reached.
        return false;
    }

    @Override
    public void onBack() {
        this.activity.finish();
    }

    @Override
    public void onClearSelection() {
        SelectionState selectionState;
        StoryPrivacyPeoplePickerActivity storyPrivacyPeoplePickerActivity = this.activity;
        // The changed flag is set before the null checks, so it becomes true even when nothing
        // could be cleared.
        storyPrivacyPeoplePickerActivity.selectionChanged = true;
        PickerController pickerController = storyPrivacyPeoplePickerActivity.pickerController;
        if (!(pickerController == null || (selectionState = pickerController.selectionState) == null)) {
            // After clearing, change is signalled and each section that exists is refreshed; a
            // null search or results section is skipped.
            selectionState.selected.clear();
            SelectionState.notifyChanged(selectionState);
            PickerSection searchSection = selectionState.searchSection;
            if (searchSection != null) {
                SelectionState.refreshSection(searchSection, selectionState);
            }
            PickerSection resultsSection = selectionState.resultsSection;
            if (resultsSection != null) {
                SelectionState.refreshSection(resultsSection, selectionState);
            }
        }
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }

    @Override
    public void onDone() {
        Set set;
        StoryPrivacyPeoplePickerActivity storyPrivacyPeoplePickerActivity = this.activity;
        PickerController pickerController = storyPrivacyPeoplePickerActivity.pickerController;
        if (pickerController != null) {
            set = pickerController.getSelectedUserKeys();
        } else {
            // Without a controller the result still carries an id list, just an empty one.
            set = EmptySet.INSTANCE;
        }
        // Ids are collected in the set's iteration order; for example, two selected keys give a
        // two-element string list under "selected_fbids".
        AbstractCollection ids = ListCopier.createListFor(set);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ids.add(((UserKey) it.next()).id);
        }
        ArrayList selectedIds = CollectionUtils2.toArrayList(ids);
        // A result code of -1 is Activity.RESULT_OK, and it is set before finishing so the caller
        // receives the ids.
        storyPrivacyPeoplePickerActivity.setResult(-1, IteratorUtil.newIntent().putStringArrayListExtra("selected_fbids", selectedIds));
        storyPrivacyPeoplePickerActivity.finish();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSearchClosed() {
    }

    @Override
    public void onSearchOpened() {
    }

    @Override
    public void onUserSelected(ThreadItem threadItem) {
        StoryPrivacyPeoplePickerActivity storyPrivacyPeoplePickerActivity = this.activity;
        storyPrivacyPeoplePickerActivity.selectionChanged = true;
        // Selecting while search is active closes the search first: the pending query is dropped
        // and the controller is refreshed before the toggle.
        if (storyPrivacyPeoplePickerActivity.searchActive) {
            storyPrivacyPeoplePickerActivity.searchActive = false;
            PickerController pickerController = storyPrivacyPeoplePickerActivity.pickerController;
            if (pickerController != null) {
                pickerController.pendingQuery = null;
                PickerController.refresh(pickerController);
            }
        }
        User user = threadItem.user;
        if (user != null) {
            UserKey userKey = user.userKey;
            // A user without a key returns early, but search has already been closed and the
            // changed flag set.
            if (userKey == null) {
                return;
            }
            PickerController pickerController2 = storyPrivacyPeoplePickerActivity.pickerController;
            if (pickerController2 != null) {
                // The selection is toggled by passing the opposite of the row's current state; for
                // example, a selected row becomes unselected.
                pickerController2.setUserSelected(userKey, !threadItem.isSelected);
            }
        }
    }
}
