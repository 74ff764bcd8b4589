/*
 * Creates contact picker parameters from a source, a list of initial users and five caller
 * switches, and sets every other option to a fixed value.
 */
package app.messaging;

import com.facebook.messaging.neue.contactpicker.ContactPickerParams;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public abstract class ContactPickerParamsFactory {
    public static ContactPickerParams createContactPickerParams(ContactPickerSource contactPickerSource, ImmutableList immutableList, boolean allowEditingScalar, boolean allowSearchScalar, boolean showGroupsScalar, boolean showFavoritesScalar, boolean showPhonebookScalar) {
        ContactPickerParams contactPickerParams = new ContactPickerParams();
        contactPickerParams.showGroups = showGroupsScalar;
        // Recent, all-contacts and invite sections are always off. Only the groups, favorites,
        // phonebook, editing and search switches follow the arguments.
        contactPickerParams.showRecent = false;
        contactPickerParams.showFavorites = showFavoritesScalar;
        contactPickerParams.showAll = false;
        contactPickerParams.allowEditing = allowEditingScalar;
        contactPickerParams.showInvite = false;
        contactPickerParams.showPhonebook = showPhonebookScalar;
        // The header is always shown, whatever the caller passes.
        contactPickerParams.showHeader = true;
        contactPickerParams.source = contactPickerSource;
        // Title, search hint, footer, thread key, group name, extra users and listener all start
        // out null.
        contactPickerParams.title = null;
        contactPickerParams.initialUsers = immutableList;
        contactPickerParams.searchHint = null;
        contactPickerParams.footer = null;
        contactPickerParams.threadKey = null;
        contactPickerParams.groupName = null;
        contactPickerParams.extraUsers = null;
        contactPickerParams.listener = null;
        // The thread id is fixed at -1, and checkboxes and duplicate entries are both disabled.
        contactPickerParams.threadId = -1L;
        contactPickerParams.showCheckboxes = false;
        contactPickerParams.allowDuplicates = false;
        contactPickerParams.allowSearch = allowSearchScalar;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contactPickerParams;
    }
}
