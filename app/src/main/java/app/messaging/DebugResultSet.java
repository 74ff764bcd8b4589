/*
 * The mail store's (msys) result of the TAM message debug module's query 0, as
 * PresenceStickerResolver hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class DebugResultSet extends AbstractCqlRow {
    public DebugResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
