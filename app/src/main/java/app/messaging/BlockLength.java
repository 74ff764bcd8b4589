/*
 * A node with: length and name.
 * Its nodes read getLength/getName under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface BlockLength extends GraphQlNodeMarker {
    default String getLength() {
        return getName();
    }

    default String getName() {
        return getLength();
    }
}
