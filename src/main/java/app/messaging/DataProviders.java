/*
 * Creates one ExpressionFittingProvider and one RuntimeRigProvider at class initialization, each
 * given its matching ProviderType constant, and shares them as DataProvider values.
 */
package app.messaging;

public abstract class DataProviders {

    public static final DataProvider expressionFittingProvider;

    public static final DataProvider runtimeRigProvider;

    static {
        ProviderType dp = ProviderType.ExpressionFittingDataProvider;
        expressionFittingProvider = new ExpressionFittingProvider(dp);
        ProviderType dp1 = ProviderType.RuntimeRigMappingDataProvider;
        runtimeRigProvider = new RuntimeRigProvider(dp1);
    }
}
