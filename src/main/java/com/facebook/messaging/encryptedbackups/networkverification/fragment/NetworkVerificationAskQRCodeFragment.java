/*
 * Shows a banner screen built from the ask-QR-code view model. onFragmentCreate stores the
 * entrypoint argument. renderContent assembles an image-and-HTML banner component from the
 * session, color scheme and view model, and sets it as the Litho view's content.
 */
package com.facebook.messaging.encryptedbackups.networkverification.fragment;

import app.messaging.AskQrCodeHolder;
import app.messaging.ImageHtmlBannerComponent;
import app.messaging.LambdaDispatcher2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class NetworkVerificationAskQRCodeFragment extends EncryptedBackupsBaseFragment {
    public String entrypoint;
    /**
     * Wrapped lazily in default mode; the first getValue call, made in renderContent, builds the
     * view model.
     */
    public final LazyValue4 viewModel = LambdaDispatcher2.wrapWithInteger(LazyMode.DEFAULT, this, 159);

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        BaseBundle arguments = this.mArguments;
        // Entrypoint is null when the fragment got no arguments or no entrypoint key;
        // NetworkVerificationActivity sets it to inbox_banner for the education flow.
        this.entrypoint = arguments != null ? arguments.getString("entrypoint") : null;
    }

    @Override
    public String getScreenName() {
        // Fixed screen identifier returned to the base fragment.
        return "encrypted_backups_verification_ask_qr_code";
    }

    @Override
    public void renderContent() {
        LithoView lithoView = getLithoView();
        FbUserSession fbUserSession = getFbUserSession();
        MigColorScheme colorScheme = getColorScheme();
        AskQrCodeHolder askQrCodeHolder = (AskQrCodeHolder) this.viewModel.getValue();
        // Fails fast if the lazy view model yields null, before any component is built.
        Preconditions2.checkNotNullValue(askQrCodeHolder);
        ImageHtmlBannerComponent imageHtmlBannerComponent = new ImageHtmlBannerComponent();
        imageHtmlBannerComponent.session = fbUserSession;
        imageHtmlBannerComponent.colorScheme = colorScheme;
        imageHtmlBannerComponent.imageSource = askQrCodeHolder;
        // publishes the component's fields before it is handed to the view
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Hands the fully populated component to the view; each renderContent call builds a fresh
        // component instead of updating the previous one.
        lithoView.A14(imageHtmlBannerComponent);
    }
}
