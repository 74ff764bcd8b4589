/*
 * Bundles a compose scope, a dispatcher, a community logger and a session holder into one
 * immutable object fixed at construction.
 */
package app.messaging;

public final class TripleHolder22 {
    public final UserSessionWfHolder sessionHolder;
    public final CommunityLogger communityLogger;
    public final MutableStateHolder2 dispatcher;
    public final ComponentScope composeScope;

    public TripleHolder22(ComponentScope composeScope, MutableStateHolder2 dispatcher, CommunityLogger communityLogger, UserSessionWfHolder sessionHolder) {
        this.communityLogger = communityLogger;
        this.sessionHolder = sessionHolder;
        this.dispatcher = dispatcher;
        this.composeScope = composeScope;
    }
}
