/*
 * Builds picker rows for a content list and chooses section titles. buildPickerItem copies the
 * display fields of a ContentEntry onto a new PickerItem and adds the caller's label, section key,
 * position, section type and enabled flag. getSectionTitle returns a localized string for the
 * recents section and the node's value as text for any other section.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public abstract class PickerItemFactory {
    public static final PickerItem buildPickerItem(SectionType sectionType, ContentEntry contentEntry, Integer num, String str, String str2, boolean z) {
        // The section key must be non-null, and it is checked before anything is read from the
        // entry.
        Preconditions2.checkNotNullElement(str2);
        String str3 = contentEntry.id;
        String str4 = contentEntry.title;
        int i = contentEntry.count;
        boolean z2 = contentEntry.selected;
        String str5 = contentEntry.subtitle;
        String str6 = contentEntry.imageUrl;
        String str7 = contentEntry.attribution.value;
        boolean z3 = contentEntry.hidden;
        String str8 = contentEntry.description;
        boolean z4 = contentEntry.locked;
        boolean z5 = contentEntry.pinned;
        String str9 = contentEntry.tag;
        // The third constructor argument records whether the entry's id equals its title.
        boolean areEqual = RuntimeHelpers.areEqual(str3, str4);
        // The attribution value must be non-null, and it is checked before the item is built.
        Preconditions2.checkNotNullResult(str7);
        // str is passed both to the constructor and as the label.
        PickerItem pickerItem = new PickerItem(str3, str, areEqual);
        pickerItem.contentId = str3;
        pickerItem.sectionKey = str2;
        pickerItem.title = str4;
        pickerItem.count = i;
        pickerItem.selected = z2;
        pickerItem.subtitle = str5;
        pickerItem.imageUrl = str6;
        pickerItem.enabled = z;
        pickerItem.label = str;
        pickerItem.sectionType = sectionType;
        pickerItem.position = num;
        pickerItem.attribution = str7;
        pickerItem.hidden = z3;
        pickerItem.description = str8;
        pickerItem.locked = z4;
        pickerItem.pinned = z5;
        pickerItem.tag = str9;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pickerItem;
    }

    public static final String getSectionTitle(Context context, ContentNode contentNode) {
        Preconditions2.checkNotNullContext(context);
        // The literal is on the left, so a null sectionId falls through to the value branch
        // instead of throwing.
        if ("RECENTS_SECTION_ID".equals(contentNode.sectionId)) {
            return context.getString(2132018672);
        }
        return String.valueOf(contentNode.value);
    }
}
