/*
 * Node view that mixes delegated reads with one direct check. Description and active state come
 * from helper classes, while hasThumbnail only tests whether a field is set.
 */
package app.messaging;

public final class AttachmentNodeModel extends BaseModel2 implements AttachmentNode9 {

    public AttachmentNodeModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getDescription() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isActive() {
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public boolean hasThumbnail() {
        return ModelRuntime.hasFieldValue(-1575811850);
    }

}
