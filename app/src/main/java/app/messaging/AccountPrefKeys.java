/*
 * The preference keys of the accounts kept on the device: the stored accounts, the per-account
 * keys, and the roots of the previously authenticated accounts and of their nonces (each entry
 * under a root is keyed by the account id).
 */
package app.messaging;

public final class AccountPrefKeys {
    public static final PrefKey ACCOUNTS = PrefKeys.ROOT.child("accounts/");
    public static final PrefKey ACCOUNT_PREFIX = PrefKeys.ROOT.child("account/");
    public static final PrefKey PREVIOUS_ACCOUNTS_PREFS = PrefKeys.ROOT.child("previous_accounts/");
    public static final PrefKey PREVIOUS_NONCE_PREFS = PrefKeys.ROOT.child("previous_nonces/");

    private AccountPrefKeys() {
    }
}
