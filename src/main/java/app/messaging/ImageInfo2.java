/*
 * Wraps an element as an ImageVariant2. It reads an enum, a string and a count from keyed fields,
 * and the name, height and width through shared helpers.
 */
package app.messaging;

public final class ImageInfo2 extends BaseModel2
    implements ImageVariant2 {

    @Override
    public SourceRefAK getSourceAK() {
        // Passes SourceRefAK.UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key and casts the
        // result to SourceRefAK.
        return (SourceRefAK)tree.getEnumValue(-380219146, SourceRefAK.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText27() {
        return tree.getString(-196041627);
    }

    @Override
    public int getCount9() {
        return tree.getInt(-1796325715);
    }

    @Override
    public String getDisplayName6() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public ImageInfo2(ElementNode element) {
        super(element);
    }
}
