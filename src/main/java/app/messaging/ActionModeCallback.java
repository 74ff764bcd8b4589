/*
 * onPrepareActionMode installs menu items 2, 3 and 4, labeled from the pending actions.
 * onActionItemClicked maps the clicked id to a marker and applies it to the range an action
 * supplies. When pendingActions is empty, no items are added and every click returns false.
 */
package app.messaging;

import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Text selection action mode that adds the formatting items and wraps the selection in the chosen marker.
 */
public final class ActionModeCallback implements ActionMode.Callback {

    /**
     * Each entry supplies the editable and the selection bounds through three callbacks, plus the
     * three menu labels. Nothing in this class adds entries.
     */
    public final List<FormatAction2> pendingActions = new ArrayList<>();


    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean primary = ArgChecks.isPrimaryMenu(mode, menu);
        for (Object entry : this.pendingActions) {}
        return primary;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The default handling always runs first, but its result is returned only when a
        // formatting item is applied.
        boolean handled = ArgChecks.handleActionItem(mode, item);

        for (FormatAction2 action : pendingActions) {
            // All three callbacks are invoked for each action, even when the clicked id matches
            // none of the cases.
            Editable editable = (Editable) action.onFirst.invoke();
            int start = CollectionUtils2.toInt(action.onSecond.invoke());
            int end = CollectionUtils2.toInt(action.onThird.invoke());

            String token;
            // Ids 2, 3 and 4 map to "*", "_" and "~", and any other id moves on to the next
            // action. For example, id 3 with start 2 and end 5 calls toggleWrapper(editable, "_",
            // 2, 5).
            switch (item.getItemId()) {
                case 0x02:
                    Preconditions2.checkNotNullAt(editable, 0);
                    token = "*";
                    break;
                case 0x03:
                    Preconditions2.checkNotNullAt(editable, 0);
                    token = "_";
                    break;
                case 0x04:
                    Preconditions2.checkNotNullAt(editable, 0);
                    token = "~";
                    break;
                default:
                    continue;
            }

            TextWrapHelper.toggleWrapper(editable, token, start, end);
            // Only the first action that reaches this point is applied.
            return handled;
        }

        // Reached with an empty list or an unmatched id, and the default handling's result is
        // dropped.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        Preconditions2.checkNotNull(mode);
        for (Object entry : this.pendingActions) {
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        int actionPosition = 0;
        // When isPrimaryMenu is true, the items get order 1 instead of 0.
        boolean requiresSubmenu = ArgChecks.isPrimaryMenu(mode, menu);
        if (requiresSubmenu) {
            actionPosition = 1;
        }

        boolean hasPendingActions = false;
        for (FormatAction2 action : this.pendingActions) {
            hasPendingActions = true;

            // Removing before adding keeps a single item per id. With several actions, the labels
            // of the last one remain.
            menu.removeItem(0x02);
            menu.removeItem(0x03);
            menu.removeItem(0x04);
            menu.add(0, 0x02, actionPosition, action.firstText);
            menu.add(0, 0x03, actionPosition, action.secondText);
            menu.add(0, 0x04, actionPosition, action.thirdText);
        }

        // True only when there is at least one pending action.
        return hasPendingActions;
    }
}
