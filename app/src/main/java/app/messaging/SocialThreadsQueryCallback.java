/*
 * Captures four longs and a string for social promoted threads query 23 and runs that query once
 * the mailbox resolves a database connection. run() forwards the longs in field order, then the
 * string and the connection holder. The native result passes through DrawableFactory.wrapResult
 * before it is returned.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.socialpromotedthreads.mca.MailboxSocialPromotedThreadsJNI;

public final class SocialThreadsQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final String stringArg;
    public final ThreadUpdateTask2 owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        return DrawableFactory.wrapResult(MailboxSocialPromotedThreadsJNI.dispatchCqlOJJJJOO(23, this.firstLong, this.secondLong, this.thirdLong, this.fourthLong, this.stringArg, sqliteHolder));
    }

    /**
     * The constructor takes the owning ThreadUpdateTask2 and the string before the longs, while
     * the native call receives the string after them.
     */
    public SocialThreadsQueryCallback(ThreadUpdateTask2 threadUpdateTask2, String stringArg, long firstLong, long secondLong, long thirdLong, long fourthLong) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.stringArg = stringArg;
        this.owner = threadUpdateTask2;
    }
}
