/*
 * Text item view. An optional node field is wrapped as a SubtitleItem2 and the text is a string
 * field. The tags are an immutable string list read by numeric key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextItem3 extends BaseModel2 implements TextItemApi {
    @Override
    public SubtitleItemApi getSubtitleItem() {
        ElementNode subtitleItemNode = ModelRuntime.getNodeField(92645877);
        if (subtitleItemNode != null) {
            return new SubtitleItem2(subtitleItemNode);
        }
        return null;
    }

    @Override
    public String getText() {
        return ModelRuntime.getStringField(-1429046782);
    }

    @Override
    public ImmutableList getTags() {
        return ModelRuntime.getStringList(-1350777167);
    }

    public TextItem3(ElementNode node) {
        super(node);
    }
}
