/*
 * A GraphQL node of a listing's messaging pills: the pill, its label, its target and its actions,
 * four flags and an id. The two models that implement it name the same fields differently
 * (MessagingPillsNode: getPillsNode, getPillNode, ...; SmartRepliesNode: getMessagingPill, ...), so
 * both sets stand here, each answering null or false where a model does not hold it.
 */
package app.messaging;

public interface MessagingPills extends GraphQlNodeMarker {
    default PriorityFields getPillsNode() {
        return null;
    }

    default SubtextFields getPillNode() {
        return null;
    }

    default NamedIdFields getNamedNode() {
        return null;
    }

    default BadgeFields getPillList() {
        return null;
    }

    default boolean isPillsEnabled() {
        return false;
    }

    default boolean isMessagingEnabled() {
        return false;
    }

    default boolean isAutoSuggest() {
        return false;
    }

    default boolean isShown() {
        return false;
    }

    default PriorityFields getMessagingPill() {
        return null;
    }

    default SubtextFields getMessagingLabel() {
        return null;
    }

    default NamedIdFields getMessagingTarget() {
        return null;
    }

    default BadgeFields getMessagingActions() {
        return null;
    }

    default boolean isEnabledA() {
        return false;
    }

    default boolean isEnabledB() {
        return false;
    }

    default boolean isEnabledC() {
        return false;
    }

    default boolean isEnabledD() {
        return false;
    }

    default String getId() {
        return null;
    }
}
