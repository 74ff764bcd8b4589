/*
 * Stand-in for the GraphQL runtime's adapter (graphql.error GraphServicesExceptionMigrationAdapter),
 * which can't be had: it reads the parts of a GraphServicesException from any throwable, looking
 * through its chain of causes; null when the chain holds none or that part is unset.
 */
package com.facebook.graphql.error;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.tigon.TigonError;

public final class GraphServicesExceptionMigrationAdapter {
    private GraphServicesExceptionMigrationAdapter() {
    }

    private static GraphServicesException find(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof GraphServicesException) {
                return (GraphServicesException) t;
            }
        }
        return null;
    }

    public static GraphQLError getGraphQLErrorFromException(Throwable throwable) {
        GraphServicesException e = find(throwable);
        return e == null ? null : e.mGraphQLError;
    }

    public static TigonError getTigonErrorFromException(Throwable throwable) {
        GraphServicesException e = find(throwable);
        return e == null ? null : e.mTigonError;
    }

    public static Summary getSummaryFromException(Throwable throwable) {
        GraphServicesException e = find(throwable);
        return e == null ? null : e.mSummary;
    }
}
