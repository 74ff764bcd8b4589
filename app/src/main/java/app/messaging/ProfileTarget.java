/*
 * Text and id with location, link group, id-spec and message child nodes.
 */
package app.messaging;

public interface ProfileTarget extends GraphNode {
    LocationView getLocation();
    LinkGroupHolder getLinkGroup();
    IdSpecHolder getIdSpec();
    default MessageHolder getMessage() {
        return null;
    }
    String getText();
    String getId();

    default LocationView getDimensions() {
        return null;
    }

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
}
