/*
 * Keeps one DuplicateUnnamedGroupChatBottomSheet in the final field sheet; the constructor stores
 * the given reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.publicgroupchats.omnipicker.creationscreen.fragment.bottomsheet.DuplicateUnnamedGroupChatBottomSheet;

public final class DuplicateUnnamedGroupChatHolder {

    public final DuplicateUnnamedGroupChatBottomSheet sheet;

    public DuplicateUnnamedGroupChatHolder(DuplicateUnnamedGroupChatBottomSheet duplicateUnnamedGroupChatBottomSheet) {
        this.sheet = duplicateUnnamedGroupChatBottomSheet;
    }
}
