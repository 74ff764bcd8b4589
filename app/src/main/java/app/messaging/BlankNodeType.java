/*
 * Tag interface over GraphQlNodeMarker with no accessors of its own.
 */
package app.messaging;

public interface BlankNodeType extends GraphQlNodeMarker {
}
