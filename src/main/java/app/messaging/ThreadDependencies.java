/*
 * Looks up a ErrorReporter9 from the default messaging service and a UserStore by numeric id. Both
 * go through Preconditions2 checks before either field is assigned.
 */
package app.messaging;

/**
 * Thread dependencies holder
 */
public final class ThreadDependencies {
    public final ErrorReporter9 threadManager;
    public final UserStore userStore;

    public ThreadDependencies() {
        // The casts throw ClassCastException if a lookup returns an object of another type.
        ErrorReporter9 manager = (ErrorReporter9) MessagingHelpers2.getDefaultService();
        UserStore store = (UserStore) ServiceLocator6.get(131321);
        Preconditions2.checkNotNull(manager);
        Preconditions2.checkNotNullValue(store);
        this.threadManager = manager;
        this.userStore = store;
    }
}
