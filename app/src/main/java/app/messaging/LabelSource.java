/*
 * A GraphQL node with a required label and an optional URL defaulting to null.
 */
package app.messaging;

public interface LabelSource extends GraphQlNodeMarker {
    String getLabel();
    default String getUrl() { return null; }
}
