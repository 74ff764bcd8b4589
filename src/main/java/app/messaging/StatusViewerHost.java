/*
 * Status viewer host offering a visibility check, view creation, show, hide and dismiss callbacks,
 * a bind step and attachment to a fragment. createView and createLithoView each take only a
 * Context; the first returns a View and the second a LithoView.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.viewer.StatusViewerBottomSheetFragment;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.user.model.User;

public interface StatusViewerHost {
    boolean isVisible();
    View createView(Context context);
    LithoView createLithoView(Context context);
    void bind(Context context);
    void onShow();
    void onHide();
    void onDismiss();
    /**
     * Takes the session, montage bucket, color scheme, note, both view models and analytics, plus
     * a User to fall back on.
     */
    void bindState(
            FbUserSession userSession,
            MontageBucketPreview bucket,
            MigColorScheme colorScheme,
            Note note,
            ConsumptionViewModel consumption,
            ComposerAnalytics analytics,
            StatusViewerViewModel viewModel,
            User fallbackUser);
    void attachTo(StatusViewerBottomSheetFragment fragment);
}
