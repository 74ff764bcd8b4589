/*
 * The type info of an item, given as a name source.
 */
package app.messaging;

public interface TypeInfoSource {
    default NameSource getTypeInfo() {
        return null;
    }
}
