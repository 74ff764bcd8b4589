/*
 * Reads one enum for StyleHolder5. It passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE with the lookup and
 * casts the result to GraphQLEnum.
 */
package app.messaging;

public final class StyleTypeHolder extends BaseModel2 implements StyleTypeSource {
    @Override
    public GraphQLEnum getStyleType() {
        return (GraphQLEnum) tree.getEnumField(-431394716, GraphQLEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public StyleTypeHolder(ElementNode node) {
        super(node);
    }
}
