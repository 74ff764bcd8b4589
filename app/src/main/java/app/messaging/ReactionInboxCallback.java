/*
 * When the mailbox resolves a database connection, runs one of two native operations chosen by
 * variant: 0 calls business inbox operation 1, and any other value calls reaction operation 2.
 * Both operations receive the same long, two strings and param, but in different orders. The
 * arguments of one branch therefore cannot be copied to the other without changing the query.
 */
package app.messaging;

import com.facebook.businessinbox.mca.MailboxBusinessInboxJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.reactionv2.mca.MailboxReactionV2JNI;

import dalvik.annotation.optimization.NeverInline;

public final class ReactionInboxCallback implements MailboxFeature.DbConnectionResolutionCallback {
    // Selects which query run() performs.
    public final int variant;
    public final long longArg;
    public final String firstString;
    public final Object param;
    public final String secondString;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        switch (this.variant) {
            case 0:
                // This call passes secondString before firstString and puts param last among the
                // payload arguments.
                return MailboxBusinessInboxJNI.dispatchDasmOJOOOO(1, this.longArg, this.secondString, this.firstString, this.param, sqliteHolder);
            default:
                // This call passes firstString first, then param, then secondString.
                return MailboxReactionV2JNI.dispatchDasmOJOOOO(2, this.longArg, this.firstString, this.param, this.secondString, sqliteHolder);
        }
    }

    @NeverInline
    public ReactionInboxCallback(Object owner, Object param, String firstString, String secondString, int variant, long longArg) {
        this.variant = variant;
        this.longArg = longArg;
        this.firstString = firstString;
        this.param = param;
        this.secondString = secondString;
        this.owner = owner;
    }
}
