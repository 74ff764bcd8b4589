/*
 * Exception that rewraps a TigonErrorException, adding the query name to its message and keeping
 * the query Summary. The new message is the described tigonError followed by ", queryName=" and
 * the resolved name, and the same tigonError object is passed on to the superclass.
 * isEnhancedWithDetails is always false in this constructor.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.tigon.TigonErrorException;

public final class QueryErrorException extends TigonErrorException {
    public final boolean isEnhancedWithDetails;
    public final Summary summary;

    public QueryErrorException(Summary summary, TigonErrorException tigonErrorException, String queryNameFromContext) {
        // Example: with no summary and no context name, the message ends with ",
        // queryName=Unknown".
        super(StringUtils2.concatThreeStrings(TigonErrorException.describe(tigonErrorException.tigonError, ""), ", queryName=", getQueryName(summary, queryNameFromContext)), tigonErrorException.tigonError);
        this.summary = summary;
        this.isEnhancedWithDetails = false;
    }

    /**
     * When summary is non-null, the result is its query, or "" if that query is null, and the
     * context name is not consulted. Without a summary, the context name is used, falling back to
     * "Unknown".
     */
    private static String getQueryName(Summary summary, String queryNameFromContext) {
        String query;
        if (summary != null) {
            query = summary.query;
            if (query == null) {
                return "";
            }
            String queryName = query;
            return queryName != null ? queryName : queryNameFromContext != null ? queryNameFromContext : "Unknown";
        }
        return queryNameFromContext != null ? queryNameFromContext : "Unknown";
    }
}
