/*
 * When the mailbox resolves a database connection, runs one of two native queries, giving both the
 * same two longs, boolean flag and connection holder. Variant 0 reads the detection persistent
 * store and repackages the returned three-element array into DetectionStoreLists. Any other
 * variant calls social promoted threads query 34 and returns its result unchanged.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.oddetectionpersistentstorecql.mca.MailboxODDetectionPersistentStoreCQLJNI;
import com.facebook.socialpromotedthreads.mca.MailboxSocialPromotedThreadsJNI;

import java.util.List;

public final class DetectionStoreCallback implements MailboxFeature.DbConnectionResolutionCallback {
    // Selects which query run() performs.
    public final int variant;
    public final long firstLong;
    public final long secondLong;
    public final boolean flag;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        int kind = this.variant;
        long first = this.firstLong;
        long second = this.secondLong;
        // Both native calls pass this flag after the connection holder rather than with the other
        // scalar arguments.
        boolean enabled = this.flag;
        if (kind != 0) {
            return MailboxSocialPromotedThreadsJNI.dispatchCqlOJJOZ(34, first, second, sqliteHolder, enabled);
        }
        Object[] values = (Object[]) MailboxODDetectionPersistentStoreCQLJNI.dispatchCqlOJJOZ(1, first, second, sqliteHolder, enabled);
        // Elements 0 and 1 must be Lists, and element 2 may be any object. Indexes 1 and 2 are
        // read directly, so an array shorter than three elements throws
        // ArrayIndexOutOfBoundsException.
        List firstList = (List) Utils.getFirstArrayElement(values);
        List secondList = (List) values[1];
        Object extra = values[2];
        DetectionStoreLists lists = new DetectionStoreLists(0);
        lists.firstList = firstList;
        lists.secondList = secondList;
        lists.extra = extra;
        return lists;
    }

    public DetectionStoreCallback(DetectionStoreQueries detectionStoreQueries, int variant, long firstLong, long secondLong, boolean flag) {
        this.variant = variant;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.flag = flag;
        this.owner = detectionStoreQueries;
    }
}
