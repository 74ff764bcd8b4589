/*
 * Node interface with id and name strings plus a ReferenceProvider node.
 */
package app.messaging;

public interface ReferencedNamed extends GraphQlNodeMarker {
    ReferenceProvider getReference();
    String getId();
    String getName();
}
