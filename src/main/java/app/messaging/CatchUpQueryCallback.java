/*
 * When the mailbox resolves a database connection, dispatches one of ten native queries chosen by
 * variant, always passing firstArg, secondArg and the connection holder. Variants 0 to 3 run
 * catch-up queries 1, 2, 4 and 5 with a fixed int of 100 and wrap any non-null result set in a
 * matching result class. Variant 5 does the same for a messaging thread query. These five variants
 * return through DrawableFactory.wrapResult. Variants 4, 8 and any other value unpack a
 * two-element array into a small holder, and variants 6 and 7 return the native result unchanged.
 */
package app.messaging;

import com.facebook.catchup.mca.MailboxCatchUpJNI;
import com.facebook.clientnotifications.mca.MailboxClientNotificationsJNI;
import com.facebook.fbmessagingthread.mca.MailboxFBMessagingThreadJNI;
import com.facebook.locationsharing.mca.MailboxLocationSharingJNI;
import com.facebook.msys.cql.dataclasses.ThreadMetadataAdapter;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.socialpromotedthreads.mca.MailboxSocialPromotedThreadsJNI;

public final class CatchUpQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    // Selects which query run() performs.
    public final int variant;
    public final long firstArg;
    public final long secondArg;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        Object result;
        // row stays null when the result set is null, so variants 0 to 3 hand null to wrapResult
        // instead of an empty result object.
        AbstractCqlRow row = null;
        switch (this.variant) {
            case 0:
                // Every catch-up branch passes the same constant 100 as its int argument; only the
                // query id differs.
                CQLResultSet query1Set = (CQLResultSet) MailboxCatchUpJNI.dispatchCqlOIJJO(1, 100, this.firstArg, this.secondArg, sqliteHolder);
                if (query1Set != null) {
                    row = new CatchUpQuery1Result(query1Set);
                }
                result = row;
                break;
            case 1:
                CQLResultSet query2Set = (CQLResultSet) MailboxCatchUpJNI.dispatchCqlOIJJO(2, 100, this.firstArg, this.secondArg, sqliteHolder);
                if (query2Set != null) {
                    row = new CatchUpQuery2Result(query2Set);
                }
                result = row;
                break;
            case 2:
                CQLResultSet query4Set = (CQLResultSet) MailboxCatchUpJNI.dispatchCqlOIJJO(4, 100, this.firstArg, this.secondArg, sqliteHolder);
                if (query4Set != null) {
                    row = new CatchUpQuery4Result(query4Set);
                }
                result = row;
                break;
            case 3:
                CQLResultSet query5Set = (CQLResultSet) MailboxCatchUpJNI.dispatchCqlOIJJO(5, 100, this.firstArg, this.secondArg, sqliteHolder);
                if (query5Set != null) {
                    row = new CatchUpQuery5Result(query5Set);
                }
                result = row;
                break;
            case 4:
                // The first array element is cast to String and the second to Number. The native
                // call must return values of those types in that order, or a ClassCastException is
                // thrown.
                Object[] notificationValues = (Object[]) MailboxClientNotificationsJNI.dispatchCqlOJJO(3, this.firstArg, this.secondArg, sqliteHolder);
                String text = (String) Utils.getFirstArrayElement(notificationValues);
                NotificationQueryResult notificationResult = new NotificationQueryResult(0);
                notificationResult.stringValue = text;
                notificationResult.numberValue = (Number) Utils.getSecondArrayElement(notificationValues);
                return notificationResult;
            case 5:
                // The thread query takes an int of 0 and a trailing false flag. A non-null set is
                // wrapped in MessagingThreadResult and given a fresh ThreadMetadataAdapter before
                // it is wrapped.
                CQLResultSet threadSet = (CQLResultSet) MailboxFBMessagingThreadJNI.dispatchCqlOIJJOZ(9, 0, this.firstArg, this.secondArg, sqliteHolder, false);
                if (threadSet != null) {
                    MessagingThreadResult threadResult = new MessagingThreadResult(threadSet);
                    threadResult.metadataAdapter = new ThreadMetadataAdapter();
                    result = threadResult;
                    break;
                }
                result = null;
                break;
            case 6:
                // Location sharing queries 8 and 11 skip wrapResult and return the native object
                // as it is.
                return MailboxLocationSharingJNI.dispatchCqlOJJO(8, this.firstArg, this.secondArg, sqliteHolder);
            case 7:
                return MailboxLocationSharingJNI.dispatchCqlOJJO(11, this.firstArg, this.secondArg, sqliteHolder);
            case 8:
                // Unpacks the array the same way as variant 4, except that the first element must
                // be a Number and the second a Boolean, and the holder is
                // PromotedThreadsFlagResult.
                Object[] flagValues = (Object[]) MailboxSocialPromotedThreadsJNI.dispatchCqlOJJO(13, this.firstArg, this.secondArg, sqliteHolder);
                Number flagNumber = (Number) Utils.getFirstArrayElement(flagValues);
                PromotedThreadsFlagResult flagResult = new PromotedThreadsFlagResult(0);
                flagResult.number = flagNumber;
                flagResult.flag = (Boolean) Utils.getSecondArrayElement(flagValues);
                return flagResult;
            default:
                // Any variant other than 0 to 8 lands here and runs query 15. The unpacking
                // matches variant 8 but fills PromotedThreadsStatusResult.
                Object[] statusValues = (Object[]) MailboxSocialPromotedThreadsJNI.dispatchCqlOJJO(15, this.firstArg, this.secondArg, sqliteHolder);
                Number statusNumber = (Number) Utils.getFirstArrayElement(statusValues);
                PromotedThreadsStatusResult statusResult = new PromotedThreadsStatusResult(0);
                statusResult.number = statusNumber;
                statusResult.flag = (Boolean) Utils.getSecondArrayElement(statusValues);
                return statusResult;
        }
        // Only variants 0, 1, 2, 3 and 5 break out of the switch to reach this wrap; every other
        // branch returns inside it.
        return DrawableFactory.wrapResult(result);
    }

    public CatchUpQueryCallback(Object owner, int variant, long firstArg, long secondArg) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }
}
