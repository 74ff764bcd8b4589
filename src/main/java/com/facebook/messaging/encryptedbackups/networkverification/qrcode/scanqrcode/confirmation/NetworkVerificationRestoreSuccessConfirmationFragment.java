/*
 * Confirmation screen that NetworkVerificationEnterOtcFragment switches to when a code submission
 * reports success. renderLithoContent takes a RestoreConfirmationHolder from the lazy viewModel
 * and requires it to be non-null. It then renders a SurfaceRowComponent built from the session,
 * the colour scheme and that holder as actionSource into the fragment's LithoView.
 */
package com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.confirmation;

import app.messaging.LambdaDispatcher2;
import app.messaging.LazyMode;
import app.messaging.LazyValue;
import app.messaging.Preconditions2;
import app.messaging.RestoreConfirmationHolder;
import app.messaging.SurfaceRowComponent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import app.messaging.BaseFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class NetworkVerificationRestoreSuccessConfirmationFragment extends BaseFragment {
    /**
     * Lazily created, so the holder is first built when renderLithoContent calls getValue.
     */
    public final LazyValue viewModel = LambdaDispatcher2.wrapWithInteger(LazyMode.DEFAULT, this, 162);

    @Override
    public String getScreenName() {
        return "encrypted_backups_network_verification_restore_success_confirm";
    }

    @Override
    public void renderLithoContent() {
        LithoView lithoView = getLithoView();
        FbUserSession userSession = getUserSession();
        MigColorScheme colorScheme = getColorScheme();
        RestoreConfirmationHolder restoreConfirmationHolder = (RestoreConfirmationHolder) this.viewModel.getValue();
        // Rendering stops here with a failure rather than drawing a component that has no action
        // source.
        Preconditions2.checkValueNotNull(restoreConfirmationHolder);
        SurfaceRowComponent surfaceRowComponent = new SurfaceRowComponent();
        surfaceRowComponent.session = userSession;
        surfaceRowComponent.colorScheme = colorScheme;
        surfaceRowComponent.actionSource = restoreConfirmationHolder;
        lithoView.A14(surfaceRowComponent);
    }
}
