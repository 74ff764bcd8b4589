/*
 * On app upgrade, looks up the current user session and passes it to the interstitial manager's
 * onAppUpgraded.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UpgradeInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "UpgradeInterstitialOnAppUpgrade$init$1";
    public final AppUpgradeInterstitial interstitial;

    public UpgradeInitRunnable(AppUpgradeInterstitial appUpgradeInterstitial) {
        this.interstitial = appUpgradeInterstitial;
    }

    @Override
    public final void run() {
        // The session provider comes from ServiceLocator6 by numeric id, and the manager is
        // fetched through get() each time this runs.
        FbUserSession session = ((UserSessionProvider2) ServiceLocator6.getInstance(82373)).getCurrentSession();
        ((InterstitialManager) this.interstitial.holder.manager.get()).onAppUpgraded(session);
    }
}
