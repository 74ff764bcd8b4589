/*
 * Builds a size-36 action button whose background is an oval, left-to-right gradient of
 * BADGE_COLORS. The badge is sized and padded with packed values that DimensionUtils computes once
 * at class load. The label comes from a string resource, clicks go through an ActionDispatcher3
 * wrapping onClick, and an inactive badge is drawn at 0.4 alpha.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public abstract class GradientBadgeFactory {
    public static final int[] BADGE_COLORS;
    public static final long BADGE_SIZE;
    public static final long BADGE_OFFSET;

    static {
        int[] colors = new int[]{-1448453, -1, -1448453};
        BADGE_COLORS = colors;
        long size = DimensionUtils.packedBadgeSize();
        BADGE_SIZE = size;
        long offset = DimensionUtils.packedBadgeOffset();
        BADGE_OFFSET = offset;
    }

    public static final ButtonComponent5 createGradientBadge(ActionIcon icon, ComponentScope composeScope, MigColorScheme colorScheme, Function0 onClick, int labelResId, boolean isActive) {
        IconSize size = IconSize.SIZE_36;
        String label = StringResources2.getString(composeScope, labelResId);
        AlignmentDefaults textColor = AlignmentDefaults.BLACK;
        ColorKey2 backgroundKey = ColorKey2.TRANSPARENT;
        ActionDispatcher3 dispatcher = new ActionDispatcher3(onClick, 80);
        ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, dispatcher);

        ComponentModifier base = ComponentModifier.BASE;
        // Each helper wraps the previous modifier, giving in turn the size, the alpha, the
        // gradient background, then the BADGE_OFFSET padding.
        ComponentModifier withSize = UiFactory.applyLongPair(base, BADGE_SIZE);
        float alpha = isActive ? 1.0f : 0.4f;
        ComponentModifier withAlpha = ButtonHelper.withAlpha(withSize, alpha);

        // A new drawable is made on every call, so setting its shape never touches other badges.
        GradientDrawable gradientDrawable = new GradientDrawableFactory(GradientDrawable.Orientation.LEFT_RIGHT, BADGE_COLORS);
        // 1 is GradientDrawable.OVAL
        gradientDrawable.setShape(1);

        ComponentModifier withBackground = ButtonHelper.withBackground(gradientDrawable, withAlpha);
        ComponentModifier finalModifier = AnalyticsLoggerFactory.withPadding(withBackground, BADGE_OFFSET);

        HeaderFlag flag = HeaderFlag.DEFAULT;
        AlignmentDefaults primary = AlignmentDefaults.PRIMARY;

        // textColor fills both color slots. isActive is passed again, so the button sees the state
        // apart from the alpha.
        return new ButtonComponent5(icon, size, clickHandler, null, finalModifier, textColor, textColor, backgroundKey, primary, flag, null, colorScheme, label, isActive);
    }
}
