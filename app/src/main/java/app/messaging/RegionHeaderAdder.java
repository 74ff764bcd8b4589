/*
 * Adds the session's region from RegionStore to a GraphQL request as a header.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Adds a region header to the request if available.
 */
public final class RegionHeaderAdder {
    public final RegionStore regionStore;

    public RegionHeaderAdder() {
        this.regionStore = (RegionStore) ServiceRegistry.get(131221);
    }

    public final void addRegionHeader(FbUserSession session, GraphQlRequest request) {
        String region = regionStore.getRegion(session);
        // A null or blank region adds no header, and the request is sent without it.
        if (!(region == null || StringUtils.isBlank(region))) {
            request.addHeader("X-MSGR-Region", region);
        }
    }
}
