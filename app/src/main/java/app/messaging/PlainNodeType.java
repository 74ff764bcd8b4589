/*
 * Adds nothing to GraphQlNodeMarker; implementing it only tags a type.
 */
package app.messaging;

public interface PlainNodeType extends GraphQlNodeMarker {
}
