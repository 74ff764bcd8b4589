/*
 * Backs a long-press menu action for a thread. Binding the action logs a long-press event. If the
 * fragment manager can still take transactions and its host is a live FragmentActivity, it then
 * shows the AI bot education UI for the thread. Binding the view hands off to ContextDispatcher
 * with this object as the binder, and selecting the action logs the event again with a source
 * string built from sourceId.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LongPressMenuAction implements ActionBinder {

    /**
     * bindAction reads threadProvider, threadKey and userSession, and onActionSelected reads
     * threadKey and sourceId, so these must be set before those calls.
     */
    public CallController2 threadProvider;
    public View view;
    public ThreadKey threadKey;
    public String sourceType;
    public String sourceId;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public void bindAction(ComponentContext componentContext, ActionParams actionParams, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        Preconditions2.requireArgument(componentContext);

        GenAiTaskLogger logger = (GenAiTaskLogger) ServiceLocator6.getService(83864);
        // The two null arguments leave the event id and count empty for this kind of event.
        GenAiTaskLogger.logEvent(
                AdminMessageKind.LONG_PRESS_MENU,
                AdminMessageSource.LONG_PRESS_MENU,
                this.userSession,
                this.threadKey,
                logger,
                null,
                null);

        FragmentManager fragmentManager = this.threadProvider.getFragmentManager();
        // The checks run in order. A null manager or saved state stops here, since showing
        // fragment UI after state is saved is not allowed. A finishing or destroyed host stops it
        // next. A null host passes both host checks but fails the FragmentActivity test, so
        // nothing is shown.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            Activity host = ((FragmentHost2) fragmentManager.getHost()).activity;
            if (host == null || !host.isFinishing()) {
                host = ((FragmentHost2) fragmentManager.getHost()).activity;
                if (host == null || !host.isDestroyed()) {
                    if (((FragmentHost2) fragmentManager.getHost()).activity instanceof FragmentActivity) {
                        AiBotEducationUi eduUi =
                                (AiBotEducationUi) ServiceLocator5.getService(180254);
                        Context context = componentContext.context;
                        ErrorArgs errorArgs =
                                ErrorArgs.of(componentContext, this, fragmentManager, 1);
                        UiFlags flags = UiFlags.fromCode(15);
                        eduUi.showEducation(
                                context,
                                fragmentManager,
                                AgentSurface.THREAD,
                                this.userSession,
                                this.threadKey,
                                errorArgs,
                                flags);
                    }
                }
            }
        }
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, ActionParams actionParams, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, actionParams, actionDrawerItem, (ActionBinder) this, componentContextRef);
    }

    @Override
    public void onActionSelected(FbUserSession userSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
        Preconditions2.requireArgument(userSession);

        GenAiTaskLogger logger = (GenAiTaskLogger) ServiceLocator6.getService(83864);
        // Unlike bindAction, this uses the session passed in rather than the field, and logs
        // through the instance method with a source made by concatenating sourceId and a table
        // string.
        logger.logEventWithSource(
                AdminMessageKind.LONG_PRESS_MENU,
                AdminMessageSource.LONG_PRESS_MENU,
                userSession,
                this.threadKey,
                null,
                null,
                StringUtils2.concatStrings(this.sourceId, StringTable2.lookupString(295)));
    }
}
