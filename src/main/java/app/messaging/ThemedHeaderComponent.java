/*
 * Draws a themed header whose colours follow blendFraction. The content, secondary and background
 * colours are each derived from the scheme by that fraction. render computes these colours,
 * remembers two drawables keyed on the content colour, then lays out a 64dp row of three parts.
 * The row holds an empty side slot, a centred stack of the two images, and a close button in a
 * matching side slot. The whole header sits in a root box painted with the blended background
 * colour.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ThemedHeaderComponent extends BaseComponent {
    public final MigColorScheme colorScheme;

    /**
     * May be null; the close button is then still drawn, but with no action.
     */
    public final Function0 onCloseClick;

    /**
     * Drives both colour blends and the background alpha, so one value moves the whole header's
     * colouring together.
     */
    public final float blendFraction;

    public ThemedHeaderComponent(MigColorScheme colorScheme, Function0 onCloseClick, float blendFraction) {
        Preconditions2.checkColorSchemeNotNull(colorScheme);

        super();
        this.blendFraction = blendFraction;
        this.colorScheme = colorScheme;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullParameter(context, 0);

        MigColorScheme colorscheme = this.colorScheme;

        int whiteColor = colorscheme.Eps(TextColor.WHITE);
        int colorA = colorscheme.Eps(TextColor.PRIMARY);
        int contentColor = ColorHelper.blendColor(blendFraction, whiteColor, colorA);
        // Both ends of each colour range take the same blended colour, and the two ranges reach
        // the close button as its title and subtitle tokens.
        ColorRange titleTokens = new ColorRange(contentColor, contentColor);
        int secondaryColor = ColorHelper.blendColor(blendFraction, colorscheme.Eps(TextColor.BLACK), colorscheme.Eps(ColorRole.WASH));
        ColorRange subtitleTokens = new ColorRange(secondaryColor, secondaryColor);
        // The alpha is blendFraction scaled to 255 and truncated. For example, 0.5F gives (int)
        // 127.5 = 127, 0.0F leaves the surface fully transparent and 1.0F gives an opaque 255.
        int backgroundColor = ColorHelper.withAlpha(colorscheme.Eps(ColorRole.SURFACE), (int) (blendFraction * 255.0F));

        // both drawables are remembered per content colour
        context.startGroup(-786419182, 0);
        Integer colorKey = contentColor;
        Drawable icon;
        try {
            icon = SpacingFactory.rememberDrawable(context, new SwitchLambda2(context, contentColor, 24), new Object[]{colorKey});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        // A null drawable from either remember call fails its check before any layout is built.
        Preconditions2.checkNotNullResult(icon);
        context.startGroup(-786419181, 0);
        Drawable star;
        try {
            star = AnalyticsLoggerFactory.rememberDrawable(context, new SwitchLambda2(context, contentColor, 25), new Object[]{colorKey});
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        Preconditions2.checkNotNullResult(star);

        BaseStyle style0 = ComponentBox.EMPTY;

        ComponentBox rootStyle = BackgroundBuilder.backgroundColor(style0, backgroundColor);
        ArrayList rootChildren = CollectionUtils2.newArrayList();
        ComponentBox actionsContainerStyle = BoundsReader.flex(style0, null, null, UiHelpers.noShrink(), null);
        ArrayList actionsContainerChildren = CollectionUtils2.newArrayList();
        ComponentBox infoContainerStyle = AnalyticsLogger.paddingOf(LayoutFactory.heightDp(style0, 64), SizeEnum.MEDIUM);
        ArrayList infoContainerChildren = CollectionUtils2.newArrayList();
        Float grow = ProviderFactory.fullWeight();
        long sideWidth = Clock4.smallSpacing();
        // The empty thumbnail slot and the close slot share the same basis (smallSpacing) and the
        // same grow weight, so the image stack sits between two slots sized alike.
        ComponentBox thumbnailStyle = BoundsReader.flex(
                style0,
                Dimension2.of(sideWidth),
                grow,
                null,
                null
        );
        ArrayList thumbnailChildren = CollectionUtils2.newArrayList();

        infoContainerChildren.add(
                new ComponentResult(
                        thumbnailStyle, null, null, null, null, null, null, null,
                        thumbnailChildren,
                        false
                )
        );

        Dimension2 stackSpacing = AnalyticsLoggerFactory.stackSpacing();
        ArrayList imageChildren = CollectionUtils2.newArrayList();
        long iconSize = Clock4.iconSize();
        UiImage.addImage(icon, LayoutFactory.heightOf(style0, iconSize), imageChildren);
        // The star gets a top margin of iconOffset and the same height as the icon, and
        // stackSpacing separates the two images in their column.
        UiImage.addImage(star, BoxUtils.height(BoxUtils.marginTop(style0, Clock4.iconOffset()), iconSize), imageChildren);
        infoContainerChildren.add(
                new ColumnComponent(
                        style0,
                        stackSpacing,
                        null, null, null,
                        Alignment3.CENTER,
                        null, null, null,
                        imageChildren,
                        false
                )
        );

        ButtonActionSpec onCloseAction = null;
        ComponentBox onCloseActionStyle = BoundsReader.flex(
                style0,
                Dimension2.of(sideWidth),
                grow,
                null,
                null
        );
        ArrayList onCloseActionChildren = CollectionUtils2.newArrayList();
        String closeLabel = StringResolver.getString(context, 2132029995);
        Function0 onCloseClick = this.onCloseClick;
        if (onCloseClick != null) {
            onCloseAction = new ButtonActionSpec(null, null, new FunctionAction(onCloseClick, 66));
        }

        onCloseActionChildren.add(
                new ButtonComponent5(
                        IconType.CROSS,
                        IconSize.SIZE_32,
                        onCloseAction,
                        null, null,
                        titleTokens,
                        null,
                        subtitleTokens,
                        ColorRole.PRIMARY,
                        ActionSheetFlag.DEFAULT,
                        null,
                        colorscheme,
                        closeLabel,
                        true
                )
        );
        // FLEX_END alignment pushes the close button to the far edge of its side slot.
        infoContainerChildren.add(
                new ComponentResult(
                        onCloseActionStyle,
                        null,
                        null,
                        null,
                        Alignment3.FLEX_END,
                        null,
                        null,
                        null,
                        onCloseActionChildren,
                        false
                )
        );

        actionsContainerChildren.add(
                new ColumnComponent(
                        infoContainerStyle,
                        null,
                        null,
                        null,
                        null,
                        Alignment3.CENTER,
                        null,
                        null,
                        null,
                        infoContainerChildren,
                        false
                )
        );
        rootChildren.add(
                new ComponentResult(
                        actionsContainerStyle,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        actionsContainerChildren,
                        false
                )
        );

        // The root carries the blended background colour behind its single actions container.
        return new ComponentResult(
                rootStyle,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                rootChildren,
                false
        );
    }
}
