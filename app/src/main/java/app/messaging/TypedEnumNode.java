/*
 * Reads one enum field from the wrapped node, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum
 * as the default.
 */
package app.messaging;

public final class TypedEnumNode extends ReactionEntry implements ContextHolderB4 {
    @Override
    public StatusState2 getContextB() {
        return (StatusState2) this.treeReader.getEnum(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public TypedEnumNode(ElementNode node) {
        super(node);
    }
}
