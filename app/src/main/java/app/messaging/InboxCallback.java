/*
 * Passes three ints and a Boolean flag to an inbox CQL dispatch once a database connection is
 * resolved, and returns the native result through DrawableFactory.wrapResult.
 */
package app.messaging;

import com.facebook.inbox.mca.MailboxInboxJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class InboxCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final Boolean flag;
    public final InboxFeature feature;

    /**
     * The ints reach the native call in constructor order (i, i2, i3), followed by the Boolean and
     * then the SqliteHolder.
     */
    public InboxCallback(InboxFeature feature, Boolean bool, int i, int i2, int i3) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.flag = bool;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        return DrawableFactory.wrapResult(MailboxInboxJNI.dispatchCqlOIIIOO(1, this.firstValue, this.secondValue, this.thirdValue, this.flag, sqliteHolder));
    }
}
