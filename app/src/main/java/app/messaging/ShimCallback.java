/*
 * Passes two numbers, a string and a boolean flag to a shim CQL dispatch once a database
 * connection is resolved, and returns the native result without wrapResult.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.shim.mca.MailboxShimJNI;

public final class ShimCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final Number firstNumber;
    public final Number secondNumber;
    public final String text;
    public final boolean flag;
    public final ShimFeature feature;

    public ShimCallback(ShimFeature feature, Number number, Number number2, String str, boolean z) {
        this.firstNumber = number;
        this.secondNumber = number2;
        this.text = str;
        this.flag = z;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        // Arguments keep constructor order, with the SqliteHolder placed just before the flag.
        return MailboxShimJNI.dispatchCqlOOOOOZ(76, this.firstNumber, this.secondNumber, this.text, sqliteHolder, this.flag);
    }
}
