/*
 * A node with two scope holders; its nodes read them as getMixed/getVisibility and
 * getOther/getFlagHolder, so each hands on to its pair.
 */
package app.messaging;

public interface MixedView extends GraphQlNodeMarker {
    default ScopeHolderA getMixed() {
        return getVisibility();
    }

    default ScopeHolderA getVisibility() {
        return getMixed();
    }

    default ScopeHolderB getOther() {
        return getFlagHolder();
    }

    default ScopeHolderB getFlagHolder() {
        return getOther();
    }
}
