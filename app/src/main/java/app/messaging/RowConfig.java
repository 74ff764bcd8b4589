package app.messaging;

/**
 * The rows of a participant or config query that the row builders, filters and XMA adders are
 * handed beside the message rows (the readers cast it to MailboxValue to reach the other columns):
 * the row's key string and the user id of a row.
 */
public interface RowConfig {
    String getString(int i);

    String getUserId(int i);
}
