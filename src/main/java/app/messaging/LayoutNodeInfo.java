/*
 * A ViewNodeInfo for a layout node. It holds a name, call chain, bounds, modifier list, Sequence
 * of children, semantics nodes, NodeMetadata and a system-node flag. Equality requires all eight
 * fields to match. hashCode folds them in a fixed order, with the boolean last, and toString
 * prints them in that same order. Every field is public and mutable, so changing one after hashing
 * changes the result.
 */
package app.messaging;

import kotlin.sequences.Sequence;

import java.util.List;

public final class LayoutNodeInfo extends ViewNodeInfo {
    public Rect2 bounds;
    public NodeMetadata metadata;
    public String name;
    public List callChain;
    public List modifiers;
    public List semanticsNodes;
    public Sequence children;
    /**
     * A plain boolean, so it is compared with == in equals and mixed in last by
     * BooleanHelpers.combineBoolean.
     */
    public boolean isSystemNode;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LayoutNodeInfo) {
                LayoutNodeInfo other = (LayoutNodeInfo) o;
                // Every field, including the boolean flag, must match for two nodes to be equal.
                if (Checks.areEqual(name, other.name) &&
                    Checks.areEqual(callChain, other.callChain) &&
                    Checks.areEqual(bounds, other.bounds) &&
                    Checks.areEqual(modifiers, other.modifiers) &&
                    Checks.areEqual(children, other.children) &&
                    Checks.areEqual(semanticsNodes, other.semanticsNodes) &&
                    Checks.areEqual(metadata, other.metadata) &&
                    this.isSystemNode == other.isSystemNode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running hash starts from name and each combineWithSeed call folds in one more field:
        // callChain, bounds, modifiers, then children.
        int result = DataHelpers.stringHashCode(name);
        result = CommonHelpers.combineWithSeed(callChain, result);
        result = CommonHelpers.combineWithSeed(bounds, result);
        result = CommonHelpers.combineWithSeed(modifiers, result);
        result = CommonHelpers.combineWithSeed(children, result);
        // Unlike the other fields, metadata is added with nullSafeHash after semanticsNodes is
        // folded in. The sum is multiplied by 31 so the boolean can be appended next.
        result = (CommonHelpers.combineWithSeed(semanticsNodes, result) + CommonHelpers.nullSafeHash(metadata)) * 31;
        // Folds in isSystemNode last, so two nodes that differ only by this flag still get
        // different hashes in most cases.
        return BooleanHelpers.combineBoolean(this.isSystemNode, result);
    }

    @Override
    public String toString() {
        String name = this.name;
        List callChain = this.callChain;
        Rect2 bounds = this.bounds;
        List modifiers = this.modifiers;
        Sequence children = this.children;
        List semanticsNodes = this.semanticsNodes;
        NodeMetadata metadata = this.metadata;
        boolean isSystem = this.isSystemNode;

        // All fields except isSystemNode are appended in the builder chain. formatBooleanField
        // then adds the isSystemNode section and finishes the text.
        return FieldFormat.formatBooleanField(", isSystemNode=", 
            CollectionFactory.builderWithString("LayoutNodeInfo(name=", name)
            .append(", callChain=")
            .append(callChain)
            .append(", bounds=")
            .append(bounds)
            .append(", modifiers=")
            .append(modifiers)
            .append(", children=")
            .append(children)
            .append(", semanticsNodes=")
            .append(semanticsNodes)
            .append(", metadata=")
            .append(metadata),
            isSystem);
    }
}
