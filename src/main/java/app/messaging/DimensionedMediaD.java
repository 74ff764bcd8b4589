/*
 * Makes the same URI, height and width reads as DimensionedMedia, typed as DimensionedSource.
 * SizeHolderB.getDimensions creates it from the media tree.
 */
package app.messaging;

public final class DimensionedMediaD extends BaseModel2 implements DimensionedSource {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public DimensionedMediaD(ElementNode node) {
        super(node);
    }
}
