/*
 * Holds only a public user session field; no interface methods are defined here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SettingsHolderDImpl implements FbFragmentActivityMigrationConfig {
    public FbUserSession userSession;
}
