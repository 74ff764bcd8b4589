/*
 * Builds and caches the request for the LabyrinthSenderBackupUploadMutation operation. The first
 * buildQuery call combines queryParams with the descriptor below and stores the result, and later
 * calls return it after checkQueryBuilt.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class LabyrinthSenderBackupUploadMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(LabyrinthSenderBackupUploadMutation labyrinthSenderBackupUploadMutation) {
        GraphQlRequest graphQlRequest = labyrinthSenderBackupUploadMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("LabyrinthSenderBackupUploadMutationResponse");
            return graphQlRequest;
        }
        // Differs from the repair-membership descriptor in two arguments: the fourth is "input"
        // rather than null, and the integer flag is 384 rather than 0. The label is still
        // "encrypted-backups-android".
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(LabyrinthSenderBackupUploadMutationResponse.class, "LabyrinthSenderBackupUploadMutation", null, "input", "encrypted-backups-android", 590620769, 384, 2413297740L, 2413297740L, false, true);
        labyrinthSenderBackupUploadMutation.cachedRequest = ThreadViewHelper.buildQueryResult(labyrinthSenderBackupUploadMutation.queryParams, graphQlRequestDescriptor);
        return labyrinthSenderBackupUploadMutation.cachedRequest;
    }
}
