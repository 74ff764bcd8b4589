/*
 * Text and id with location, link group, id-spec and message child nodes.
 */
package app.messaging;

public interface ProfileTarget extends GraphNode {
    LocationView getLocation();
    LinkGroupHolder getLinkGroup();
    IdSpecHolder getIdSpec();
    MessageHolder getMessage();
    String getText();
    String getId();
}
