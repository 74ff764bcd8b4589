/*
 * Text block view with an optional range child found via AlertBuilderFactory.getChildTree, kind
 * and style string fields, and text from MessengerUtils.getDisplayName. getTextStyle reads the
 * same field id as TextModel3.getTextStyle.
 */
package app.messaging;

public final class TextBlockModel extends BaseModel2 implements TextBlock3 {

    public TextBlockModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public RangeOffset getTextRange() {
        ElementNode tree = AlertBuilderFactory.getChildTree(this);
        if (tree == null) return null;
        return new RangeOffsetModel(tree);
    }

    @Override
    public String getTextKind() {
        return ModelRuntime.getStringField(757349712);
    }

    @Override
    public String getTextStyle() {
        return ModelRuntime.getStringField(-1698410561);
    }

    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

}
