/*
 * Maps a GraphQL error to a ServiceFailure subtype by its numeric code. Recognized codes get a
 * rebuilt copy of the error, and any other code gets the original error.
 */
package app.messaging;

import com.facebook.graphql.error.GraphQLError;

public abstract class GraphQLErrorMapper {
    public static ServiceFailure mapError(GraphQLError graphQLError) {
        int errorCode = graphQLError.code;

        // The copy keeps description, debug info, severity, code and help-center id. It nulls two
        // fields, passes -1 and sets three flags to false.
        GraphQLError strippedError = new GraphQLError(
                graphQLError.sentryBlockUserInfo,
                null,
                graphQLError.description,
                null,
                graphQLError.debugInfo,
                graphQLError.severity,
                graphQLError.code,
                -1,
                graphQLError.helpCenterId,
                false,
                false,
                false
        );

        switch (errorCode) {
            case 1675013:
                return new ServiceFailureWithInfo(strippedError);
            case 1675007:
                return new ThrottledFailure(strippedError);
            case 102:
            case 190:
                return new AuthFailure(strippedError);
            // Unmatched codes wrap the full original error, and the copy built above goes unused.
            default:
                return new GenericServiceFailure(graphQLError, null);
        }
    }
}
