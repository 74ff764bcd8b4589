/*
 * Maps an index into the delta list of a lazily resolved sync state to the name of that delta's
 * kind, returning null when no request is found at that index.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MutationTypeResolver {
    public final FbUserSession userSession;
    public final ServiceLocator7 mutationTypesProvider;

    public MutationTypeResolver(FbUserSession userSession) {
        Preconditions2.requireNonNullAt(userSession, 0);
        this.userSession = userSession;
        this.mutationTypesProvider = ServiceLocator4.getLazy(userSession, 197017);
    }

    public String getMutationTypeName(int i) {
        DeltaSyncRequest deltaSyncRequest = (DeltaSyncRequest) CollectionFactory.getAt(((DeltaSyncState) ServiceLocator7.resolve(this.mutationTypesProvider)).deltas, i);
        if (deltaSyncRequest != null) {
            return deltaSyncRequest.getKind().name();
        }
        return null;
    }
}
