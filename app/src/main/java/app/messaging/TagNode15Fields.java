/*
 * A tag node: the kind of entity it tags, and its id.
 */
package app.messaging;

public interface TagNode15Fields extends GraphQlNodeMarker {
    EntityReference getTagType();

    String getId();
}
