/*
 * An action node of a GraphQL model (an action item, a summary, a target); the tree nodes that stand
 * for it implement it.
 */
package app.messaging;

public interface ActionLike {
    default String getKey() {
        return null;
    }

    default String getStyle() {
        return null;
    }

    default String getActionKey() {
        return null;
    }

    default String getActionText() {
        return null;
    }

    default String getActionAvatarUrl() {
        return null;
    }

    default String getTooltip() {
        return null;
    }

    default int getActionCount() {
        return 0;
    }

    default String getActionLabel() {
        return null;
    }

    default String getActionUri() {
        return null;
    }

    default ReferenceProvider getActionTarget() {
        return null;
    }

    default TitleProvider3 getTitleNode() {
        return null;
    }

    default int getSummaryCount() {
        return 0;
    }

    default String getSummaryLabel() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getAction() {
        return null;
    }
}
