/*
 * A type reference: its type name, its name and an optional nested type-name node; StoryFields
 * exposes it.
 */
package app.messaging;

public interface TypeRefFields extends TypeNameFields {
    TypeNameFields getTypeNameNode();
}
