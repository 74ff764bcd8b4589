/*
 * Database-connection callback that runs a native CQL dispatch with the stored value list and
 * flag. It then packs the first two elements of the returned array into a NumberPairHolder, which
 * becomes the resolved result.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.shim.mca.MailboxShimJNI;

import java.util.List;

import redex.$StoreFenceHelper;

public final class CqlPairResolutionCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final MailboxCqlSource source;
    public final List values;
    public final boolean flag;

    public CqlPairResolutionCallback(MailboxCqlSource source, List values, boolean flag) {
        this.values = values;
        this.flag = flag;
        this.source = source;
    }

    @Override
    public final Object run(Mailbox mailbox, final SqliteHolder holder) {
        // The returned array must have at least two elements, each a Number or null. A shorter
        // array or another element type makes the indexing or casts below throw.
        Object[] result = (Object[]) MailboxShimJNI.dispatchCqlOIOOOOZZ(62, 0, values, null, mailbox, holder, flag, false);
        Number first = (Number) result[0];
        Number second = (Number) result[1];

        NumberPairHolder pair = new NumberPairHolder(0);
        pair.first = first;
        pair.second = second;
        // This volatile write comes after both plain field stores, so those stores are ordered
        // before the pair is handed to another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }
}
