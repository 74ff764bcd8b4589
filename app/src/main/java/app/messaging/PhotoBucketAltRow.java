/*
 * The mail store's (msys) result of the photo bucket module's query 1, as CqlResultProvider hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class PhotoBucketAltRow extends AbstractCqlRow {
    public PhotoBucketAltRow(CQLResultSet resultSet) {
        super(resultSet);
    }
}
