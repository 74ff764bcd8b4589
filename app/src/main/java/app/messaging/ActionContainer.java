package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ActionContainer extends GraphQlNodeMarker {
    /**
     * Two calls reach the actions: getActionList, then getActions.
     */
    default ActionListHolder getActionList() { return getFlagNodeList(); }
    default ActionListHolder getFlagNodeList() { return null; }
}
