/*
 * Turns a failure code, a fallback summary, a fallback description and an optional Throwable into
 * an ErrorResult. When the Throwable carries a GraphQLError, that error's non-empty message,
 * summary, description, silent flag and transient flag win over the fallbacks. Transient failures
 * become a TransientFailure, and all others become a FailureFactory.
 */
package app.messaging;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphServicesExceptionMigrationAdapter;

import redex.$StoreFenceHelper;

public abstract class GraphErrorMapper {
    public static final ErrorResult toGraphError(String str, String str2, String str3, Throwable th) {
        GraphQLError graphQLError;
        String str4;
        String str5;
        String str6;
        boolean z;
        String str7;
        if (th != null) {
            graphQLError = GraphServicesExceptionMigrationAdapter.getGraphQLErrorFromException(th);
            // The message comes from the GraphQLError first, then from the Throwable, and is null
            // when both are null or empty.
            if (graphQLError == null || (str6 = graphQLError.getErrorMessage()) == null || StringUtils.isNullOrEmpty(str6)) {
                String message = th.getMessage();
                str6 = (message == null || StringUtils.isNullOrEmpty(message)) ? null : message;
            }
        } else {
            graphQLError = null;
            str6 = null;
        }
        if (graphQLError != null) {
            z = graphQLError.isTransient;
        } else {
            // Without a GraphQLError, CollectionFactory decides whether the Throwable is
            // transient; this also runs when th is null.
            z = CollectionFactory.isTransientError(th);
        }
        if (graphQLError != null && (str7 = graphQLError.summary) != null && !StringUtils.isNullOrEmpty(str7)) {
            str4 = graphQLError.summary;
        } else {
            str4 = str2;
        }
        // The str3 parameter is overwritten here, so a non-empty GraphQLError description replaces
        // the caller's description. For example, summary "S" and an empty description give summary
        // "S" with the caller's str3.
        if (graphQLError != null && (str5 = graphQLError.description) != null && !StringUtils.isNullOrEmpty(str5)) {
            str3 = graphQLError.description;
        }
        boolean z2 = false;
        if (graphQLError != null) {
            z2 = graphQLError.isSilent;
        }
        if (z) {
            TransientFailure transientFailure = new TransientFailure();
            transientFailure.errorCode = str;
            transientFailure.message = str6;
            // The transient result always has flag false and isTransient true, matching the false
            // third argument used for the non-transient FailureFactory below.
            transientFailure.flag = false;
            transientFailure.summary = str4;
            transientFailure.description = str3;
            transientFailure.isSilent = z2;
            transientFailure.isTransient = true;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return transientFailure;
        }
        FailureFactory failureFactory = new FailureFactory(str, str6, false, z2, str4, str3);
        return failureFactory;
    }
}
