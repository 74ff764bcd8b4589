/*
 * The mail store's (msys) result of the safety intervention platform module's query 1 and of the
 * location sharing module's query 1, as MailboxDbCallback and CqlResultCallback hand it on in a
 * MailboxNullable: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultWrapper extends AbstractCqlRow {
    public CqlResultWrapper(CQLResultSet resultSet) {
        super(resultSet);
    }
}
