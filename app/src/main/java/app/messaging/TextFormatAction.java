/*
 * Models a story action as a format enum plus an optional action-data node.
 */
package app.messaging;

public final class TextFormatAction extends BaseModel2 implements TextFormatActionModel {
    public TextFormatAction(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public StoryFormatEnum getFormat() {
        // The unset constant is passed as the fallback argument, and the generic enum read is cast
        // to StoryFormatEnum.
        return (StoryFormatEnum) ModelRuntime.getEnumValue(3575610, StoryFormatEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public StoryTextFormatModel getActionData() {
        // Returns null when the named node is absent, and otherwise a new StoryTextFormat on each
        // call.
        ElementNode namedObjectNode = ModelRuntime.getNamedObjectNode("AvatarStoryTextFormatHomeActionData", -1043860184);
        if (namedObjectNode != null) {
            return new StoryTextFormat(namedObjectNode);
        }
        return null;
    }
}
