/*
 * Creates, on first demand, the request for the MinosRegisterMessageEncryptionKeyMutationMutation
 * operation, with the doubled "MutationMutation" kept as written in the class, operation and
 * response names. The result is cached in cachedRequest, and both accessors return it through
 * buildQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MinosRegisterMessageEncryptionKeyMutationMutation implements GraphQlRequestProvider {
    public GraphQlRequest cachedRequest;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override
    public final GraphQlRequest3 getOperation() {
        return buildQuery(this);
    }

    @Override
    public final GraphQlRequest3 getRequestHandle() {
        return buildQuery(this);
    }

    public static GraphQlRequest buildQuery(MinosRegisterMessageEncryptionKeyMutationMutation minosRegisterMessageEncryptionKeyMutationMutation) {
        GraphQlRequest graphQlRequest = minosRegisterMessageEncryptionKeyMutationMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MinosRegisterMessageEncryptionKeyMutationMutationResponse");
            return graphQlRequest;
        }
        // Labelled "encrypted-backups-android" like the Labyrinth and VPM providers, but with null
        // rather than "input" as the fourth argument and 0 as the flag.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MinosRegisterMessageEncryptionKeyMutationMutationResponse.class, "MinosRegisterMessageEncryptionKeyMutationMutation", null, null, "encrypted-backups-android", -1499862599, 0, 3974387284L, 3974387284L, false, true);
        minosRegisterMessageEncryptionKeyMutationMutation.cachedRequest = ThreadViewHelper.buildQueryResult(minosRegisterMessageEncryptionKeyMutationMutation.queryParams, graphQlRequestDescriptor);
        return minosRegisterMessageEncryptionKeyMutationMutation.cachedRequest;
    }
}
