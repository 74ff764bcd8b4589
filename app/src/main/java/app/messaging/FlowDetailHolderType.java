package app.messaging;

/**
 * Holds the state of a flow detail. The tree model (FlowDetailHolderNode) reads it as the detail
 * state, the element model (SummaryKind) as the kind, from the same key, so each name hands on to
 * the other.
 */
public interface FlowDetailHolderType extends GraphQlNodeMarker {
    default DetailStateEnum getDetailState() {
        return getKind();
    }

    default DetailStateEnum getKind() {
        return getDetailState();
    }
}
