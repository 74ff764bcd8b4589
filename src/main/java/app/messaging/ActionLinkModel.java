/*
 * Action link view that reads description and active state through the same helpers that
 * AttachmentNodeModel uses.
 */
package app.messaging;

public final class ActionLinkModel extends BaseModel2 implements ActionLink3 {

    public ActionLinkModel(ElementNode ModelRuntime) {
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

}
