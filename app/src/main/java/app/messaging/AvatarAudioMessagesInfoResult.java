/*
 * The mail store's (msys) result of the avatar audio messages info module's query 0, as
 * MailboxQueryCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class AvatarAudioMessagesInfoResult extends AbstractCqlRow {
    public AvatarAudioMessagesInfoResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
