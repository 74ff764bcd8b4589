/*
 * The GraphQL node that a SourceSetBase wraps its source in: the source holder and whether it is
 * toggled on.
 */
package app.messaging;

public interface SourceWrapperBase extends GraphQlNodeMarker {
    default SourceHolderBase getSource() { return null; }

    default boolean isToggled() {
        return false;
    }

    default SourceHolderBase getChild() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }
}
