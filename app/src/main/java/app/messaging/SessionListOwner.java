package app.messaging;

/**
 * A GraphQL node with: session list holder, context set pager. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface SessionListOwner extends GraphQlNodeMarker {
    default SessionListHolder2 getSessionListHolder() {
        return null;
    }

    default SessionListHolder2 getContextSetPager() {
        return null;
    }
}
