/*
 * The type info of an item, given as a name source.
 */
package app.messaging;

public interface TypeInfoSource {
    NameSource getTypeInfo();
}
