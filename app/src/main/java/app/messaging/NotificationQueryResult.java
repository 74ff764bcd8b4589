/*
 * The values of the one row that the mail store's (msys) client notifications query 3 answers with,
 * as CatchUpQueryCallback fills them in.
 */
package app.messaging;

public final class NotificationQueryResult {
    public String stringValue;
    public Number numberValue;

    // Leaves every field unset.
    public NotificationQueryResult(int unused) {}
}
