package app.messaging;

/**
 * A flow node read as a pair: its detail child and the holder of the detail's state.
 */
public interface FlowPairType extends GraphQlNodeMarker {
    FlowDetailType getDetail();

    FlowDetailHolderType getDetailState();
}
