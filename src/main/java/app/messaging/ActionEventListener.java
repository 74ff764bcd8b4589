/*
 * Toggles the tapped thread item in the picker fragment's selection model and sends the new
 * selection back to the fragment. Other event kinds are ignored, and so are events that arrive
 * before the fragment has a selection model.
 */
package app.messaging;

public final class ActionEventListener implements ItemEventListener {
    public final PeoplePickerFragment fragment;

    public ActionEventListener(PeoplePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(ItemKind2 event) {
        if (event instanceof ThreadItem) {
            PeoplePickerFragment pickerFragment = this.fragment;
            SelectionModel selectionModel = pickerFragment.selectionModel;
            if (selectionModel != null) {
                ThreadItem threadItem = (ThreadItem) event;
                selectionModel.toggle(threadItem);
                // The selection is read again after the toggle, so the fragment receives the set
                // that includes this change.
                PeoplePickerFragment.updateSelection(pickerFragment, selectionModel.getSelection());
            }
        }
    }
}
