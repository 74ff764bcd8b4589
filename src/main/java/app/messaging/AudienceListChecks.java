/*
 * Helpers for audience picker rows. One tests whether a row's current selection matches a given
 * type and, for custom lists, a specific list key. The other detects whether any row is a
 * placeholder.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudiencePickerRow;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AudienceListChecks {
    public static final boolean isRowSelected(AudiencePickerRow audiencePickerRow, AudienceType listKey, String str) {
        Preconditions2.checkNotNullAt(audiencePickerRow, 0);
        AudienceSelection audienceSelection = audiencePickerRow.selection;
        // A null selection or null type gives false; custom lists must also match by key. E.g. a
        // CUSTOM_LIST selection with key "a" queried with "b" is false, while other types match on
        // type alone.
        return (audienceSelection == null || listKey == null || audienceSelection.type != listKey || (listKey == AudienceType.CUSTOM_LIST && !Preconditions2.areEqual(audienceSelection.listKey, str))) ? false : true;
    }

    public static final boolean containsPlaceholderRow(List list) {
        Preconditions2.checkNotNullAt(list, 0);
        // An empty list returns false at once; otherwise rows are scanned until the first
        // placeholder is found.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((AudiencePickerRow) it.next()).kind == LazyMode.PLACEHOLDER) {
                    return true;
                }
            }
        }
        return false;
    }
}
