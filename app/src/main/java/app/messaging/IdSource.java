/*
 * A GraphQL node exposing one string id; SectionHolder offers several of these.
 */
package app.messaging;

public interface IdSource extends GraphQlNodeMarker {
    String getId();
}
