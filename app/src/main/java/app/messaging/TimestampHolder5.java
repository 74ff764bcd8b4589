/*
 * Node interface pairing an ItemTimestamps node with a label string.
 */
package app.messaging;

public interface TimestampHolder5 extends GraphQlNodeMarker {
    ItemTimestamps getTimestamps();
    String getLabel();
}
