/*
 * Renders an overlay aligned to the end of both axes. When showPrompt is true, it holds a rounded
 * prompt with a text and a dismiss button. A state holder is created first, inside a context
 * section. The text reads its title from that holder, and the dismiss callback receives it, so
 * both work on the same state. When showPrompt is false, the outer section has no children.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class OverlayPromptSection extends BaseComponent {
    public SchemeText loader;
    public MigColorScheme colorScheme;
    public boolean showPrompt;

    @Override
    public Component render(ComponentContext4 ctx) {
        Preconditions2.checkArg(ctx, 0);
        ctx.beginSection(-2095323841, 0);
        MutableStateHolder2 promise;
        try {
            // The holder is created on every render, even when showPrompt is false. A failure ends
            // the section before rethrowing.
            promise = DefaultValueSupplier.createPromiseWithContext(ctx, 2);
        } catch (Throwable e) {
            ctx.endSection();
            throw e;
        }

        Alignment2 crossAlign = Alignment2.FLEX_END;
        Alignment3 mainAlign = Alignment3.FLEX_END;

        Modifier modifier = UiFactory.applyScaledMargin(Modifier.Companion, 100f);

        ArrayList<Component> children = CollectionUtils2.newArrayList();
        if (showPrompt) {
            // The last spacing is the integer resource as a dimension, scaled by 1/2.1, which is
            // about 0.476. For example, 210 would become 100.
            Modifier promptModifier = ModifierFactory2.withSpacing4(
                    ModifierFactory2.withSize(Modifier.Companion, 100f),
                    SpacingFactory.getSpacing(ctx),
                    SpacingFactory.getSpacing(ctx),
                    Dimension2.fromLong(Dimension2.ofRatio(
                            1f / 2.1f,
                            Dimension2.fromString(StringResources2.getInt(ctx, 2132410384), 3))));
            ArrayList<Component> promptChildren = CollectionUtils2.newArrayList();
            Context context = ctx.componentContext.androidContext;
            // The radius is 35 converted to pixels, so the rounded corners follow screen density.
            float radius = DimensionConverter.toPixels(context, 35f);
            Modifier backgroundModifier = SpacingFactory.applyBackground(
                    ButtonHelper.build(
                            new GradientFactory2(radius, colorScheme.CkZ()),
                            Modifier.Companion),
                    SpacingFactory.getDefaultColorSpacing(), DimensionUtils.getContentPadding());

            ArrayList<Component> necklaceChildren = CollectionUtils2.newArrayList();
            // The text shows the holder's title in the "roboto" family with style 0, which is
            // Typeface.NORMAL. It truncates at the start.
            necklaceChildren.add(TimestampText.create(Typeface.create("roboto", 0), TextUtils.TruncateAt.START,
                    null, null, ctx,
                    ModifierFactory2.withSize(Modifier.Companion, 70f),
                    TextAlignment.CENTER, null, null, null,
                    DrawableFactory.getTitle(promise), null, null, 0.8f, 0f,
                    UiFactory.resolveLayoutSize(ColorKey.ALWAYS_WHITE, ctx.componentContext),
                    0, 1, 0, -1098800, 127, DimensionUtils.getXSmall(32.5f),
                    false, false, false));
            DismissButton dismissButton = new DismissButton();
            // The callback receives the same holder the text reads, plus this component.
            dismissButton.callback = new UnifiedCallback(promise, this, 23);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            necklaceChildren.add(dismissButton);

            // The text and the dismiss button sit in a centered section on the rounded gradient
            // background.
            promptChildren.add(new Section(backgroundModifier,
                    null, null, null, Alignment3.CENTER, null, null, null, necklaceChildren, false));

            children.add(new Section(promptModifier, null, null, null, null, Alignment2.SPACE_EVENLY,
                    null, null, promptChildren, false));
        }

        // The outer section uses FLEX_END on both axes, which places the prompt at the end corner.
        return UiFactory.createSectionComponent(modifier, mainAlign, crossAlign, children);
    }
}
