/*
 * Carries one FetchHandle reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class FetchHandleHolder {
    public final FetchHandle fetchHandle;

    public FetchHandleHolder(FetchHandle fetchHandle) {
        this.fetchHandle = fetchHandle;
    }
}
