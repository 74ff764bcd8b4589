/*
 * Builds the text of log lines from their parts.
 */
package app.messaging;

public final class LogMessages {
    private LogMessages() {
    }

    /**
     * A count out of a total for a subject: prefix, count, ofText, total, subjectText, subject and
     * end, in that order; for example "Missing 2 of 3 stream templates for path p.".
     */
    public static String build(String prefix, String ofText, String subjectText, String subject, String end,
            int count, int total) {
        return prefix + count + ofText + total + subjectText + subject + end;
    }
}
