/*
 * Runs one of three database queries on the mailbox's SQLite connection once it is resolved, and
 * wraps the query's row object for the caller. The kind field picks the query: kind 0 goes through
 * the client-notifications native bridge, kind 1 through the photo-bucket bridge with selector 0,
 * and every other kind through the photo-bucket bridge with selector 1. A null result set gives a
 * null row, and that null is still passed to DrawableFactory.wrapResult.
 */
package app.messaging;

import com.facebook.clientnotifications.mca.MailboxClientNotificationsJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.photobucket.mca.MailboxPhotoBucketJNI;

public final class CqlResultProvider implements MailboxFeature.DbConnectionResolutionCallback {
    /**
     * Picks the branch in run. Only 0 and 1 are matched explicitly, so any other value, negative
     * ones included, takes the default branch.
     */
    public final int kind;
    public final Object argument;
    public final Object source;

    public CqlResultProvider(Object source, Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        AbstractCqlRow row;
        // Each branch passes the same argument and connection. Only the bridge, the selector and
        // the row wrapper type differ between branches.
        switch (this.kind) {
            case 0: {
                CQLResultSet resultSet = (CQLResultSet) MailboxClientNotificationsJNI.dispatchCqlOOOOZ(5, "main-app", this.argument, sqliteHolder, false);
                if (resultSet != null) {
                    row = new ClientNotificationRow(resultSet);
                } else {
                    row = null;
                }
                break;
            }
            case 1: {
                CQLResultSet resultSet = (CQLResultSet) MailboxPhotoBucketJNI.dispatchCqlOOO(0, this.argument, sqliteHolder);
                if (resultSet != null) {
                    row = new PhotoBucketRow(resultSet);
                } else {
                    row = null;
                }
                break;
            }
            default: {
                CQLResultSet resultSet = (CQLResultSet) MailboxPhotoBucketJNI.dispatchCqlOOO(1, this.argument, sqliteHolder);
                if (resultSet != null) {
                    row = new PhotoBucketAltRow(resultSet);
                } else {
                    row = null;
                }
                break;
            }
        }
        return DrawableFactory.wrapResult(row);
    }
}
