/*
 * Supplies the rows of an action-menu bottom sheet: an optional first row labelled with
 * nextActionLabel, then two fixed rows with their own icons and resource strings, each row's
 * listener built around this fragment with its own integer tag, 65, 66 or 67.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.overflowmenu;

import app.messaging.ClickListener6;
import app.messaging.CollectionFactory;
import app.messaging.IconType;
import app.messaging.MenuItem2;
import app.messaging.ViewHelpers;
import app.messaging.ViewerCallbacks;

import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class MsgrQuicksnapViewerOverflowMenuFragment extends MigActionMenuDialogFragment {
    public String nextActionLabel;
    public ViewerCallbacks overflowActionHandler;

    public MsgrQuicksnapViewerOverflowMenuFragment() {}

    @Override
    public List getMenuItems() {
        // Assigned on every call, so the override follows getColorScheme() each time the rows are
        // built.
        overrideColorScheme = getColorScheme();
        ArrayList items = CollectionFactory.createList();
        String str = this.nextActionLabel;
        // With no label the menu has only the two fixed rows; with one it has three, the labelled
        // row first.
        if (str != null) {
            items.add(ClickListener6.createClickListener(IconType.NEXT, str, this, 65));
        }
        IconType iconType = IconType.BELL_CROSS;
        items.add(new MenuItem2(iconType, null, ClickListener6.createListener(this, 66), ViewHelpers.getFragmentString(this, 2132030714), null, false));
        items.add(new MenuItem2(IconType.CAUTION_TRIANGLE, null, ClickListener6.createListener(this, 67), ViewHelpers.getFragmentString(this, 2132030715), null, false));
        return items;
    }

    public MsgrQuicksnapViewerOverflowMenuFragment(int i) {}
}
