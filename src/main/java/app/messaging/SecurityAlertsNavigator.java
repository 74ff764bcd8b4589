/*
 * Opens the detail screens of the security alerts activity: one callback shows an alert details
 * fragment and the other a session state fragment. Both build a new fragment, store the activity's
 * logger flow id under the "SecurityAlertsLoggerFlowId" argument key, and show the fragment
 * through the activity with true as the second argument.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.messengerprefs.advancedcrypto.securityalerts.SecurityAlertsActivity;
import com.facebook.msys.mci.PrivacyContext;

public final class SecurityAlertsNavigator implements NavigationCallbacks {
    public final SecurityAlertsActivity activity;

    public SecurityAlertsNavigator(SecurityAlertsActivity securityAlertsActivity) {
        this.activity = securityAlertsActivity;
    }

    @Override
    public void onOpenDetails() {
        SecurityAlertsActivity securityAlertsActivity = this.activity;
        AlertDetailsFragment detailsFragment = new AlertDetailsFragment();
        PrivacyContext privacyContext = SecurityAlertsActivity.PRIVACY_CONTEXT;
        Bundle bundle = CollectionUtils2.newBundle();
        // The flow id goes into the arguments, so the new fragment receives the same logging flow
        // id as the activity.
        bundle.putString("SecurityAlertsLoggerFlowId", securityAlertsActivity.loggerFlowId);
        detailsFragment.setArguments(bundle);
        securityAlertsActivity.showFragment(detailsFragment, true);
    }

    @Override
    public void onOpenSessions() {
        SecurityAlertsActivity securityAlertsActivity = this.activity;
        SessionState sessionState = new SessionState();
        PrivacyContext privacyContext = SecurityAlertsActivity.PRIVACY_CONTEXT;
        Bundle bundle = CollectionUtils2.newBundle();
        // Same argument key as the details path, so both fragments read the flow id the same way.
        bundle.putString("SecurityAlertsLoggerFlowId", securityAlertsActivity.loggerFlowId);
        sessionState.setArguments(bundle);
        securityAlertsActivity.showFragment(sessionState, true);
    }
}
