/*
 * Has the same shape as TextFormatAction: a story format enum read with the unset constant as its
 * fallback, plus optional action data wrapped as StoryTextFormat.
 */
package app.messaging;

public final class StoryTextAction extends BaseModel2 implements StoryTextActionModel {
    public StoryTextAction(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public StoryFormatEnum getFormat() {
        return (StoryFormatEnum) ModelRuntime.getEnumValue(3575610, StoryFormatEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public StoryTextFormatModel getActionData() {
        // The name and key match TextFormatAction.getActionData, so both types resolve their data
        // in the same way.
        ElementNode namedObjectNode = ModelRuntime.getNamedObjectNode("AvatarStoryTextFormatHomeActionData", -1043860184);
        if (namedObjectNode != null) {
            return new StoryTextFormat(namedObjectNode);
        }
        return null;
    }
}
