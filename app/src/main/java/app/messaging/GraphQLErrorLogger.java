/*
 * Turns each error attached to a GraphQL result into its own failure report. Reports are created
 * under the "graphql_request_failure" name with the caller's event id and tagged with the caller's
 * surface name. Each report is filled with the error's code, message, summary and debug fields and
 * then sent.
 */
package app.messaging;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;

import java.util.List;

public abstract class GraphQLErrorLogger {
    public static final void logErrors(GraphQLResult result, String surfaceName, int eventId) {
        // The surface name is checked before the result is examined, so a null name fails even
        // when there are no errors to log.
        Preconditions2.checkNotNull(surfaceName);
        // A null result or a null error list logs nothing and returns normally.
        if (result != null && result.errors != null) {
            for (GraphQLError error : (List<GraphQLError>) result.errors) {
                Preconditions2.requireNonNullItem(error);
                // A new report is created for every error, so a result with three errors sends
                // three reports.
                ErrorReporter2 report = BooleanUtils2.getLogger().createReport("graphql_request_failure", eventId);
                // When the logger hands back no report, that error is skipped and the loop goes on
                // to the next one.
                if (report != null) {
                    report.setString("surface", surfaceName);
                    report.setInt("error_code", error.getErrorCode());
                    report.setString("error_message", error.getDescription());
                    report.setString(StringPool.get(932), error.severity);
                    report.setString("error_summary", error.summary);
                    report.setString("error_debug_info", error.debugInfo);
                    report.setString("error_user_title", error.getDescription());
                    report.setString("error_user_message", error.mErrorUserTitle);
                    report.report();
                }
            }
        }
    }
}
