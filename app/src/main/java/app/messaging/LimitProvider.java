/*
 * A node with: limit and summary.
 * Its nodes read getLimit/getSummary under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface LimitProvider extends GraphQlNodeMarker {
    default FlagList2 getLimit() {
        return getSummary();
    }

    default FlagList2 getSummary() {
        return getLimit();
    }
}
