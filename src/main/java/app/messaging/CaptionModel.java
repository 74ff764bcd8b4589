/*
 * Reads a title, a PlatformEnumValue kind and a caption for one entry.
 */
package app.messaging;

public final class CaptionModel extends BaseModel2 implements Caption {

    @Override
    public String getTitle() {
        return tree.getStringField(951530617);
    }

    @Override
    public PlatformEnumValue getKind() {
        // LinkModel3 and TypedEntryModel read this same field id as a string rather than an enum.
        return (PlatformEnumValue) tree.getEnumField(3575610, PlatformEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCaption() {
        // The caption comes from MessengerUtils.getLastName, which is given this whole model.
        return MessengerUtils.getLastName(this);
    }

    public CaptionModel(ElementNode node) {
        super(node);
    }
}
