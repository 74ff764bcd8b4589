package app.messaging;

/**
 * A GraphQL node with three permission flags, which some models read as canShare / canComment /
 * canEdit and others as isEnabledA / isEnabledB / isEnabledC (the same fields, in that order), so
 * each name hands on to its pair.
 */
public interface PermsView extends GraphQlNodeMarker {
    default boolean canShare() {
        return isEnabledA();
    }

    default boolean isEnabledA() {
        return canShare();
    }

    default boolean canComment() {
        return isEnabledB();
    }

    default boolean isEnabledB() {
        return canComment();
    }

    default boolean canEdit() {
        return isEnabledC();
    }

    default boolean isEnabledC() {
        return canEdit();
    }
}
