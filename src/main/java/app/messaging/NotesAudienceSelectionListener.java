/*
 * Handles a tap on a contact in the notes audience picker. It flips that contact's selection in
 * the contact picker fragment. It then reports the picker's selected keys, together with the
 * fragment's chosen audience type, to the view model. The fragment's context, view model and
 * selected option tag must be set before events arrive; a missing one throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableSet;

public final class NotesAudienceSelectionListener implements ItemEventListener {
    public final NotesAudiencePickerFragment fragment;

    public NotesAudienceSelectionListener(NotesAudiencePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(ItemKind2 event) {
        NotesAudiencePickerFragment pickerFragment = this.fragment;
        int i = NotesAudiencePickerFragment.CLASS_ID;
        Context context = pickerFragment.context;
        if (context == null) {
            Preconditions2.throwUninitializedProperty("context");
            throw ExceptionFactory.createAndThrow();
        }
        // The injector supplies the ExtrasParserConfig that turns the UserKey into a selection
        // key.
        LazyContextInjector injector = new LazyContextInjector(context, 65638);
        ThreadItem threadItem = (ThreadItem) event;
        if (event instanceof ThreadItem) {
            User user = threadItem.user;
            // Items without a user or a user key are ignored.
            if (user != null) {
                UserKey userKey = user.userKey;
                if (userKey != null) {
                    // The new state is the inverse of the item's current selected flag, so each
                    // tap toggles it.
                    boolean z = !threadItem.selected;
                    ContactPickerFragment contactPicker = pickerFragment.contactPicker;
                    // Without a contact picker no selection changes, yet the view model is still
                    // told, with null keys.
                    if (contactPicker != null) {
                        contactPicker.setKeySelected(ExtrasParserConfig.toSelectionKey((ExtrasParserConfig) injector.get(), userKey), z);
                    }
                    NotesAudienceViewModel viewModel = pickerFragment.viewModel;
                    if (viewModel == null) {
                        MessagingUtils.throwMissingViewModel();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ContactPickerFragment contactPicker2 = pickerFragment.contactPicker;
                    // The keys are read after setKeySelected, so they already include this tap's
                    // change.
                    ImmutableSet selectedKeys = contactPicker2 != null ? contactPicker2.getSelectedKeys() : null;
                    NotesAudienceControlType notesAudienceControlType = pickerFragment.selectedOptionTag;
                    if (notesAudienceControlType == null) {
                        Preconditions2.throwUninitializedProperty("selectedOptionTag");
                        throw ExceptionFactory.createAndThrow();
                    } else {
                        viewModel.onAudienceChanged(notesAudienceControlType, selectedKeys);
                    }
                }
            }
        }
    }
}
