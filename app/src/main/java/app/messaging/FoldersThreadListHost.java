/*
 * Final reference to one ContextProvider, stored as passed without checks.
 */
package app.messaging;

public final class FoldersThreadListHost {
    public final ContextProvider value;

    public FoldersThreadListHost(ContextProvider contextProvider) {
        this.value = contextProvider;
    }
}
