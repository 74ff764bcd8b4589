/*
 * Stand-in for the maker's native mail store's (msys) base of the typed query results, which can't
 * be had: a result wraps the result set its typed getters read. AbstractCqlRow is the same base
 * under the name that the row readers extend.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public class MailboxValue {
    public final CQLResultSet resultSet;

    public MailboxValue(CQLResultSet resultSet) {
        this.resultSet = resultSet;
    }
}
