package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ActionSetContainer extends GraphQlNodeMarker {
    /**
     * Three calls reach the actions: getActionSet, getActionList, then getActions.
     */
    default ActionContainer getActionSet() { return getFlagNodeListHolder(); }
    default ActionContainer getFlagNodeListHolder() { return null; }
}
