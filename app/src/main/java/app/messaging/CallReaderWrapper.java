/*
 * Carries one CallReader reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class CallReaderWrapper {
    public final CallReader callReader;

    public CallReaderWrapper(CallReader callReader) {
        this.callReader = callReader;
    }
}
