/*
 * Stand-in for the base of the maker's native mail store (msys) features, which can't be had:
 * each feature keeps the host that gives it the handles its tasks run through.
 */
package com.facebook.msys.mca;

import app.messaging.FeatureHost;
import app.messaging.HeaderFieldsSource;

import com.facebook.msys.mci.sqliteholder.SqliteHolder;

import java.util.Map;

public abstract class MailboxFeature {
    /** Referenced to make sure the class is loaded; it holds no instance. */
    public static MailboxFeature $redex_init_class;

    public final FeatureHost mMailboxApiHandleMetaProvider;

    public MailboxFeature(FeatureHost host) {
        this.mMailboxApiHandleMetaProvider = host;
    }

    /** Work run against the mailbox's database connection; what it returns resolves the future. */
    public interface DbConnectionResolutionCallback {
        Object run(Mailbox mailbox, SqliteHolder holder);
    }

    /**
     * Runs callback on mailbox's database connection and resolves future with its result; a
     * callback that fails resolves it with fallback instead. name tells the query apart in a
     * failure; the two ints and the tag ask the native store for a queue and a write
     * transaction, which this stand-in runs in place.
     */
    public static void safeDispatchToDbConnectionAndResolve(Mailbox mailbox, MailboxFutureImpl future, Object fallback,
            int queue, int writeTransaction, Object tag, String name, DbConnectionResolutionCallback callback) {
        Object result;
        try {
            result = callback.run(mailbox, mailbox.dbConnection);
        } catch (RuntimeException e) {
            result = fallback;
        }
        future.setResult(result);
    }

    /**
     * The value a notification holds in the field at index of source's field names. name is the
     * notification's, for the failure: a field the notification lacks, or holds null in, throws.
     */
    public static Object getNonNullNotificationValue(HeaderFieldsSource source, Map notification, String name,
            int index) {
        String field = source.keyAt(index);
        Object value = notification.get(field);
        if (value == null) {
            throw new IllegalStateException("Notification " + name + " has no value for field " + field);
        }
        return value;
    }
}
