/*
 * Node interface with id and name strings plus a ContentProvider3 node.
 */
package app.messaging;

public interface ContentNamed extends GraphQlNodeMarker {
    ContentProvider3 getContent();
    String getId();
    String getName();
}
