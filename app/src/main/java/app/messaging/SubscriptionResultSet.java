/*
 * The mail store's (msys) result of the sticker module's subscription query, as
 * CommunityStickerResolver hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class SubscriptionResultSet extends AbstractCqlRow {
    public SubscriptionResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
