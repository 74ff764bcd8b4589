/*
 * Runs a forward-rate-limit query for a given integer offset on a database connection, picking the
 * call from kind. Kind 0 wraps the forward rate limit result, and kind 1 returns the same module's
 * result raw. Any other kind queries the status module, adapts the result into a
 * ForwardRateLimitResultWrapper and then wraps it.
 */
package app.messaging;

import com.facebook.forwardratelimit.mca.MailboxForwardRateLimitJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.status.mca.MailboxStatusJNI;

public final class ForwardRateLimitResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final int offset;
    public final Object source;
    public final int kind;

    public ForwardRateLimitResolver(final ForwardRateLimitQuery source, final int offset, final int kind) {
        this.kind = kind;
        this.offset = offset;
        this.source = source;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        switch (this.kind) {
            case 0: {

                return DrawableFactory.wrapResult(MailboxForwardRateLimitJNI.dispatchCqlOIO(0, offset, holder));


            }
            case 1: {
                return MailboxForwardRateLimitJNI.dispatchCqlOIO(1, offset, holder);
            }
            default: {
                CQLResultSet result = (CQLResultSet) MailboxStatusJNI.dispatchCqlOIO(22, offset, holder);
                // A null result set stays null instead of producing an empty wrapper, and
                // wrapResult passes that null on.
                ForwardRateLimitResultWrapper res =  (result == null) ? null : new ForwardRateLimitResultWrapper(result);
                return DrawableFactory.wrapResult(res);
            }

        }
    }
}
