/*
 * Turns a MontageRefreshKeys input into a running payments GraphQL mutation. It builds a
 * MutationInput from the session id, the mutation name, the input's key and a request id derived
 * from the params. When a payments gate is on, it points the request at the payments GraphQL URL,
 * then executes it with the input's result holder on the payments executor, mapping the payload
 * with PayloadMapper(12).
 */
package app.messaging;

import android.content.Context;

import com.facebook.fbpay.executor.FBFBPayExecutorsProvider;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;

import java.util.Collections;
import java.util.Map;

public final class PaymentsMutationFunction implements ResultTransform {
    public final RequestExecutor requestExecutor;
    public final String mutationName;
    public final ParamsHolder params;
    public final Context context;

    public PaymentsMutationFunction(final Context context, final ParamsHolder params, final RequestExecutor requestExecutor, final String mutationName) {
        this.requestExecutor = requestExecutor;
        this.mutationName = mutationName;
        this.params = params;
        this.context = context;
    }

    @Override
    public Object apply(final Object obj) {
        final MontageRefreshKeys keys = (MontageRefreshKeys) obj;
        final ResultHolder5 resultHolder = (ResultHolder5) keys.resultHolder;
        final String mutationName = this.mutationName;
        final String key = (String) keys.key;
        // A read-only view of the params map is passed on, so the request id builder cannot change
        // it through this reference.
        final Map unmodifiableMap = Collections.unmodifiableMap(params.values);
        final DirectConfigMap requestBuilder = RequestBuilderFactory.create();
        final String sessionId = AppHelpers.getSessionId();
        final String requestId = RequestIds.buildId(unmodifiableMap);
        InputHelpers.setInputParam(new MutationInput(sessionId, mutationName, key, null, requestId), requestBuilder.paramSet);
        GraphQLViewSet build = requestBuilder.build();
        // Only when this gate is enabled does the built request get its URL overridden; otherwise
        // it keeps its default endpoint.
        if (CommonHelpers.isGatingEnabled(MobileConfigHatchFlags.getConfigContext((MobileConfigHatchFlags) BlueFBPayGatingProvider.get()), 36310405158535565L)) {
            BlueFBPayGatingProvider.get();
            Preconditions2.checkNotNullObject(build);
            build.setOverrideRequestURL(GraphUrlEnum.X_GRAPH_PAYMENTS_GRAPHQL_URL);
        }
        return GraphQlExecutor.execute(resultHolder, FBFBPayExecutorsProvider.get().getExecutor(), build, new PayloadMapper(12));
    }
}
