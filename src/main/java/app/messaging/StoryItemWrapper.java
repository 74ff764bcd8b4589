/*
 * Describes one story item: a type string, an enabled flag, id and name through
 * ContinuationHelper, and a nested child list wrapped as StoryItemListWrapper when present.
 */
package app.messaging;

public final class StoryItemWrapper extends BaseModel2 implements StoryItemProvider {
    @Override
    public final String getTypeName() {
        // Reads the same field id that ActionObjectPayloadWrapper.getStyle decodes as an enum, but
        // here as a plain string.
        return model.getStringField(50511102);
    }

    public StoryItemWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final boolean isEnabled() {
        return model.getBooleanField(47100908);
    }

    @Override
    public final StoryItemListProvider getStoryItems() {
        ElementNode childNodeById = model.getChildNodeById(-1185250696);
        return childNodeById != null ? new StoryItemListWrapper(childNodeById) : null;
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameString(this);
    }
}
