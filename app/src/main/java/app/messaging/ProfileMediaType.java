/*
 * GraphQlNodeMarker node that exposes its GraphQlTreeType.
 */
package app.messaging;

public interface ProfileMediaType extends GraphQlNodeMarker {
   GraphQlTreeType getTreeType();
}
