/*
 * Click handler with two behaviours chosen by kind. Any nonzero kind treats target as a
 * SpectraEntrySetting: it logs the click, may set a per-user badge preference and launches the
 * creation flow. Kind 0 treats target as an AccountsPresenter and starts adding an account from
 * its fragment.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.wellbeing.spectra.plugins.settings.mesettings.spectraentry.SpectraEntrySetting;

public final class SettingToggleClickListener implements ClickListener8 {
    public final int kind;
    public final Object target;
    /**
     * Passed as the last argument of launchCreationFlow for nonzero kinds, and copied to the
     * fragment's useAddAccountDialog for kind 0.
     */
    public final boolean enabled;

    public SettingToggleClickListener(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind != 0) {
            ServiceLocator5.trace(115343);
            SpectraEntrySetting spectraEntrySetting = (SpectraEntrySetting) this.target;
            FbUserSession fbUserSession = spectraEntrySetting.userSession;
            SessionLogger.logEvent(fbUserSession, "SpectraEntry");
            SpectraEntryProvider provider = spectraEntrySetting.entryProvider;
            // The preference key is scoped to this user's id, so the badge flag is kept per
            // account; when neither condition holds, only the click is logged.
            if (provider.isEnabled(fbUserSession, LazyMode.MODE_DEFAULT) || provider.alwaysShow) {
                String str = ((FbUserSessionImpl) fbUserSession).userId;
                PrefKey2 prefKey = SpectraEntryProvider.PREF_KEY;
                ProviderFactory.putBoolean(LazyProvider4.getPrefs(provider.prefsProviderKey), PrefKey2.forUser(prefKey, str), true);
                SessionLogger.logEvent(fbUserSession, "SpectraEntryNewBadge");
            }
            // Runs whether or not the badge branch above was taken.
            SpectraEntryLauncher.launchCreationFlow(spectraEntrySetting.context, fbUserSession, EntryPoint.MESSENGER_SETTINGS, null, this.enabled);
            return;
        }
        AccountsPresenter accountsPresenter = (AccountsPresenter) this.target;
        boolean enabled = this.enabled;
        SwitchAccountsFragment switchAccountsFragment = accountsPresenter.fragment;
        // The dialog flag is set on the fragment before startAddAccount is called with that
        // same fragment.
        switchAccountsFragment.useAddAccountDialog = enabled;
        SwitchAccountsFragment.startAddAccount(switchAccountsFragment);
    }
}
