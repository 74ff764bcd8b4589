/*
 * Writes the shared part of a sync delta's toString: the header with sequenceId and threadId, and
 * the last field followed by offlineThreadingId and the closing parenthesis.
 */
package app.messaging;

public final class DeltaToString {
    private DeltaToString() {
    }

    /** prefix already ends with "(sequenceId=", so the text reads Name(sequenceId=1, threadId=t. */
    public static StringBuilder begin(String prefix, String threadId, long sequenceId) {
        return new StringBuilder(prefix).append(sequenceId).append(", threadId=").append(threadId);
    }

    public static void appendFinal(Object value, String label, String offlineThreadingId, StringBuilder builder) {
        builder.append(label).append(value).append(", offlineThreadingId=").append(offlineThreadingId).append(')');
    }
}
