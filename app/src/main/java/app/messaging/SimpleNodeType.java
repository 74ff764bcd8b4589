/*
 * Declares no members beyond GraphQlNodeMarker, serving purely as a tag.
 */
package app.messaging;

public interface SimpleNodeType extends GraphQlNodeMarker {
}
