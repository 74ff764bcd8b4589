/*
 * Pairs a keyed text with a KindEnum4 action; the action key is the one
 * NamedEntityNode.getEntityEnum also reads, and LargeNode lists one of these per element.
 */
package app.messaging;

public final class EnumNode extends BaseModel2 implements TextActionHolder2 {
    @Override
    public final String getText() {
        return ModelRuntime.getString(-1937629992);
    }

    @Override
    public final KindEnum4 getTextAction() {
        return (KindEnum4) ModelRuntime.getEnum(3530071, KindEnum4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public EnumNode(ElementNode elementNode) {
        super(elementNode);
    }
}
