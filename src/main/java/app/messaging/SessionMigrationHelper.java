/*
 * Writes and reads per-user migration flags in shared preferences. migrateSession always sets the
 * legacy flag for the user, and also sets the newer flag when the session is eligible and a
 * mobile-config boolean is on. isMigrationNeeded chooses between the two flags with the same test
 * and returns true while the chosen flag is unset or false. Sessions must be FbUserSessionImpl,
 * because the user id is read through that cast.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.endtoend.EndToEnd;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class SessionMigrationHelper {
    public final ServiceLocator7 sharedPrefsProvider = ProviderFactory2.create(98331);
    public final ServiceLocator7 debugGate = ServiceLocator8.get(82250);
    public final ServiceLocator7 mobileConfigGate = ServiceLocator8.get(115069);

    public final void migrateSession(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullArgument(fbUserSession);
        ServiceLocator7.ensureOpen(this.debugGate);
        // The config is consulted only for eligible sessions, so an ineligible user receives only
        // the legacy flag.
        if (SessionEligibility.isEligible(fbUserSession) && CoroutineUtils.getBoolean(ServiceLocator7.resolve(this.mobileConfigGate), 36313364376328771L)) {
            PrefsEditor2 editor = ServiceLocator7.resolveEditor(this.sharedPrefsProvider);
            String userId = ((FbUserSessionImpl) fbUserSession).userId;
            ProviderFactory.putBoolean(editor, PrefKey2.forUser(PreferenceKeyBase.MIGRATION_KEY, userId), true);
        }
        PrefsEditor2 editor2 = ServiceLocator7.resolveEditor(this.sharedPrefsProvider);
        String userId = ((FbUserSessionImpl) fbUserSession).userId;
        ProviderFactory.putBoolean(editor2, PrefKey2.forUser(PreferenceKeyBase.LEGACY_MIGRATION_KEY, userId), true);
    }

    public final boolean isMigrationNeeded(FbUserSession fbUserSession) {
        FbSharedPreferences fbSharedPreferences;
        String userId;
        PrefKey2 key;
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        // End-to-end test runs report no migration needed, whatever the stored flags say.
        if (EndToEnd.isRunningEndToEndTest()) {
            return false;
        }
        this.debugGate.provider.get();
        if (SessionEligibility.isEligible(fbUserSession)) {
            this.mobileConfigGate.provider.get();
            // This must agree with the test in migrateSession so that the flag written there is
            // the one read here; e.g. an eligible user with the config on is checked against
            // MIGRATION_KEY, and every other case against LEGACY_MIGRATION_KEY.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).B1R(36313364376328771L)) {
                fbSharedPreferences = ServiceLocator7.resolvePreferences(this.sharedPrefsProvider);
                userId = ((FbUserSessionImpl) fbUserSession).userId;
                key = PreferenceKeyBase.MIGRATION_KEY;
            } else {
                fbSharedPreferences = (FbSharedPreferences) this.sharedPrefsProvider.provider.get();
                userId = ((FbUserSessionImpl) fbUserSession).userId;
                key = PreferenceKeyBase.LEGACY_MIGRATION_KEY;
            }
        } else {
            fbSharedPreferences = (FbSharedPreferences) this.sharedPrefsProvider.provider.get();
            userId = ((FbUserSessionImpl) fbUserSession).userId;
            key = PreferenceKeyBase.LEGACY_MIGRATION_KEY;
        }
        // A missing key reads as false, so a user who was never migrated is reported as needing
        // migration.
        return !fbSharedPreferences.getBoolean(PrefKey2.forUser(key, userId), false);
    }
}
