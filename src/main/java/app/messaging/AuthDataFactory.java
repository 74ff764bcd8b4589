/*
 * Builds the msys AuthData for a signed-in viewer and checks whether the current session is
 * eligible. buildAuthData takes device and account details from service-located stores and wraps
 * the auth token in a RedactedString. It uses multi-user login mode 3 with the primary account id
 * when the optional flag resolves to true, and otherwise uses mode 0 with no primary id. isEnabled
 * asks the EligibilityChecker supplied through sessionProvider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.msys.mci.AuthData;
import com.facebook.msys.mci.RedactedString;

import java.util.Collections;
import java.util.List;
import com.google.common.base.Optional;

public final class AuthDataFactory {
    public final ServiceLocator7 sessionProvider;

    public AuthDataFactory() {
        this.sessionProvider = ServiceLocator8.lookup(114966);
    }

    public static final AuthData buildAuthData(FbUserSession session, ViewerContext viewerContext) {
        DeviceInfoStore deviceInfoStore = (DeviceInfoStore) ServiceLocator6.resolve(
                ServiceLocatorKeys.currentScope(), 16512);
        DefaultDeviceId defaultDeviceId = (DefaultDeviceId) ServiceLocator6.resolve(
                ServiceLocatorKeys.currentScope(), 131123);

        String authToken = viewerContext.mAuthToken;
        RedactedString redactedToken = new RedactedString();
        // getClass throws NullPointerException on a null token before the token can reach the
        // native holder.
        authToken.getClass();
        redactedToken.mNativeHolder = RedactedString.initNativeHolder(authToken);

        // An absent Optional counts as false.
        Object omniRaw = ((Optional) ServiceLocator8.resolve(16694)).or(Boolean.valueOf(false));
        Preconditions2.checkNotNull(omniRaw);
        boolean isOmniEnabled = ((Boolean) omniRaw).booleanValue();

        String account = deviceInfoStore.resolveAccount(session, DeviceInfoKey.M4A_MSYS_ACCOUNTs_HELPER);
        String deviceId = DefaultDeviceId.resolve(defaultDeviceId).deviceId;

        String cookieHeader = viewerContext.mSessionCookiesString;
        List<String> cookies = Collections.singletonList(cookieHeader);

        String primaryAccountId = null;
        int multiUserLogin;
        if (!isOmniEnabled) {
            multiUserLogin = 0;
        } else {
            ViewerContext primaryViewerContext = (ViewerContext) ProviderFactory.provide(134);
            // If no primary viewer context is provided, primaryAccountId stays null even in mode
            // 3.
            if (primaryViewerContext != null) {
                primaryAccountId = primaryViewerContext.mUserId;
            }
            multiUserLogin = 3;
        }

        // A null account is sent as an empty string, and the single cookie header is sent as a
        // one-element list.
        return new AuthData(
                redactedToken,
                null,
                deviceId,
                account == null ? "" : account,
                viewerContext.mUserId,
                null,
                null,
                null,
                viewerContext.mUsername,
                cookies,
                primaryAccountId,
                multiUserLogin,
                null);
    }

    public final boolean isEnabled() {
        return EligibilityChecker.forSession(
                (EligibilityChecker) sessionProvider.supplier.get()).isEligible();
    }

}
