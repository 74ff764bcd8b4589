/*
 * Link view whose title comes from MessengerUtils.getDisplayName applied to this model.
 */
package app.messaging;

public final class StoryLinkModel extends BaseModel2 implements TextHolderL {

    public StoryLinkModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getTitle() {
        return MessengerUtils.getDisplayName(this);
    }

}
