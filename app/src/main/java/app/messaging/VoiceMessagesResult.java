/*
 * The mail store's (msys) result of the voice messages module's query 1, as
 * CqlResultDispatchCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class VoiceMessagesResult extends AbstractCqlRow {
    public VoiceMessagesResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
