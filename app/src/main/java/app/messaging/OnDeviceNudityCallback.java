/*
 * Stores the arguments for on-device nudity query 1 and runs it through the native binding when
 * the mailbox resolves a database connection, returning whatever the binding returns. run()
 * forwards intArg, longArg, both strings and the connection holder, then passes the boolean flag
 * last, after the holder.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.ondevicenudity.mca.MailboxOnDeviceNudityJNI;

public final class OnDeviceNudityCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final int intArg;
    public final long longArg;
    public final String firstString;
    public final String secondString;
    public final boolean flag;
    public final NudityQueries owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        return MailboxOnDeviceNudityJNI.dispatchCqlOIJOOOZ(1, this.intArg, this.longArg, this.firstString, this.secondString, sqliteHolder, this.flag);
    }

    /**
     * The constructor takes the two strings before the numbers, but the native call receives them
     * after the numbers.
     */
    public OnDeviceNudityCallback(NudityQueries nudityQueries, String firstString, String secondString, int intArg, long longArg, boolean flag) {
        this.intArg = intArg;
        this.longArg = longArg;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
        this.owner = nudityQueries;
    }
}
