/*
 * Stand-in for the maker's native mail store's (msys) base of the generated row readers, which
 * can't be had: each reader reads its columns from the result set it is given (see MailboxValue).
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public abstract class AbstractCqlRow extends MailboxValue {
    public AbstractCqlRow(CQLResultSet resultSet) {
        super(resultSet);
    }
}
