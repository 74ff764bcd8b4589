/*
 * The mail store's (msys) result of the contact upload module's query 0, as MailboxQueryCallback
 * hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class ContactUploadQuery0Result extends AbstractCqlRow {
    public ContactUploadQuery0Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
