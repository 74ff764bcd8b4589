/*
 * Turns a GraphQL result into a grid mapper by reading the payload held on the result, which is
 * cast to SummaryHolder. A null payload yields an error result carrying a fresh Throwable instead
 * of a mapper.
 */
package app.messaging;

import com.facebook.graphql.executor.GraphQLResult;

import dalvik.annotation.optimization.NeverInline;

public final class GraphQLResultConverter {
    public GraphQLResultConverter() {
    }

    public static final ArchiveGridMapper fromGraphQLResultTyped(ResultType expectedType,
                                                                 GraphQLResult<?> source) {
        Preconditions2.checkNotNull(source);
        Object data = ((SummaryHolder) source).value;
        if (data != null) {
            // The key is compared by identity: only the exact expected type gets the plain mapper,
            // and any other key gets the variant with refresh.
            if (((SummaryHolder) source).key == expectedType) {
                return new ArchiveGridMapperPlain(data);
            }
            return new ArchiveGridMapperWithRefresh(data);
        }
        Throwable error = new Throwable("GraphQLResult is null");
        return ErrorResult3.of(error);
    }

    @NeverInline
    public static final ArchiveGridMapper fromGraphQLResult(GraphQLResult<?> source) {
        Preconditions2.checkNotNull(source);
        Object data = ((SummaryHolder) source).value;
        if (data != null) {
            return new ArchiveGridMapperPlain(data);
        }
        Throwable error = new Throwable("GraphQLResult is null");
        return ErrorResult3.of(error);
    }

    public GraphQLResultConverter(int unused) {
    }
}
