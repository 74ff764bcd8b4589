/*
 * Builds and shows a thread actions menu dialog for the current thread and user session. showMenu
 * collects the thread's items and derives a title and subtitle from them. It then assembles two
 * fixed action items, plus a third item for a non-limited session where the thread allows it; that
 * item's kind depends on the thread's capabilities and block state. The finished list goes to a
 * new dialog stored here so dismiss can close it later. The context, strings, session, thread and
 * providers must all be set before showMenu is called.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThreadActionsMenuController implements Dismissable {
    public ThreadActionsDialog dialog;
    public Context context;
    public FragmentManager fragmentManager;
    public MigColorScheme colorScheme;
    public ThreadSummary thread;
    public ThreadActionsListener listener;
    public FbUserSession userSession;
    public ThreadActionStrings strings;
    public Provider4 settingsProvider;
    public ServiceLocator7 eligibilityProvider;
    public LazyValue4 loader;
    public ServiceLocator7 mediaProvider;
    public ServiceLocator7 communityProvider;
    public ServiceLocator7 archiveProvider;
    public ThreadActionsDialogState dialogController;

    /**
     * isLastMessageInGroupSafe is only passed through to the dialog factory.
     */
    public final void showMenu(boolean isLastMessageInGroupSafe) {
        ThreadSummary threadSummary = this.thread;
        FbUserSession fbUserSession = this.userSession;
        ArrayList items = ThreadActionsDialogState.buildItems(fbUserSession, threadSummary);
        // selectedItems gets one element per loop pass from addNextItem, for as long as the
        // iterator has more.
        ArrayList selectedItems = CollectionFactory.newArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ContinuationHelper.addNextItem(selectedItems, it);
        }
        Context context = this.context;
        ThreadActionStrings threadActionStrings = this.strings;
        String title = threadActionStrings.titleFor(items);
        String subtitle = threadActionStrings.subtitleFor(items);
        ThreadSummary threadSummary2 = this.thread;
        // The thread's primary id is captured here for the remove item's click listener.
        long threadId = threadSummary2.threadKey.primaryId;
        ImmutableList.Builder builder = ImmutableList.builder();
        ActionItemBuilder messageItemBuilder = new ActionItemBuilder();
        // Each MenuActionListener is created with this controller and a code; codes 50 to 53 tell
        // the items' listeners apart.
        messageItemBuilder.clickListener = MenuActionListener.create(this, 50);
        ThreadActionStrings threadActionStrings2 = this.strings;
        messageItemBuilder.text = threadActionStrings2.messageTitle();
        ArgChecks.checkNamed(messageItemBuilder.text, "title");
        messageItemBuilder.actionIcon = IconType.MESSAGE;
        builder.add(new ActionItemWrapper(messageItemBuilder));
        ActionItemBuilder removeItemBuilder = new ActionItemBuilder();
        removeItemBuilder.clickListener = new ThreadMuteClickListener(this, items, threadId);
        // The remove label is built from the number of collected items, so its text can vary with
        // the count.
        removeItemBuilder.text = threadActionStrings2.removeTitle(items.size());
        ArgChecks.checkNamed(removeItemBuilder.text, "title");
        removeItemBuilder.actionIcon = IconType.MINUS_CIRCLE;
        builder.add(new ActionItemWrapper(removeItemBuilder));
        FbUserSession fbUserSession2 = this.userSession;
        FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) fbUserSession2;
        // The third item is added only when the session is not limited and the leave action is
        // allowed for this thread and user.
        if (!fbUserSessionImpl.isLimited && ThreadStatusUtils.shouldShowLeaveAction(threadSummary2, fbUserSessionImpl.user)) {
            Provider4 capabilitiesProvider = this.settingsProvider;
            CapabilitiesBuilder capabilitiesBuilder = (CapabilitiesBuilder) capabilitiesProvider.get();
            Context context2 = this.context;
            boolean canLeave = capabilitiesBuilder.buildCapabilities(context2, fbUserSession2, threadSummary2, null, null).hasCapability(28);
            boolean enabled = true;
            ActionItemBuilder extraItemBuilder;
            // Capability 28 selects the first variant. Otherwise, a blocked thread or one lacking
            // capability 19 gets a disabled item, and any other thread gets the last variant.
            if (canLeave) {
                extraItemBuilder = new ActionItemBuilder();
                extraItemBuilder.clickListener = MenuActionListener.create(this, 51);
                boolean isMuted = threadActionStrings2.isMuted;
                // The label resource is chosen by the strings' isMuted flag.
                extraItemBuilder.text = threadActionStrings2.context.getString(isMuted ? 2132019825 : 2132019816);
                extraItemBuilder.actionIcon = IconType.LEAVE;
            } else if (CommonHelpers.getEligibilityChecker(this.eligibilityProvider).isBlockedFor(fbUserSession2, threadSummary2)
                    || !((CapabilitiesBuilder) capabilitiesProvider.get()).buildCapabilities(context2, fbUserSession2, threadSummary2, null, null).hasCapability(19)) {
                extraItemBuilder = new ActionItemBuilder();
                extraItemBuilder.clickListener = MenuActionListener.create(this, 53);
                extraItemBuilder.text = threadActionStrings2.context.getString(2132024412);
                extraItemBuilder.actionIcon = IconType.CROSS;
                // Only this variant is shown disabled; the other two keep enabled set to true.
                enabled = false;
            } else {
                extraItemBuilder = new ActionItemBuilder();
                extraItemBuilder.clickListener = MenuActionListener.create(this, 52);
                extraItemBuilder.text = threadActionStrings2.context.getString(2132019817);
                extraItemBuilder.actionIcon = IconType.BELL;
            }
            extraItemBuilder.enabled = enabled;
            builder.add(new ActionItemWrapper(extraItemBuilder));
        }
        ImmutableList menuItems = builder.build();
        this.dialog = ThreadActionsDialogFactory.create(context, fbUserSession, this.colorScheme, menuItems, title, subtitle, selectedItems, isLastMessageInGroupSafe);
        // Cancelling the dialog is routed to a CancelListener on this controller.
        this.dialog.setOnCancelListener(new CancelListener(this, 12));
        ThreadActionsDialogState threadActionsDialogState = this.dialogController;
        FbUserSession fbUserSession3 = this.userSession;
        Preconditions2.checkNotNull(fbUserSession3);
        // The dialog shown is the one held by the dialog state's menu controller, and only if both
        // are non-null. The shown event is logged whenever a logger exists, even if nothing was
        // shown.
        ThreadActionsMenuController threadActionsMenuController = threadActionsDialogState.menu;
        if (threadActionsMenuController != null) {
            Dialog menuDialog = threadActionsMenuController.dialog;
            if (menuDialog != null) {
                menuDialog.show();
            }
        }
        ThreadActionsLogger threadActionsLogger = threadActionsDialogState.logger;
        if (threadActionsLogger != null) {
            threadActionsLogger.logMenuShown(fbUserSession3);
        }
    }

    @Override
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
