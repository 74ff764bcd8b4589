/*
 * Holds a string key, two numbers and a Boolean until a database connection is resolved. It then
 * runs a group-links native dispatch with them and returns the native result without wrapResult.
 */
package app.messaging;

import com.facebook.grouplinks.mca.MailboxGroupLinksJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class GroupLinksCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final String key;
    public final Number firstNumber;
    public final Number secondNumber;
    public final Boolean flag;
    public final GroupLinksFeature feature;

    /**
     * The constructor takes the Boolean first and the key last, but run passes the key first and
     * the Boolean last, with the numbers kept in order between them.
     */
    public GroupLinksCallback(GroupLinksFeature feature, Boolean bool, Number number, Number number2, String str) {
        this.key = str;
        this.firstNumber = number;
        this.secondNumber = number2;
        this.flag = bool;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        return MailboxGroupLinksJNI.dispatchDasmOOOOOO(2, this.key, this.firstNumber, this.secondNumber, this.flag, sqliteHolder);
    }
}
