/*
 * Exposes a node's kind as a NamedTypeKindEnum, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
 * getEnumValue, and its name through getNameValue.
 */
package app.messaging;

public final class NamedTypeNode extends GraphQlTree implements NamedType {
    public NamedTypeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedTypeKindEnum getType() {
        return (NamedTypeKindEnum) getEnumValue(NamedTypeKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
