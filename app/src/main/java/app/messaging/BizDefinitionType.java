/*
 * A node as BizDefinitionHolderNode.getBizDefinition and MidConfidenceFlow.getBizDefinition return
 * it. BizDefinitionNode reads it from a tree and MidConfidenceFlowQEGroup from a model, under other
 * names for the same keys (getGroupType for getFlowGroup): either name gives the other.
 */
package app.messaging;

public interface BizDefinitionType extends GraphQlNodeMarker {
    boolean isEnabled();

    default String getFlowGroup() {
        return getGroupType();
    }

    default String getGroupType() {
        return getFlowGroup();
    }
}
