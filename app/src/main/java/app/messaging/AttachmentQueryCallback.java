/*
 * Holds a variant code plus one long and one string. When the mailbox resolves a database
 * connection, run() maps the variant to a native CQL query and passes it longArg, stringArg and
 * the connection holder. Variant 0 goes to the attachments binding. Variant 1 goes to the client
 * notifications binding, which wraps its result set in ClientNotificationsResult. Every other
 * variant goes to the social promoted threads binding. Some branches pass their result through
 * DrawableFactory.wrapResult, and the rest return the native result unchanged.
 */
package app.messaging;

import com.facebook.attachments.mca.MailboxAttachmentsJNI;
import com.facebook.clientnotifications.mca.MailboxClientNotificationsJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.socialpromotedthreads.mca.MailboxSocialPromotedThreadsJNI;

public final class AttachmentQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    // Selects which query run() performs.
    public final int variant;
    public final long longArg;
    public final String stringArg;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        int index;
        int queryId;
        // Variants 2, 3 and 5 only choose a query id and then fall through to the shared call
        // after the switch; for example, variant 5 sets queryId to 33, so query 33 runs. Variant 6
        // and any value outside 0 to 6 return from inside the switch.
        switch (this.variant) {
            case 0:
                return MailboxAttachmentsJNI.dispatchCqlOJOO(0, this.longArg, this.stringArg, sqliteHolder);
            case 1:
                CQLResultSet notificationsSet = (CQLResultSet) MailboxClientNotificationsJNI.dispatchCqlOJOO(1, this.longArg, this.stringArg, sqliteHolder);
                // A null result set is passed on as null instead of being wrapped in
                // ClientNotificationsResult.
                return DrawableFactory.wrapResult(notificationsSet == null ? null : new ClientNotificationsResult(notificationsSet));
            case 2:
                queryId = 8;
                break;
            case 3:
                queryId = 0;
                break;
            case 4:
                return DrawableFactory.wrapResult(MailboxSocialPromotedThreadsJNI.dispatchCqlOJOO(25, this.longArg, this.stringArg, sqliteHolder));
            case 5:
                queryId = 33;
                break;
            case 6:
                index = 6;
                return MailboxSocialPromotedThreadsJNI.dispatchCqlOJOO(index, this.longArg, this.stringArg, sqliteHolder);
            default:
                index = 7;
                return MailboxSocialPromotedThreadsJNI.dispatchCqlOJOO(index, this.longArg, this.stringArg, sqliteHolder);
        }
        return MailboxSocialPromotedThreadsJNI.dispatchCqlOJOO(queryId, this.longArg, this.stringArg, sqliteHolder);
    }

    /**
     * The parameter order differs from the field order: owner and stringArg come before variant
     * and longArg.
     */
    public AttachmentQueryCallback(Object owner, String stringArg, int variant, long longArg) {
        this.variant = variant;
        this.longArg = longArg;
        this.stringArg = stringArg;
        this.owner = owner;
    }
}
