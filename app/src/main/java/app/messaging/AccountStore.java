/*
 * The app's account store: one for the process, made on the first getInstance() call and handed
 * out by ServiceProvider's kind 0. Other callers ask the service locators for it (ids 229899 and
 * 131965).
 */
package app.messaging;

public final class AccountStore {
    private static volatile AccountStore instance;

    private AccountStore() {
    }

    /**
     * The same store on every call; threads that race on the first call still get one store.
     */
    public static AccountStore getInstance() {
        AccountStore store = instance;
        if (store == null) {
            synchronized (AccountStore.class) {
                store = instance;
                if (store == null) {
                    store = new AccountStore();
                    instance = store;
                }
            }
        }
        return store;
    }
}
