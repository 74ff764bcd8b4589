package app.messaging;

/**
 * A GraphQL node with: context set page, session list. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface SessionListHolder2 extends GraphQlNodeMarker {
    default SessionListProvider getContextSetPage() {
        return null;
    }

    default SessionListProvider getSessionList() {
        return null;
    }
}
