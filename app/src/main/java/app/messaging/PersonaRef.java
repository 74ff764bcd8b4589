/*
 * Reads the same six values with the same keys as PersonaNode, but wraps its two optional children
 * as KindRef3 and LabelHolder19. Every getter reads the wrapped node afresh, building new wrappers
 * on each call and returning null for missing children.
 */
package app.messaging;

public final class PersonaRef extends BaseModel2 implements PersonaRefApi {
    @Override
    public KindRef3Api getPersonaVersion() {
        ElementNode child = node.getTypedChildNode("XFBGenAIPersonaVersion", 42196336);
        if (child != null) {
            return new KindRef3(child);
        }
        return null;
    }

    @Override
    public TypedInfo getOwner() {
        return GraphQlTree.typedInfoOf(node);
    }

    @Override
    public LabelHolder19Api getAvatarNode() {
        ElementNode child = node.getChildNode(-678441044);
        if (child != null) {
            return new LabelHolder19(child);
        }
        return null;
    }

    /**
     * The cast expects getEnumValue to return a PersonaType; the fallback passed is
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
     */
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

    public PersonaRef(ElementNode elementNode) {
        super(elementNode);
    }
}
