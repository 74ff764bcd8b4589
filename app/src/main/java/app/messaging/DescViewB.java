/*
 * A node with: description and short name.
 * Its nodes read getDescription/getShortName under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface DescViewB extends GraphQlNodeMarker {
    default String getDescription() {
        return getShortName();
    }

    default String getShortName() {
        return getDescription();
    }
}
