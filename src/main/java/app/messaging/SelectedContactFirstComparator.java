/*
 * Puts rows whose resolved key is in pickerParams.selectedItems ahead of rows whose key is not.
 * Rows on the same side compare equal, so a stable sort keeps their relative order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.neue.contactpicker.ContactPickerParams;

import java.util.AbstractCollection;
import java.util.Comparator;

public final class SelectedContactFirstComparator implements Comparator {
    public FbUserSession userSession;
    public ThreadKeyResolver idResolver;
    public ContactPickerParams pickerParams;

    @Override
    public int compare(Object o, Object o1) {
        ItemKind thisRow = (ItemKind) o;
        ItemKind otherRow = (ItemKind) o1;
        AbstractCollection selectedItems = this.pickerParams.selectedItems;
        boolean thisSelected;
        // A null selection counts as nothing selected; if it is null for both lookups, every pair
        // compares equal.
        if (selectedItems == null) {
            thisSelected = false;
        } else {
            thisSelected = selectedItems.contains(this.idResolver.resolveKey(this.userSession, thisRow));
        }
        AbstractCollection otherSelectedItems = this.pickerParams.selectedItems;
        if (thisSelected == (otherSelectedItems == null ? false : otherSelectedItems.contains(this.idResolver.resolveKey(this.userSession, otherRow)))) {
            return 0;
        }
        if (thisSelected) {
            return -1;
        }
        return 1;
    }
}
