/*
 * Text and id with location, link group, id-spec and message child nodes.
 */
package app.messaging;

/**
 * Profile target node whose location and id are required, while every other child and string
 * defaults to null, so callers must null-check them.
 */
public interface ProfileTarget extends GraphNode {
    LocationView getLocation();
    default LinkGroupHolder getLinkGroup() {
        return null;
    }
    default IdSpecHolder getIdSpec() {
        return null;
    }
    default MessageHolder getMessage() {
        return null;
    }
    default String getText() {
        return null;
    }
    String getId();

    /**
     * getSourcedEntry and getMusic share a return type but are separate getters, each with its own
     * null default.
     */
    default cancelIfNotDoneReturning getSourcedEntry() {
        return null;
    }

    default String getHeadline() {
        return null;
    }

    default cancelIfNotDoneReturning getMusic() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default isFlowOngoing getErrorInfo() {
        return null;
    }

    default setContainsInt getRangeShare() {
        return null;
    }
}
