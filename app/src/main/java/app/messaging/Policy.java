package app.messaging;

/**
 * A GraphQL node with: option, policy ref, policy enabled. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface Policy extends GraphQlNodeMarker {
    default ZoneProvider getOption() {
        return null;
    }

    default ActionProvider2 getPolicyRef() {
        return null;
    }

    default boolean isPolicyEnabled() {
        return false;
    }
    default ZoneProvider getPrimaryContent() { return null; }
    default ActionProvider2 getSecondaryContent() { return null; }
    default boolean isExpanded() { return false; }
}
