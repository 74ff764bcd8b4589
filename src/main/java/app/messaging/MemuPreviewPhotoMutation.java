/*
 * Builds the request for the MEmuPreviewPhotoMutation operation once per instance and keeps it in
 * cachedRequest. getOperation and getRequestHandle both return the cached request through
 * buildQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MemuPreviewPhotoMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(MemuPreviewPhotoMutation memuPreviewPhotoMutation) {
        GraphQlRequest graphQlRequest = memuPreviewPhotoMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MEmuPreviewPhotoMutationResponse");
            return graphQlRequest;
        }
        // The label is "genai-imagine-android", which UpdateMemuSelfie also uses. The third and
        // fourth arguments are null and the integer flag is 0.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MemuPreviewPhotoMutationResponse.class, "MEmuPreviewPhotoMutation", null, null, "genai-imagine-android", 1869032688, 0, 3299793936L, 3299793936L, false, true);
        memuPreviewPhotoMutation.cachedRequest = ThreadViewHelper.buildQueryResult(memuPreviewPhotoMutation.queryParams, graphQlRequestDescriptor);
        return memuPreviewPhotoMutation.cachedRequest;
    }
}
