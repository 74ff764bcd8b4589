/*
 * The mail store's (msys) result of the media CDN URL mapping module's query 0, as
 * CqlResultDispatchCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class MediaCdnUrlMappingResult extends AbstractCqlRow {
    public MediaCdnUrlMappingResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
