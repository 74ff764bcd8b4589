/*
 * A tag node: its type (a GraphQL enum) and its value.
 */
package app.messaging;

public interface keySetIterator extends GraphQlNodeMarker {
    TagTypeEnum getTagType();

    String getTagValue();
}
