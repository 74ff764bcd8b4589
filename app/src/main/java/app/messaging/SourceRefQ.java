/*
 * A GraphQL model of an image source that gives its id.
 */
package app.messaging;

public interface SourceRefQ extends GraphQlNodeMarker {
    String getId();
}
