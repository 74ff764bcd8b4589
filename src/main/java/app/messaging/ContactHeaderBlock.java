/*
 * Builds a padded header column with several parts in order. First comes a top row with a labeled
 * icon that runs onClick and a second icon, then a fixed-size image, a headline title and smaller
 * body text. All colors come from the theme color set of checkoutContext, so that field must be
 * set before render. Children are collected into component lists, and appendTo receives the last
 * child with its list. Its result is what the enclosing container gets.
 */
package app.messaging;

import android.content.Context;

import com.facebook.orca.sheul.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContactHeaderBlock extends BaseComponent {
    public AutofillService2 checkoutContext;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        FlexBoxStyleFactory2 align = DrawableFactory.createAlignment(c, 0);
        BaseStyle box = ComponentBox.EMPTY;
        // The root size uses icon, default and large spacing values from SpacingFactory.
        ComponentBox rootStyle = BoxUtils.setSize(box, SpacingFactory.getIcon(), SpacingFactory.getDefault(),
                SpacingFactory.getLarge());
        ComponentList children = DrawableFactory.newComponentList();
        // SPACE_BETWEEN spreads the labeled icon and the plain icon to opposite ends of the
        // full-width row.
        Alignment2 justify = Alignment2.SPACE_BETWEEN;
        ComponentBox headerStyle = BoxUtils.fillWidth(box);
        ComponentList headerChildren = DrawableFactory.newComponentList();
        AutofillService2 context = checkoutContext;
        ComponentContext2 componentContext = c.componentContext;
        ThemeColorSet colors = context.themeColors;
        // 28 dp is used for both the width and the height of each header icon, so both icons are
        // square.
        long buttonSize = ResourcesUtil.fromDp(28);
        ThemeColor primaryText = ThemeColor.PRIMARY_TEXT;
        Integer labelColor = ThemeColorSet.resolve(colors, primaryText);
        Function0 clickAction = onClick;
        // Only this first icon carries the click action. The second icon below is created without
        // one.
        headerChildren.add(IconComponentFactory.createLabeledIcon(context, componentContext,
                StringResources2.getString(c, R.string.string_0x7f14012b), labelColor, clickAction, 2132476384,
                buttonSize, buttonSize));
        List headerList = DrawableFactory.appendTo(IconComponentFactory.createIcon(context, componentContext,
                ThemeColorSet.resolve(colors, primaryText), 2132476556, buttonSize, buttonSize), headerChildren);
        children.add(new ColumnComponentCompanion(headerStyle, null, null, null, null, align, justify, null, null,
                headerList, false));
        // The image is fixed at 190 dp wide by 220 dp high, with margins from imageMargin and
        // extra-small spacing.
        children.add(DrawableFactory2.createImage(StringResources2.getDrawable(c, 2132542596),
                BoxUtils.margins(UiFactory.heightDip(ViewHelpers.widthDip(box, 190), 220),
                        Dimension2.of(ResourcesUtil.imageMargin()), SpacingFactory.getExtraSmall())));
        String title = StringResources2.getString(c, R.string.string_0x7f14012e);
        long titleTextSize = ResourcesUtil.largeTextSize();
        int titleColor = ThemeColorSet.resolve(colors, primaryText);
        Context androidContext = componentContext.androidContext;
        // The title uses HEADLINE3_EMPHASIZED, the large text size, primary text color and a
        // medium top margin. The body below uses BODY3, the small size, secondary color and a
        // small top margin.
        children.add(TimestampText.createWithStyle(DeltaCalculator.createTextStyle(androidContext,
                BindingMarker.from(componentContext), FontStyleSpec.HEADLINE3_EMPHASIZED), c,
                BoxUtils.marginTop(box, SpacingFactory.getMedium()), title, titleColor, titleTextSize));
        String body = StringResources2.getString(c, R.string.string_0x7f14012d);
        long bodyTextSize = ResourcesUtil.smallTextSize();
        int bodyColor = ThemeColorSet.resolve(colors, ThemeColor.SECONDARY_TEXT);
        List childList = DrawableFactory.appendTo(TimestampText.createWithStyle(ListUtils.buildTextStyle(androidContext,
                BindingMarker.from(componentContext), FontStyleSpec.BODY3), c,
                BoxUtils.marginTop(box, SpacingFactory.getSmall()), body, bodyColor, bodyTextSize), children);
        // The root shares its alignment with the header row so the children line up along the same
        // cross axis.
        return new Section(rootStyle, null, null, null, align, null, null, null, childList, false);
    }
}
