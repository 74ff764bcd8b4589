/*
 * Builds a four-item bottom-sheet action menu for a thread in a folder: rename, pin or unpin,
 * remove from folder and delete. Each item pairs an icon and a label from this fragment's strings
 * with an ActionClickListener that gets an action string and this fragment. The pin item alone
 * depends on state, read from the boolean "arg_is_pinned" in the fragment arguments.
 */
package com.facebook.messaging.aibot.threading.folderdetail;

import app.messaging.ActionClickListener;
import app.messaging.IconType;
import app.messaging.MenuItem2;
import app.messaging.ViewHelpers;

import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import java.util.Arrays;
import java.util.List;

public final class FolderThreadActionMenuDialogFragment extends MigActionMenuDialogFragment {
    public FolderThreadActionMenuDialogFragment() {}

    /**
     * The string argument is the action id passed to the listener, and stringRes is resolved to
     * the visible label.
     */
    private final MenuItem2 createActionMenuItem(IconType iconType, String str, int stringRes) {
        return new MenuItem2(iconType, null, new ActionClickListener(str, this, 1), ViewHelpers.getFragmentString(this, stringRes), null, false);
    }

    @Override
    public List getActionMenuItems() {
        // requireArguments throws IllegalStateException if no arguments bundle was set; a missing
        // "arg_is_pinned" reads as false and shows the pin item rather than the unpin item.
        return Arrays.asList(new MenuItem2[]{createActionMenuItem(IconType.PENCIL, "rename", 2132018712), createActionMenuItem(requireArguments().getBoolean("arg_is_pinned", false) ? IconType.PUSHPIN_CROSS : IconType.PUSHPIN, "toggle_pin", requireArguments().getBoolean("arg_is_pinned", false) ? 2132018711 : 2132018710), createActionMenuItem(IconType.FOLDER, "remove_from_folder", 2132018742), createActionMenuItem(IconType.TRASH, "delete", 2132018709)});
    }

    public FolderThreadActionMenuDialogFragment(int i) {}
}
