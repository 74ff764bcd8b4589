/*
 * Node exposing a single string value through getValue.
 */
package app.messaging;

public interface ValueNode extends GraphQlNodeMarker {
    String getValue();
}
