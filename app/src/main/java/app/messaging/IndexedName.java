/*
 * Immutable pairing of a boxed Integer index with a name, both stored unchecked.
 */
package app.messaging;

/**
 * Indexed name
 */
public final class IndexedName {
    public final Integer index;
    public final String name;

    public IndexedName(Integer idx, String name) {
        this.index = idx;
        this.name = name;
    }
}
