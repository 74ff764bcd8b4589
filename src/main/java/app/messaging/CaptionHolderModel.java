/*
 * getCaption finds its child through MessagingUiHelpers.getUserNode on the model itself, not by a
 * key, and wraps it as SettingsHolderModel or returns null.
 */
package app.messaging;

public final class CaptionHolderModel extends BaseModel2 implements CaptionHolder {
    public CaptionHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public SettingsHolder9 getCaption() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new SettingsHolderModel(userNode);
        }
        return null;
    }
}
