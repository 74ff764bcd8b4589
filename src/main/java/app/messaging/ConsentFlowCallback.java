package app.messaging;

import android.app.Dialog;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Handles consent flow results for a QuicksilverActivity.
 *
 * On accept the open dialog is dismissed and the action runs. On error
 * an error toast is shown and the activity is finished. When a consent
 * flow is required, the gaming player consent flow is launched.
 */
public final class ConsentFlowCallback implements ConsentListener {

    public final QuicksilverActivity activity;
    public final Runnable onAccepted;

    public ConsentFlowCallback(QuicksilverActivity activity, Runnable onAccepted) {
        this.activity = activity;
        this.onAccepted = onAccepted;
    }

    @Override
    public void onCancel() {
        QuicksilverActivity.A1M(activity);
    }

    /**
     * Any open dialog is dismissed before the accepted action runs.
     */
    @Override
    public void onAccepted() {
        Dialog dialog = activity.A01;
        if (dialog != null) {
            dialog.dismiss();
        }
        onAccepted.run();
    }

    /**
     * On error the dialog is dismissed, a toast is shown and the activity is finished. A0G is
     * cleared only after finish.
     */
    @Override
    public void onError(Throwable err) {
        QuicksilverActivity self = activity;
        Dialog dialog = self.A01;
        if (dialog != null) {
            dialog.dismiss();
        }
        ErrorToasts.show(MessagingHelpers.getContext(self), 2132024233);
        self.finish();
        self.A0G = false;
    }

    /**
     * The same accepted action is handed to ActivityFinisher. The launched flow later either
     * finishes this activity or runs that action.
     */
    @Override
    public void onBlockingRequired(boolean shouldBlockLoadOnDismiss) {
        QuicksilverActivity self = activity;
        Runnable action = onAccepted;
        Dialog dialog = self.A01;
        if (dialog != null) {
            dialog.dismiss();
        }
        Object launcher = ServiceLocator7.resolve(self.A0W);
        GamingLauncher gamingLauncher = (GamingLauncher) launcher;
        gamingLauncher.launch(new ActivityFinisher(self, action), "gaming_player", shouldBlockLoadOnDismiss);
    }
}
