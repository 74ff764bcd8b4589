/*
 * Computes elevation-dependent surface colours and builds the shadow, background and clip
 * modifiers for a shaped surface. It also passes accumulated tonal elevation down through a static
 * composition local. elevationBackground reads the elevation provided by enclosing calls, adds its
 * own, and provides the sum together with a content colour to ElevationBackgroundContent.
 * elevatedColor tints only the palette's base colour, and only while the overlay local reads true.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class SurfaceElevation {
    /**
     * Holds the elevation sum seen by nested content; it is read as a DpValue and compared with
     * structural equality.
     */
    public static final ProvidableLocal localElevation;

    static {
        DefaultValueLambda defaultValue = DefaultValueLambda.of(10);
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        localElevation = new StaticProvidableLocal(policy, defaultValue);
    }

    public static final long elevatedColor(Composer $composer, float elevation, long color) {
        ColorPalette scopedStore = ColorPalettes.current($composer);
        ProvidableLocal elevationLocal = ElevationDefaults.elevationLazy;
        boolean overlayEnabled = LocalReaders.readBoolean((Composer) $composer, elevationLocal);
        long baseColor = scopedStore.baseColor;
        long primaryColor = ColorUtil.primary;
        // Any colour other than the palette's base colour, or an overlay that reads false, returns
        // color unchanged.
        if (color == baseColor && overlayEnabled) {
            // Elevation 0 returns baseColor directly; the formula below would still give alpha
            // 0.02 for it. For elevation 1, the formula gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051 alpha
            // on the palette primary, which is passed with baseColor to ColorKt.A03.
            if (DpValue.areEqual(elevation, 0.0F)) {
                return baseColor;
            }
            // Overlay alpha grows logarithmically with the elevation
            return ColorKt.A03(ColorUtil.withAlpha(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, scopedStore.primary), baseColor);
        }
        return color;
    }

    public static final Modifier elevationShadow(Modifier $this$paintShadowIfChanged, FrameBinder frameBinder, float alpha, long color) {
        Modifier shadow = Modifier.Companion;
        Modifier extra = shadow;
        // alpha is used as the shadow elevation; zero or a negative value adds no shadow and
        // leaves shadow as the empty modifier.
        if (alpha > 0.0F) {
            long transformOrigin = TransformOrigins.center;
            long shadowColor = ShadowDefaults.color;
            ShadowModifier shadowModifier = new ShadowModifier();
            shadow = shadowModifier;
            shadowModifier.scaleX = 1.0F;
            shadowModifier.scaleY = 1.0F;
            shadowModifier.alpha = 1.0F;
            shadowModifier.shadowElevation = alpha;
            shadowModifier.rotation = 0.0F;
            shadowModifier.cameraDistance = 8.0F;
            shadowModifier.transformOrigin = transformOrigin;
            shadowModifier.shape = frameBinder;
            shadowModifier.clip = false;
            shadowModifier.ambientShadowColor = shadowColor;
            shadowModifier.spotShadowColor = shadowColor;
            shadowModifier.compositingStrategy = 3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The shadow is placed before the shaped background, and the result is clipped to the same
        // shape.
        return ClipModifiers.clip(BackgroundModifiers.backgroundWithShape($this$paintShadowIfChanged.then(shadow).then(extra), frameBinder, color), frameBinder);
    }

    public static final void elevationBackground(Composer $composer, Modifier $this$elevationBackground, FrameBinder shape, ComposableBlock content, float alpha, float elevation, int mask0, long tintColor, long contentColor) {
        // mask0 bits 0x8, 0x10 and 0x20 mark the content colour, tonal elevation and shadow
        // elevation as defaulted; a defaulted content colour is derived from tintColor.
        long resolvedContentColor = (mask0 & 8) != 0 ? ElevationDefaults.resolveElevationColor($composer, tintColor) : contentColor;
        float tonalElevation = (mask0 & 0x10) != 0 ? 0.0F : alpha;
        float shadowElevation = (mask0 & 0x20) != 0 ? 0.0F : elevation;
        ProvidableLocal elevationLocal = localElevation;
        // Nested surfaces accumulate the tonal elevation of their parents
        float elevation3 = ((DpValue) ComposerHelpers.currentValue(elevationLocal, $composer)).value + tonalElevation;
        // For example, an enclosing value of 2 and a tonal elevation of 3 provide 5 to the
        // content, and any nested elevationBackground call adds to 5.
        ProvidedLocal[] providedValues = LayoutHelpers.providedValues(elevationLocal, LocalProviders.providesColor(ContentColorLocals.contentColor, resolvedContentColor), DpValue.box(elevation3));
        ComposerSupport.provideLocals($composer, new ElevationBackgroundContent($this$elevationBackground, shape, content, elevation3, shadowElevation, tintColor), providedValues, -70914509);
    }
}
