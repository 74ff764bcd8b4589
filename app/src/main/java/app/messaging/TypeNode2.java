/*
 * Reads a type's EnumSentinels kind together with its name and label strings. The enum result is
 * cast back from the base accessor, which is passed the fallback constant.
 */
package app.messaging;

public final class TypeNode2 extends GraphQLTreeNode implements OwnerHolder3 {
    public TypeNode2(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public EnumSentinels getKind() {
        return (EnumSentinels) getCachedEnum(1852195030,
                EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTypeName() {
        return getCachedNullableString(-1650554971);
    }

    @Override
    public String getTypeLabel() {
        return getCachedNullableString(233346800);
    }
}
