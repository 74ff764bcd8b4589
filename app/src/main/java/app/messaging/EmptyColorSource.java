/*
 * A stateless StyleProvider whose lookups all fall through to null. Callers that receive it get
 * only ThemeVariant.DEFAULT from getDefaultColors and must handle null for every key.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Every lookup returns null regardless of key, mapToColorData included; only getDefaultColors gives a
 * value.
 */
public final class EmptyColorSource implements StyleProvider {
    public static final EmptyColorSource INSTANCE = new EmptyColorSource(0);

    /**
     * Both constructors have empty bodies and the class has no fields, so any instance behaves
     * like INSTANCE.
     */
    public EmptyColorSource() {}

    public EmptyColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) { return null; }
    @Override public TextStyle3 mapToRange(TypographyKey k) { return null; }
    @Override public BorderStyle mapToShape(BorderKey k) { return null; }
    @Override public Float mapToFloatRange(SpacingKey k) { return null; }
    @Override public Float mapToFloat(SizeKey k) { return null; }
    @Override public Integer mapToColorIndex(CornerRadiusKey k) { return null; }
    @Override public ShadowSpec mapToGradient(ShadowKey k) { return null; }
    @Override public Integer mapToInteger(AnimationKey k) { return null; }
}
