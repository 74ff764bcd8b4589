/*
 * Holds a static check that is true for exactly four status codes, 2, 8, 11 and 16, and false for
 * every other code.
 */
package app.messaging;

public abstract class StatusCodeChecks {
    public static final boolean isRetryableCode(int i) {
        return i == 2 || i == 8 || i == 11 || i == 16;
    }
}
