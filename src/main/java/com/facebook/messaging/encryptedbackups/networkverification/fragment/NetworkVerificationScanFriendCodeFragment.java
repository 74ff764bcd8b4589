/*
 * Shows a banner screen backed by the scan-friend-code view model. onFragmentCreate keeps the
 * entrypoint argument. renderContent builds an image banner component from the session, color
 * scheme and view model, then sets it on the Litho view. It follows the same steps as the
 * ask-QR-code fragment, but uses a plain image banner and also holds a scan data source.
 */
package com.facebook.messaging.encryptedbackups.networkverification.fragment;

import app.messaging.DefaultScanDataSource;
import app.messaging.ImageBannerComponent;
import app.messaging.LambdaDispatcher2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ScanDataSource;
import app.messaging.ScanFriendCodeHolder;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class NetworkVerificationScanFriendCodeFragment extends EncryptedBackupsBaseFragment {
    public String entrypoint;
    /**
     * Shared singleton instance, so every fragment of this type refers to the same data source
     * object.
     */
    public final ScanDataSource dataSource = DefaultScanDataSource.INSTANCE;
    /**
     * Built lazily in default mode on the first getValue call, which happens in renderContent.
     */
    public final LazyValue4 viewModel = LambdaDispatcher2.wrapWithInteger(LazyMode.DEFAULT, this, 161);

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        BaseBundle arguments = this.mArguments;
        // Null when there are no arguments or no entrypoint key in them.
        this.entrypoint = arguments != null ? arguments.getString("entrypoint") : null;
    }

    @Override
    public String getScreenName() {
        return "encrypted_backups_network_verification_scan_friend_code";
    }

    @Override
    public void renderContent() {
        LithoView lithoView = getLithoView();
        FbUserSession fbUserSession = getFbUserSession();
        MigColorScheme colorScheme = getColorScheme();
        ScanFriendCodeHolder scanFriendCodeHolder = (ScanFriendCodeHolder) this.viewModel.getValue();
        // Stops rendering with a failure if the view model resolved to null, so the component
        // never receives a null banner source.
        Preconditions2.checkNotNullValue(scanFriendCodeHolder);
        ImageBannerComponent imageBannerComponent = new ImageBannerComponent();
        imageBannerComponent.session = fbUserSession;
        imageBannerComponent.colorScheme = colorScheme;
        imageBannerComponent.bannerSource = scanFriendCodeHolder;
        // publishes the component's fields before it is handed to the view
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A new component is built and set on every renderContent call rather than the previous
        // one being updated.
        lithoView.A14(imageBannerComponent);
    }
}
