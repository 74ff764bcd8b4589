/*
 * Implements a database connection resolution callback. Its run method picks one of three static
 * dispatch entry points by the mode set at construction, and passes them a fixed selector, stored
 * references and the given SQLite holder. Mode 1 also wraps a non-null result set in
 * CqlResultWrapper. It always returns that result inside MailboxNullable, so the caller gets a box
 * even when the query returned null.
 */
package app.messaging;

import com.facebook.messengersafebrowsing.mca.MailboxMessengerSafeBrowsingJNI;
import com.facebook.messengersafetyinterventionplatform.mca.MailboxMessengerSafetyInterventionPlatformJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.rtccallevents.mca.MailboxRtcCallEventsJNI;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxDbCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final int mode;
    public final Object holderRef;
    public final Object argRef;
    public final Object argRef2;
    public final Object argRef3;

    @NeverInline
    public MailboxDbCallback(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.mode = i;
        this.holderRef = obj4;
        this.argRef = obj2;
        this.argRef2 = obj3;
        this.argRef3 = obj;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        switch (this.mode) {
            case 0:
                return MailboxMessengerSafeBrowsingJNI.dispatchCqlOOOOO(12, this.argRef, this.holderRef, this.argRef2, sqliteHolder);
            case 1: {
                // Modes 1 and 2 pass argRef2, holderRef and argRef in that order, not mode 0's
                // argRef, holderRef, argRef2. The default branch also passes the Mailbox before
                // the holder.
                CQLResultSet cQLResultSet = (CQLResultSet) MailboxMessengerSafetyInterventionPlatformJNI.dispatchCqlOOOOO(1, this.argRef2, this.holderRef, this.argRef, sqliteHolder);
                CqlResultWrapper wrapper = cQLResultSet == null ? null : new CqlResultWrapper(cQLResultSet);
                return new MailboxNullable(wrapper);
            }
            case 2:
                return MailboxMessengerSafetyInterventionPlatformJNI.dispatchCqlOOOOO(6, this.argRef2, this.holderRef, this.argRef, sqliteHolder);
            default:
                return MailboxRtcCallEventsJNI.dispatchCqlOOOOOO(6, this.holderRef, this.argRef, this.argRef2, mailbox, sqliteHolder);
        }
    }
}
