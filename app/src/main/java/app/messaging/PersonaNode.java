/*
 * Gathers six values from the wrapped element node: two optional children wrapped as KindNode7 and
 * LabelNodeHolder, an enum read with a fallback, and three values that static helpers compute from
 * this wrapper. PersonaRef mirrors it field for field with other wrapper types.
 */
package app.messaging;

public final class PersonaNode extends BaseModel2 implements PersonaNodeApi {
    @Override
    public KindNode7Api getPersonaVersion() {
        // The typed lookup passes a type name string along with the key; a null result gives a
        // null version.
        ElementNode child = node.getTypedChildNode("XFBGenAIPersonaVersion", 42196336);
        if (child != null) {
            return new KindNode7(child);
        }
        return null;
    }

    @Override
    public TypedInfo getOwner() {
        return GraphQlTree.typedInfoOf(node);
    }

    @Override
    public LabelNodeHolderApi getAvatarNode() {
        ElementNode child = node.getChildNode(-678441044);
        if (child != null) {
            return new LabelNodeHolder(child);
        }
        return null;
    }

    @Override
    public PersonaType getPersonaType() {
        return (PersonaType) node.getEnumValue(-1826673693, PersonaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDisplayName() {
        return CommonHelpers.getStringFieldOne(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public PersonaNode(ElementNode elementNode) {
        super(elementNode);
    }
}
