/*
 * The mail store's (msys) result of the sticker module's query 7, as PresenceStickerResolver hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class StickerResultSet extends AbstractCqlRow {
    public StickerResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
