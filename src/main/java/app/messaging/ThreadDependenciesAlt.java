/*
 * Performs the same two lookups and checks as ThreadDependencies, in the same order, so a failed
 * check stops construction before either field is assigned.
 */
package app.messaging;

/**
 * Alternative thread dependencies holder
 */
public final class ThreadDependenciesAlt {
    public final ErrorReporter9 threadManager;
    public final UserStore userStore;

    public ThreadDependenciesAlt() {
        ErrorReporter9 manager = (ErrorReporter9) MessagingHelpers2.getDefaultService();
        UserStore store = (UserStore) ServiceLocator6.get(131321);
        Preconditions2.checkNotNull(manager);
        Preconditions2.checkNotNullValue(store);
        this.threadManager = manager;
        this.userStore = store;
    }
}
