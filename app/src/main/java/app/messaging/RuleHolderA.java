package app.messaging;

/**
 * A GraphQL node with: edge list, rule a. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface RuleHolderA extends GraphQlNodeMarker {
    default EdgeList3 getEdgeList() {
        return null;
    }

    default EdgeList3 getRuleA() {
        return null;
    }
}
