/*
 * A zero-argument Kotlin function reference whose invoke ignores the owner and method it reports
 * and returns whatever the provider looked up by a numeric key gives back.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoggedOutQueryExecutorProvider extends FunctionReferenceImpl implements Function0 {
    public static final LoggedOutQueryExecutorProvider INSTANCE = new LoggedOutQueryExecutorProvider();

    public LoggedOutQueryExecutorProvider() {
        super(0, QueryExecutorHolder.class, "getLoggedOutQueryExecutor", "getLoggedOutQueryExecutor()Lcom/facebook/graphql/query/interfaces/IGraphQLQueryExecutor;", 0);
    }

    @Override
    public final Object invoke() {
        return ColorSchemeProvider2.getProvider(49224).get();
    }
}
