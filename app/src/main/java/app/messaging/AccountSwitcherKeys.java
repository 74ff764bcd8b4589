/*
 * Constant lookup tables from CredentialSource values to strings: a user-type label for the
 * inactive logged-in, active and saved sources, and a data key for the saved and active sources.
 */
package app.messaging;

import java.util.Map;

public abstract class AccountSwitcherKeys {
    public static final Map USER_TYPE_BY_SOURCE = AnimationUtils2.mapOf(CredentialSource.INACTIVE_LOGGED_IN_ACCOUNTS, "multiple_logged_in_user", Pair2.of(CredentialSource.ACTIVE_ACCOUNT, "current_user"), Pair2.of(CredentialSource.SAVED_ACCOUNTS, "saved_user"));
    public static final Map DATA_KEY_BY_SOURCE = AnimationUtils2.singletonMap(CredentialSource.SAVED_ACCOUNTS, "account_switcher_data", Pair2.of(CredentialSource.ACTIVE_ACCOUNT, "sso_data"));
}
