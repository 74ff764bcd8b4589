package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: summary node and value list.
 */
public interface BodyNode5Interface extends GraphQlNodeMarker {
    TextListNode6Interface getSummaryNode();

    ImmutableList getValueList();

    default SummaryNode10Interface getValueNode() {
        return null;
    }
}
