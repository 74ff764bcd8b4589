/*
 * Receives a boolean once a challenge check finishes and acts on it for the view the controller is
 * bound to. Work happens only if the controller's generation still equals the one captured, so
 * results meant for an older binding are dropped. If the view is still in a window, it unhooks the
 * attach listener and clears the view fields. A true result then launches the challenge URI, a
 * false one shows a settings dialog, and the choice is logged. If the view has left its window,
 * only the cleanup runs.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HorizonChallengeDialogCallback extends Lambda implements Function1 {
    public final int $generation;
    public final HorizonChallengeController this$0;
    public final Uri $uri;
    public final ContentSubtype $message;
    public final TemplateBinding $cta;

    public HorizonChallengeDialogCallback(Uri uri, HorizonChallengeController controller, TemplateBinding cta, ContentSubtype message, int generation) {
        super(1);
        this.$generation = generation;
        this.this$0 = controller;
        this.$uri = uri;
        this.$message = message;
        this.$cta = cta;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isEnabled = CollectionFactory.asBoolean(obj);
        HorizonChallengeController controller = this.this$0;
        // Example: captured generation 3 and controller at 4 means the result is ignored entirely,
        // with no cleanup.
        if (this.$generation == controller.generation) {
            View view = controller.attachedView;
            if (view != null && view.isAttachedToWindow()) {
                HorizonChallengeController horizon = this.this$0;
                View attachedView = horizon.attachedView;
                if (attachedView != null) {
                    // Both outcomes unhook the listener and null pendingAttach and attachedView
                    // first, so later attach events for this view no longer reach the controller.
                    attachedView.removeOnAttachStateChangeListener(horizon.attachListener);
                }
                horizon.pendingAttach = null;
                horizon.attachedView = null;
                // ONE when the settings dialog was shown, ZERO when the world was opened
                Number action;
                if (isEnabled) {
                    FbUserSession session = horizon.session;
                    HorizonChallengeController.launchChallengeUri(this.$uri, session, horizon, this.$message);
                    // openGuard is opened after the launch; the dialog path opens it too, after
                    // showing the dialog.
                    ServiceLocator7.ensureOpen(this.this$0.openGuard);
                    action = LazyMode.ZERO;
                } else {
                    String templateId = this.$cta.templateId;
                    ServiceLocator7.ensureOpen(horizon.dialogGuard);
                    Context context = horizon.context;
                    MigColorScheme colorScheme = horizon.colorScheme;
                    // Only the play template yields ONE, which switches to the alternate title and
                    // message resources. Any other id, including null, keeps the defaults, because
                    // equals is called on the literal.
                    Number dialogMode = "xma_horizon_gaming_challenge_play".equals(templateId) ? LazyMode.ONE : LazyMode.ZERO;
                    ComponentFactory positiveAction = ComponentFactory.wrapTarget(horizon, 39);
                    IndexedAction negativeAction = IndexedAction.forIndex(47);
                    int mode = dialogMode.intValue();
                    int titleResId = 2132025974;
                    int messageResId = 2132025973;
                    if (mode != 0) {
                        titleResId = 2132025976;
                        messageResId = 2132025975;
                    }
                    ServiceLocator5.requireService(82820);
                    DialogBuilder builder = new ThemedDialog(context, colorScheme);
                    builder.setTitleResId(titleResId);
                    builder.setMessageResId(messageResId);
                    builder.setPositiveButton(new DialogClickListener(positiveAction, 33), 2132025972);
                    builder.setNegativeButton(new DialogClickListener(negativeAction, 34), 2132025971);
                    Dialog dialog = builder.create();
                    // Cancelling the dialog runs the same negative action as the negative button,
                    // so back-press and "no" behave alike.
                    dialog.setOnCancelListener(new DialogCancelListener(negativeAction, 13));
                    dialog.show();
                    ServiceLocator7.ensureOpen(this.this$0.openGuard);
                    action = LazyMode.ONE;
                }
                HorizonChallengeController owner = this.this$0;
                FbUserSession session = owner.session;
                ThreadKey threadKey = owner.threadKey;
                ContentSubtype message = this.$message;
                TemplateBinding cta = this.$cta;
                // message and cta are checked only here, after the launch or dialog has already
                // happened.
                Preconditions2.checkArgumentNotNull(message);
                Preconditions2.checkValueNotNull(cta);
                // A dialog (action ONE) is logged as OPEN_SETTINGS_DIALOG, and a launch (ZERO) as
                // OPEN_WORLD.
                HorizonChallengeLogger.logChallengeEvent(action.intValue() != 0 ? ChallengeEventType.OPEN_SETTINGS_DIALOG : ChallengeEventType.OPEN_WORLD, session, threadKey, cta, message, false);
            } else {
                // The view is no longer attached, so only the references are dropped; nothing is
                // launched, shown or logged.
                HorizonChallengeController horizon = this.this$0;
                View attachedView = horizon.attachedView;
                if (attachedView != null) {
                    attachedView.removeOnAttachStateChangeListener(horizon.attachListener);
                }
                horizon.pendingAttach = null;
                horizon.attachedView = null;
            }
        }
        return Unit.INSTANCE;
    }
}
