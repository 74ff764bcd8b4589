/*
 * Supplies a database-connection callback that reads contact ring state: run ignores the mailbox
 * and owner, forwards the holder with flagA and flagB in that order to a single native dispatch,
 * and returns its result unchanged.
 */
package app.messaging;

import com.facebook.contactringstate.mca.MailboxContactRingStateJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class ContactRingStateResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final boolean flagA;
    public final boolean flagB;
    public final ResolverOwner owner;

    public ContactRingStateResolver(final ResolverOwner owner, final boolean flagA, final boolean flagB) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.owner = owner;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        return MailboxContactRingStateJNI.dispatchCqlOOZZ(1, holder, flagA, flagB);
    }
}
