package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getSummaryInfo and others as
 * getNodeList (the same field), so each name hands on to the other.
 */
public interface SummaryInfoInterface extends GraphQlNodeMarker {
    default NodeListInterface getSummaryInfo() {
        return getNodeList();
    }

    default NodeListInterface getNodeList() {
        return getSummaryInfo();
    }
}
