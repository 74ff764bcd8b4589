/*
 * Builds the clipboard action set for a browser controller and installs it on the controller's
 * main dispatcher. It does this only when both $enabled and $deviceClipboard are true. Two
 * ClipboardAction instances share the context, the pending-action state, haptics, logging, the
 * scope and the task id: one reads through the platform ClipboardManager and the other through the
 * Compose Clipboard. The set is fully filled in and then published to dispatcher.actionSet. The
 * result is always wrapped in a DisposeDispatcher, with a null subscription when the feature is
 * off.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ClipboardActionsLambda extends LambdaBase implements Function1 {
    public final boolean $enabled;
    public final boolean $deviceClipboard;
    public final HatchBrowserController $controller;
    public final AnalyticsLogger $interactionLogger;
    public final String $taskId;
    public final ClipboardManager $clipboardManager;
    public final ModeSetter $haptic;
    public final Context $context;
    public final CoroutineScope $actionScope;
    public final MutableState $pendingClipboardAction$delegate;
    public final Clipboard $clipboard;
    public final ConnectorStateHolder $currentGating$delegate;

    public ClipboardActionsLambda(ClipboardManager clipboardManager, Context context, MutableState pendingClipboardAction, ConnectorStateHolder currentGating, ModeSetter haptic, Clipboard clipboard, AnalyticsLogger interactionLogger, HatchBrowserController controller, String taskId, CoroutineScope actionScope, boolean enabled, boolean deviceClipboard) {
        super(1);
        this.$enabled = enabled;
        this.$deviceClipboard = deviceClipboard;
        this.$controller = controller;
        this.$interactionLogger = interactionLogger;
        this.$taskId = taskId;
        this.$clipboardManager = clipboardManager;
        this.$haptic = haptic;
        this.$context = context;
        this.$actionScope = actionScope;
        this.$pendingClipboardAction$delegate = pendingClipboardAction;
        this.$clipboard = clipboard;
        this.$currentGating$delegate = currentGating;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        boolean z;
        ClipboardSubscription subscription;
        // Both flags must be true. The assignment keeps $deviceClipboard in z, which here is
        // always true and is passed to both actions.
        if (this.$enabled && (z = this.$deviceClipboard)) {
            HatchBrowserController browser = this.$controller;
            AnalyticsLogger logger = this.$interactionLogger;
            String id = this.$taskId;
            ClipboardManager manager = this.$clipboardManager;
            ModeSetter modeSetter = this.$haptic;
            Context appContext = this.$context;
            CoroutineScope scope = this.$actionScope;
            MutableState pending = this.$pendingClipboardAction$delegate;
            // Mode 0 binds the platform ClipboardManager and mode 1 binds the Compose Clipboard;
            // apart from that, the two actions are built from the same inputs.
            ClipboardAction deviceAction = new ClipboardAction(manager, appContext, pending, modeSetter, logger, browser, scope, id, 0, z);
            Clipboard composeClipboard = this.$clipboard;
            ClipboardAction composeAction = new ClipboardAction(composeClipboard, appContext, pending, modeSetter, logger, browser, scope, id, 1, z);
            // The gating state and the pending-action state are each wrapped in a dispatch check
            // and stored with the set, so the dispatcher can consult both.
            HatchDispatchLambda gatingCheck = HatchDispatchLambda.create(this.$currentGating$delegate, 147);
            HatchDispatchLambda pendingCheck = HatchDispatchLambda.create(pending, 148);
            ActionDispatcher dispatcher = browser.mainExecutor;
            CallbackDispatcher3 completion = new CallbackDispatcher3(browser, 28);
            // The dispatcher's current value is cleared before the new set is installed.
            dispatcher.setCurrent(null);
            ActionSet actions = new ActionSet();
            actions.deviceAction = deviceAction;
            actions.composeAction = composeAction;
            actions.gatingCheck = gatingCheck;
            actions.pendingCheck = pendingCheck;
            actions.onComplete = completion;
            // store fence before the action set is published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The set is assigned only after all five fields are filled in, so a reader of
            // actionSet never sees a partly built set.
            dispatcher.actionSet = actions;
            subscription = new ClipboardSubscription(actions, dispatcher, 0);
        } else {
            subscription = null;
        }
        // A DisposeDispatcher is returned on both paths; when the feature is off it simply wraps a
        // null subscription.
        return new DisposeDispatcher(subscription, 14);
    }
}
