/*
 * Exposes caption text from ConfigHelpers.getConfigString and an edited flag from
 * MessagingUiHelpers.hasFlag, both given this model.
 */
package app.messaging;

public final class CaptionLeaf extends BaseModel2 implements CaptionView {

     @Override
     public String getText() {
        return ConfigHelpers.getConfigString(this);
    }

     @Override
     public boolean isEdited() {
        return MessagingUiHelpers.hasFlag(this);
    }


    public CaptionLeaf(ElementNode node) {
        super(node);
    }
}
