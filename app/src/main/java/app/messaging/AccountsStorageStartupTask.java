/*
 * Task that loads the account-entry count into its handler, unless a count has already been
 * loaded. The handler registers it as a shared-preferences callback when the handler is enabled.
 */
package app.messaging;

public final class AccountsStorageStartupTask implements Runnable {
    public static final String __redex_internal_original_name = "MessengerSOAPAccountsStorageHandler$1";
    public final MessengerSOAPAccountsStorageHandler handler;

    public AccountsStorageStartupTask(MessengerSOAPAccountsStorageHandler messengerSOAPAccountsStorageHandler) {
        this.handler = messengerSOAPAccountsStorageHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessengerSOAPAccountsStorageHandler messengerSOAPAccountsStorageHandler = this.handler;
        // The condition holds only while no count has been loaded. Once refreshAccountEntriesCount
        // sets accountEntriesLoaded, later runs do nothing.
        if (!messengerSOAPAccountsStorageHandler.accountEntriesLoaded && (!messengerSOAPAccountsStorageHandler.enabled || !messengerSOAPAccountsStorageHandler.accountEntriesLoaded)) {
            MessengerSOAPAccountsStorageHandler.getSharedPreferences(messengerSOAPAccountsStorageHandler);
            MessengerSOAPAccountsStorageHandler.refreshAccountEntriesCount(messengerSOAPAccountsStorageHandler);
        }
    }
}
