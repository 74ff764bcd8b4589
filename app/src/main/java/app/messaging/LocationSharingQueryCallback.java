/*
 * Captures five longs and a string so that, once the mailbox supplies a database connection, run()
 * executes location sharing query 14 in a single native call. run() forwards the longs in order
 * from firstLong to fifthLong, then the string, then the connection holder. It returns the native
 * result unchanged.
 */
package app.messaging;

import com.facebook.locationsharing.mca.MailboxLocationSharingJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class LocationSharingQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final long fifthLong;
    public final String stringArg;
    public final LocationSharingQueries owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        return MailboxLocationSharingJNI.dispatchCqlOJJJJJOO(14, this.firstLong, this.secondLong, this.thirdLong, this.fourthLong, this.fifthLong, this.stringArg, sqliteHolder);
    }

    /**
     * The constructor takes the owning LocationSharingQueries and the string before the longs, and
     * run() forwards the values by position without checks. Callers must therefore supply them in
     * the order the native query expects.
     */
    public LocationSharingQueryCallback(LocationSharingQueries locationSharingQueries, String stringArg, long firstLong, long secondLong, long thirdLong, long fourthLong, long fifthLong) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.fifthLong = fifthLong;
        this.stringArg = stringArg;
        this.owner = locationSharingQueries;
    }
}
