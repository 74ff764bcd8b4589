/*
 * Tracks stored account entries in shared preferences: it counts them, clears them all and marks
 * single accounts. The constructor decides once whether the handler is enabled. If it is, the
 * constructor registers an AccountsStorageStartupTask, which later calls
 * refreshAccountEntriesCount to fill accountEntriesCount and set accountEntriesLoaded. Reading the
 * accounts map and every edit are synchronized on the handler itself. The count fields are
 * volatile, so other threads see them after the lock is released.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class MessengerSOAPAccountsStorageHandler {
    public volatile int accountEntriesCount;
    public volatile boolean accountEntriesLoaded;
    public volatile boolean enabled;
    public final LazyProvider4 sessionProvider;
    public final LazyProvider4 sharedPreferencesProvider;

    public MessengerSOAPAccountsStorageHandler() {
        this.sharedPreferencesProvider = ProviderFactory2.provide(98331);
        this.sessionProvider = ProviderFactory2.provide(82312);
        // The handler is enabled only when the located service equals AppState2.TARGET. Otherwise
        // no callback is registered, and the count is never loaded by the startup task.
        if (ServiceLocator6.getService(131270) != AppState2.TARGET) {
            this.enabled = false;
            return;
        }
        // If fetching the application context throws IllegalStateException, the handler stays
        // disabled and registers nothing.
        try {
            AppContextProvider.get();
        } catch (IllegalStateException unused) {
            this.enabled = false;
            return;
        }
        this.enabled = true;
        // The task checks accountEntriesLoaded, so repeated invocations by the preferences do not
        // recount once a count exists.
        getSharedPreferences(this).addCallback(new AccountsStorageStartupTask(this));
    }

    public static final FbSharedPreferences getSharedPreferences(MessengerSOAPAccountsStorageHandler messengerSOAPAccountsStorageHandler) {
        return (FbSharedPreferences) messengerSOAPAccountsStorageHandler.sharedPreferencesProvider.provider.get();
    }

    public static final void refreshAccountEntriesCount(MessengerSOAPAccountsStorageHandler messengerSOAPAccountsStorageHandler) {
        int size;
        synchronized (messengerSOAPAccountsStorageHandler) {
            TraceSection.begin("MessengerSOAPAccountsStorageHandler.<get-accountEntriesCount>", 1852164031);
            try {
                // The count is the number of entries in the map stored under ACCOUNTS. The trace
                // section is ended on both paths: the catch ends it before rethrowing, and the
                // normal path ends it after the read.
                size = getSharedPreferences(messengerSOAPAccountsStorageHandler).getMap(AccountPrefKeys.ACCOUNTS).entrySet().size();
            } catch (Throwable e) {
                TraceSection.end(1607051896);
                throw e;
            }
            TraceSection.end(-1986573579);
        }
        // Written outside the lock. The count is stored before the loaded flag, so a thread that
        // sees accountEntriesLoaded as true also sees the count through the volatile ordering.
        messengerSOAPAccountsStorageHandler.accountEntriesCount = size;
        messengerSOAPAccountsStorageHandler.accountEntriesLoaded = true;
    }

    public final void clearAccounts() {
        getSharedPreferences(this);
        synchronized (this) {
            PrefsEditor2 edit = getSharedPreferences(this).edit();
            // Drops the whole ACCOUNTS key in one edit and commits it while the lock is still
            // held.
            edit.remove(AccountPrefKeys.ACCOUNTS);
            edit.commitImmediately();
        }
    }

    public final void removeAccount(String str) {
        getSharedPreferences(this);
        // The key is ACCOUNT_PREFIX combined with the account id. The account is marked by writing
        // true under that key, not by deleting an entry.
        PrefKey prefKey = ListUtils2.createPrefKey(AccountPrefKeys.ACCOUNT_PREFIX, str);
        synchronized (this) {
            ProviderFactory.putBoolean(getSharedPreferences(this).edit(), prefKey, true);
        }
    }
}
