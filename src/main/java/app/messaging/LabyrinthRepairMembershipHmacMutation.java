/*
 * Lazily creates the request for the LabyrinthRepairMembershipHmacMutation operation and keeps it
 * in cachedRequest. Control runs from either accessor into the static buildQuery, which builds
 * from queryParams only when nothing is cached yet.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class LabyrinthRepairMembershipHmacMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(LabyrinthRepairMembershipHmacMutation labyrinthRepairMembershipHmacMutation) {
        GraphQlRequest graphQlRequest = labyrinthRepairMembershipHmacMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("LabyrinthRepairMembershipHmacMutationResponse");
            return graphQlRequest;
        }
        // The descriptor uses the "encrypted-backups-android" label with null for both the third
        // and fourth arguments and 0 for the integer flag. The response class is
        // LabyrinthRepairMembershipHmacMutationResponse.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(LabyrinthRepairMembershipHmacMutationResponse.class, "LabyrinthRepairMembershipHmacMutation", null, null, "encrypted-backups-android", -374194656, 0, 1912658791L, 1912658791L, false, true);
        labyrinthRepairMembershipHmacMutation.cachedRequest = ThreadViewHelper.buildQueryResult(labyrinthRepairMembershipHmacMutation.queryParams, graphQlRequestDescriptor);
        return labyrinthRepairMembershipHmacMutation.cachedRequest;
    }
}
