/*
 * Renders a clickable banner with a logo and one line of title text, or returns no component when
 * the hide setting is on. Two context sections surround the deferred logo load and the creation of
 * the gradient background. Each catch ends its section before rethrowing. The gradient gets the
 * elevation color and the context scale, both as factory inputs and as its dependency array. The
 * final column's modifier combines the background, the margins, a content description and the
 * dispatcher for this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MetaAiBanner extends BaseComponent {
    public FbUserSession session;
    public MediaItem mediaItem;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 ctx) {
        // This check runs before the argument check, so when the banner is hidden no section is
        // opened and nothing is loaded.
        if (Settings.hideMetaAi()) {
            return null;
        }

        Preconditions2.checkArg(ctx, 0);
        ctx.beginSection(2106311799, 0);
        Drawable logo;
        try {
            // The session is the only dependency passed for the deferred logo load.
            logo = TaskDispatcher2.loadDrawableDeferred(ctx, this, new Object[]{session}, 105);
        } catch (Throwable e) {
            ctx.endSection();
            throw e;
        }

        MigColorScheme scheme = colorScheme;
        int surfaceColor = scheme.getElevationColor();
        // The scale is read from the component context and feeds both the gradient factory and the
        // dependency array.
        float scale = AnimationFinisher.getScale(ctx.componentContext);
        ctx.beginSection(2106311800, 0);
        GradientDrawable background;
        try {
            Object[] dependencies = {surfaceColor, scale};
            background = ComponentFactory2.createGradientDrawable(ctx,
                    new GradientFactory(scale, surfaceColor, 13),
                    dependencies);
        } catch (Throwable e) {
            ctx.endSection();
            throw e;
        }

        Alignment3 mainAlign = Alignment3.CENTER;
        Modifier bannerModifier = ButtonHelper.build(background,
                BoundsReader.withBounds(BoundsReader.withAlignment(Modifier.Companion, mainAlign),
                        null, null, 0f, null));
        long large = SpacingFactory.getLarge();
        long medium = SpacingFactory.getMedium();
        long small = SpacingFactory.getSmallSpacing();
        // Margins from the small, large and medium spacings are applied before the size is fixed.
        Modifier modifier = DrawableFactory.fixSize(
                ModifierFactory2.withMargins(bannerModifier,
                        Dimension2.of(small),
                        Dimension2.of(large),
                        Dimension2.of(medium)));

        FontRegistry cc = ctx.componentContext.fontRegistry;
        // The content description and the click are added outside the sized, margined modifier, so
        // the whole banner is the tap target.
        Modifier clickable = ActionDispatcher3.wrap(
                BoundsWrapper.contentDescription(modifier, cc.getString(2132036500)), this, 133);

        ArrayList<Component> children = CollectionUtils2.newArrayList();
        // The logo comes first, with start size, small spacing and center alignment.
        ViewHelpers.addDrawableItem(logo,
                BoundsReader.withAlignment(
                        SpacingFactory.applyIntSpacing(
                                UiFactory.applyLongPair(Modifier.Companion,
                                        DimensionUtils.getStart()),
                                small),
                        mainAlign),
                children);

        // Unlike the other texts in this package, this one passes 1 where they pass
        // Integer.MAX_VALUE, together with end truncation.
        children.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null,
                BoundsReader.withAlignment(Modifier.Companion, mainAlign),
                null, VerticalAlignment.TOP, TextColor.PRIMARY, null,
                TextStyle2.TITLE_2, colorScheme, null, null,
                cc.getString(2132036499),
                null, null, 1f, 0f, Float.MAX_VALUE, 1, 0, -1,
                true, false, true, false, false, false, false));

        return new ColumnComponent(clickable, null, null, null, null, mainAlign, null, null, null,
                children, false);
    }
}
