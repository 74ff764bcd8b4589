/*
 * Builds a summary row from the model. The row has a square image on the start side, then a text
 * column with the title and an optional verified badge, an optional subtitle and a count line, and
 * an optional trailing chevron. The count line's wording depends on two things: whether the model
 * is highlighted and whether the count is large enough to abbreviate, which gives four string
 * choices. The row is wrapped in a style that caps the primary, secondary and metadata text at
 * one, three and two lines, plus a throttled click handler.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DetailedSummaryComponent extends BaseComponent {
    public DetailedSummaryModel model;
    public Function1 onItemClick;
    public boolean showFooter;

    @Override
    public Component render(ComponentContext4 componentContext) {
        // These three limits go into DetailedSummaryStyle in primary, secondary and metadata
        // order.
        Integer primaryTextMaxLines = IntConstants.ONE;
        Integer secondaryTextMaxLines = IntConstants.THREE;
        Integer metadataTextMaxLines = IntConstants.TWO;

        DetailedSummaryStyle detailedSummaryStyle = new DetailedSummaryStyle(primaryTextMaxLines,
                                    secondaryTextMaxLines, metadataTextMaxLines);

        DetailedSummaryModel model = this.model;
        boolean showFooter = this.showFooter;

        // This base modifier is the starting point for almost every child below, so changing it
        // affects the image, the texts, the badge and the chevron.
        BaseStyle baseStyle = DrawableFactory.defaultModifier(model, 1);
        Modifier baseComponentStyle = ModifierFactory2.fillWidth(baseStyle);
        long largeSpacing = SpacingFactory.getLargeSpacing();
        Dimension2 horizontalPadding = Dimension2.of(largeSpacing);
        long smallSpacing = SpacingFactory.getSmallSpacing();
        // The row is padded with large spacing horizontally and small spacing vertically.
        Modifier yp = ModifierFactory2.withPadding(baseComponentStyle, horizontalPadding, Dimension2.of(smallSpacing));

        Alignment3 dl5 = Alignment3.CENTER;

        ArrayList backgroundList = CollectionFactory.newArrayList();

        ImageSource imageSource = ImageSourceFactory2.create(model.image, null);

        Modifier yp2 = AnimationFinisher.withSquareSize(baseStyle, 64);

        // The same zero height value is reused for both the image and the chevron size modifiers.
        Float height = ThreadViewHelper.zeroFloat();
        Modifier yp3 = BoundsReader.withSizes(yp2, null, null, height, null);
        // Adding the image returns a value that is passed as two of the text column's size
        // arguments.
        Float width = BasicRichFloat.addImage(new ImageComponent(imageSource, yp3, null, null, null), backgroundList);

        // The text column starts medium spacing after the image.
        Modifier space = SpacingFactory.withStartPadding(BoundsReader.withSizes(baseStyle, null, width, width, null), SpacingFactory.getMediumSpacing());

        ArrayList list2 = CollectionFactory.newArrayList();

        Modifier yp5 = ModifierFactory2.fillWidth(baseStyle);

        ArrayList textComponentList2 = CollectionFactory.newArrayList();
        String title = model.title;
        ContentAlignment titleAlignment = ContentAlignment.HEADLINE;
        ColorToken primaryColor = ColorToken.PRIMARY_TEXT;
        long defaultFontSize = DimensionUtils.fontSizeBody();
        TextStyle titleStyle = TextStyle.of(defaultFontSize);
        TextAlignment textDirection = TextAlignment.TEXT_START;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        textComponentList2.add(new TextComponent2(null, baseStyle, textDirection, null, verticalAlignment, primaryColor,
                titleAlignment, titleStyle, title, null, null, null, null, 1, 0, 0, false, false, false, false));

        // The badge appears only for verified models. It is sized to the small icon size, with a
        // small start margin, and tinted with the accent color.
        if (model.verified) {
            ColorRequest badge = ColorRequest.BADGE;
            ViewHelpers.addIndexedItem(BasicRichFloat.withStartMargin(UiFactory.withSize(baseStyle, DimensionUtils.iconSizeSmall()), smallSpacing),
                    badge, ColorResolver3.resolve(componentContext, ColorToken.ACCENT, null), textComponentList2);
        }

        // The title and optional badge become the first entry of the text column.
        list2.add(new ColumnComponent(yp5, null, null, null, null, dl5, null, null, null, textComponentList2, false));

        String subtitle = model.subtitle;
        // Only a null subtitle is skipped; an empty string still adds a text row.
        if (subtitle != null) {
            ContentAlignment subtitleAlignment = ContentAlignment.BODY;
            ColorToken color2 = ColorToken.SECONDARY_TEXT;
            TextStyle subtitleStyle = TextStyle.of(defaultFontSize);
            Modifier componentStyle2 = SpacingFactory.withTopPadding(baseStyle, DimensionUtils.rawIntBits(2));
            list2.add(new TextComponent2(null, componentStyle2, textDirection, null, verticalAlignment, color2,
                    subtitleAlignment, subtitleStyle, subtitle, null, null, null, null, 1, 0, 0, false, false, false,
                    false));
        }

        int count = model.count;
        Resources resources = componentContext.context.androidContext.getResources();
        long defaultSize = SummaryConstants.DEFAULT_SIZE;

        // Only counts of 1000 and more are abbreviated.
        String abbreviatedCount;
        // For example, a count of 999 stays unabbreviated and picks a name-only string, while 1500
        // is passed to the abbreviator with a threshold of 1000.
        if (count < 1000) {
            abbreviatedCount = null;
        } else {
            abbreviatedCount = NumberAbbreviator.abbreviate(resources, count, 1000, false, true, false);
        }

        String countText;
        // Highlighted and non-highlighted models each choose between a name-only format and a
        // name-plus-count format, depending on whether abbreviation produced a value.
        if (model.highlighted) {
            if (abbreviatedCount == null) {
                countText = StringResources2.getFormatted(componentContext, model.name, 2132018654);
            } else {
                countText = UiFactory.formatCachedPair(componentContext, model.name, abbreviatedCount, 2132018655);
            }
        } else if (abbreviatedCount == null) {
            countText = StringResources2.getFormatted(componentContext, model.name, 2132018684);
        } else {
            countText = UiFactory.formatCachedPair(componentContext, model.name, abbreviatedCount, 2132018685);
        }

        ContentAlignment countAlignment = ContentAlignment.META;
        ColorToken accentColor2 = ColorToken.SECONDARY_TEXT;
        TextStyle textStyle2 = TextStyle.of(defaultFontSize);
        Modifier scalable2 = SpacingFactory.withTopPadding(baseStyle, DimensionUtils.rawIntBits(2));
        list2.add(new TextComponent2(null, scalable2, textDirection, null, verticalAlignment, accentColor2,
                countAlignment, textStyle2, countText, null, null, null, null, 1, 0, 0, false, false, false, false));

        // The text column is added after the image, so it sits between the image and the optional
        // chevron.
        backgroundList.add(new ComponentResult(space, null, null, null, null, null, null, null, list2, false));

        // The chevron is added only when the footer flag is set. It is sized by large spacing and
        // the shared zero height, and tinted with the secondary icon color.
        if (showFooter) {
            ColorRequest chevron = ColorRequest.CHEVRON;
            ViewHelpers.addIndexedItem(BoundsReader.withSizes(UiHelpers.withSize(baseStyle, largeSpacing), null, null, height, null),
                    chevron, ColorResolver3.resolve(componentContext, ColorToken.SECONDARY_ICON, null), backgroundList);
        }

        ColumnComponent combinedComponent = new ColumnComponent(yp, null, null, null, null, dl5, null, null, null, backgroundList, false);

        // Throttle code 110 is the click handler for the whole row.
        Throttle clickHandler = Throttle.create(this, 110);

        return new DetailedSummaryBody(combinedComponent, baseStyle, detailedSummaryStyle, clickHandler, null);
    }
}
