package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Supplies nothing: every lookup returns null for any key, and the variant is DEFAULT. With no
 * state, any instance is interchangeable with INSTANCE.
 */
public final class EmptyStyleSource implements StyleProvider {
    public static final EmptyStyleSource INSTANCE = new EmptyStyleSource(0);

    public EmptyStyleSource() {}

    @Override
    public TextStyle3 getBorder(TypographyKey key) {
        return null;
    }

    @Override
    public Float getScale(SpacingKey key) {
        return null;
    }

    @Override
    public Float getOpacity(SizeKey key) {
        return null;
    }

    @Override
    public Integer getOffset(AnimationKey key) {
        return null;
    }

    @Override
    public Integer getDimension(CornerRadiusKey key) {
        return null;
    }

    @Override
    public ColorData getColorData(BackgroundType key) {
        return null;
    }

    @Override
    public BorderStyle getGradient(BorderKey key) {
        return null;
    }

    @Override
    public ShadowSpec getShadow(ShadowKey key) {
        return null;
    }

    @Override
    public ThemeVariant getVariant() {
        return ThemeVariant.DEFAULT;
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public EmptyStyleSource(int i) {}
}
