/*
 * A node with: mixed and visibility.
 * Its nodes read getMixed/getVisibility under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface MixedView extends GraphQlNodeMarker {
    default ScopeHolderA getMixed() {
        return getVisibility();
    }

    default ScopeHolderA getVisibility() {
        return getMixed();
    }
}
