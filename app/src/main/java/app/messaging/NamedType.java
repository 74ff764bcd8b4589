/*
 * A GraphQL node that has a kind and a name; NamedTypeNode reads both from its tree.
 */
package app.messaging;

public interface NamedType {
    NamedTypeKindEnum getType();

    String getName();
}
