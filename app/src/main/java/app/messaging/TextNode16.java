/*
 * Reads a source string and a text-style enum from the same node on each call. The style getter
 * passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE with its key, so callers should allow for that constant.
 */
package app.messaging;

public final class TextNode16 extends BaseModel2 implements NameAndSource {
    public TextNode16(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getSource() {
        return this.treeReader.getStringField(-2060497896);
    }

    @Override
    public final TextStyleEnum getSourceInfo() {
        return (TextStyleEnum) this.treeReader.getEnumField(-364184247,
                TextStyleEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
