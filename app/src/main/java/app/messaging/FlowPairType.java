package app.messaging;

/**
 * A flow node read as a pair: its detail child and the holder of the detail's state. Tree models
 * (FlowPairNode) read them as detail and detail state, element models (SummaryHolder7) as summary
 * and kind info, from the same keys, so each name hands on to its pair.
 */
public interface FlowPairType extends GraphQlNodeMarker {
    default FlowDetailType getDetail() {
        return getSummary();
    }

    default FlowDetailType getSummary() {
        return getDetail();
    }

    default FlowDetailHolderType getDetailState() {
        return getKindInfo();
    }

    default FlowDetailHolderType getKindInfo() {
        return getDetailState();
    }
}
