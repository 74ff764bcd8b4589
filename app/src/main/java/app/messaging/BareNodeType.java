/*
 * Empty extension of GraphQlNodeMarker, usable only as a type tag.
 */
package app.messaging;

public interface BareNodeType extends GraphQlNodeMarker {
}
