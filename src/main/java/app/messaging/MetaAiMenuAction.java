/*
 * Shows a second-level menu dialog built from the configured items when this action is bound. The
 * open and each selection are logged under the same surface label. Clicks go to a
 * MenuItemClickListener that wraps this action and the bind arguments. Every item's listener also
 * receives onActionSelected right after the dialog is shown. When the call controller has no
 * fragment manager, nothing is shown and no listener runs.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.dialog.MenuDialogFragment;
import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.messaging.dialog.MenuDialogParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

public final class MetaAiMenuAction implements ActionBinder {
    public FbUserSession session;
    public ThreadKey threadKey;
    public ActionDispatcher2 actionDispatcher;
    public CallController2 callController;
    public ImmutableList items;
    public boolean showDivider;

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        // Computed before the null checks; its result becomes the last argument of
        // showWithTransaction.
        boolean isEnabled = RuntimeHelpers.checkBoth(componentContext, bidiWrapper);
        Preconditions2.checkNotNull(componentContextRef);
        Preconditions2.checkNotNullItem(actionDrawerItem);
        ActionDispatcher2 actionDispatcher2 = this.actionDispatcher;
        FbUserSession fbUserSession = this.session;
        // The open is logged before the fragment manager check, so it is recorded even when no
        // dialog appears.
        actionDispatcher2.logOpened(fbUserSession, this.threadKey, "message_long_press_meta_ai_l2_menu");
        FragmentManager fragmentManager = this.callController.getFragmentManager();
        if (fragmentManager != null) {
            MenuDialogParamsBuilder menuDialogParamsBuilder = new MenuDialogParamsBuilder();
            // The dialog title reuses the label resource of the drawer item that triggered this
            // action.
            menuDialogParamsBuilder.titleResId = actionDrawerItem.labelResId;
            ImmutableList<ActionDrawerItem> immutableList = this.items;
            for (ActionDrawerItem actionDrawerItem2 : immutableList) {
                MenuDialogItemBuilder builder = new MenuDialogItemBuilder(0);
                // The item type is stored as the enum ordinal, so reordering that enum's constants
                // changes the values passed to the dialog.
                builder.type = actionDrawerItem2.menuType.ordinal();
                String str = actionDrawerItem2.label;
                // An empty label falls back to the resource id. The label must not be null, or
                // length() throws.
                if (str.length() == 0) {
                    builder.labelResId = actionDrawerItem2.labelResId;
                } else {
                    builder.label = str;
                }
                menuDialogParamsBuilder.addItem(new MenuDialogItem(builder));
            }
            menuDialogParamsBuilder.showDivider = this.showDivider;
            MenuDialogFragment menuDialogFragment = MenuDialogFragment.newInstance(new MenuDialogParams(menuDialogParamsBuilder));
            menuDialogFragment.itemClickListener = new MenuItemClickListener(0, componentContext, this, bidiWrapper, componentContextRef);
            menuDialogFragment.showWithTransaction(new BackStackTransaction(fragmentManager), "META_AI_L2_MENU_DIALOG_TAG", isEnabled);
            // Iterates the same list a second time after the dialog is shown and calls every
            // item's listener immediately.
            for (ActionDrawerItem actionDrawerItem3 : immutableList) {
                actionDrawerItem3.listener.onActionSelected(fbUserSession, componentContext, componentContextRef);
            }
        }
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
        Preconditions2.checkNotNullArg(fbUserSession);
        // Selection uses the same surface string as the open log, so the two events line up.
        this.actionDispatcher.logSelected(fbUserSession, this.threadKey, "message_long_press_meta_ai_l2_menu");
    }
}
