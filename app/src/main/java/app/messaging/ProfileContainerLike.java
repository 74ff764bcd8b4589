package app.messaging;

/**
 * A GraphQL node with a choice, a label, an enabled flag and a name. Element models read the
 * first three as getChoice, getLabel and isEnabled, tree models as getDetails, getSummary and
 * isVerified (the same fields, by key), so each name hands on to its pair.
 */
public interface ProfileContainerLike extends GraphQlNodeMarker {
    default ActionLikeC getChoice() {
        return getDetails();
    }

    default ActionLikeC getDetails() {
        return getChoice();
    }

    default String getLabel() {
        return getSummary();
    }

    default String getSummary() {
        return getLabel();
    }

    default boolean isEnabled() {
        return isVerified();
    }

    default boolean isVerified() {
        return isEnabled();
    }

    String getName();
}
