/*
 * Action mode callback that adds one menu item per requested format style and, on a click, wraps
 * the current selection in that style's marker character. onCreateActionMode looks each style up
 * in the host registry and adds only those it finds. onActionItemClicked looks the clicked id up
 * again, reads the editable and selection bounds through providers, applies the marker and passes
 * the edited text to the commit callback.
 */
package app.messaging;

import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextFormatActionModeCallback implements ActionMode.Callback {
    public final List formatActions;
    public final ActionRegistry host;

    @NeverInline
    public TextFormatActionModeCallback(ActionRegistry registry, List list) {
        this.formatActions = list;
        this.host = registry;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Held as 0 or 1 because it is both compared with the style ordinal below and used as the
        // return value.
        int isTextSelection = RuntimeHelpers.isTextSelection(actionMode, menuItem) ? 1 : 0;
        ModeHandler modeHandler = (ModeHandler) CollectionFactory.getFromMap(this.host.actions, menuItem.getItemId());
        // An id missing from the registry returns false before anything is read or edited.
        if (modeHandler == null) {
            return false;
        }
        FormatActionHandler formatActionHandler = modeHandler.handler;
        FormatStyle formatStyle = modeHandler.helper;
        Preconditions2.checkNotNullAt(formatStyle, 0);
        EditableAccessor editableAccessor = formatActionHandler.accessor;
        Editable editable = (Editable) editableAccessor.editableProvider.invoke();
        int start = CollectionFactory.toInt(editableAccessor.startProvider.invoke());
        int end = CollectionFactory.toInt(editableAccessor.endProvider.invoke());
        int ordinal = formatStyle.ordinal();
        String str;
        // The marker comes from the style's ordinal: 0 gives *, the ordinal equal to
        // isTextSelection gives _, and 2 gives ~. Any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != isTextSelection) {
                if (ordinal != 2) {
                    throw CoroutineUtils.unreachableState();
                }
                Preconditions2.checkNotNullAt(editable, 0);
                str = "~";
            } else {
                Preconditions2.checkNotNullAt(editable, 0);
                str = "_";
            }
        } else {
            Preconditions2.checkNotNullAt(editable, 0);
            str = "*";
        }
        // The marker is applied over start to end, then the edited text goes to the commit
        // callback and the action mode is closed.
        SpannableFormatter.applyFormat(editable, str, start, end);
        editableAccessor.commit.invoke(editable);
        actionMode.finish();
        // Reports the click as handled only when isTextSelection was 1, though the edit happens
        // either way.
        return isTextSelection != 0;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Preconditions2.checkNotNullAt(menu, 1);
        List list = this.formatActions;
        ActionRegistry registry = this.host;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Styles with no registered handler are dropped here, so they never get a menu item.
            Object modeHandler = CollectionFactory.getFromMap(registry.actions, ((FormatStyle) it.next()).itemId);
            if (modeHandler != null) {
                newArrayList.add(modeHandler);
            }
        }
        Iterator it2 = newArrayList.iterator();
        while (it2.hasNext()) {
            ModeHandler modeHandler2 = (ModeHandler) it2.next();
            // Items go into group 0 with order 1, added in the order the styles were listed, each
            // titled from the handler's mode string resource.
            menu.add(0, modeHandler2.helper.itemId, 1, PermissionChecker5.resourcesOf(registry.context).getString(modeHandler2.mode));
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false reports that the menu was not changed after creation.
        return false;
    }
}
