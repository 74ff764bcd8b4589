/*
 * Renders a banner made of a full-width row and a button below it, with the whole stack 30 dp
 * below what precedes it. The row splits into a text column with a title and a description, and a
 * center-cropped illustration. The button runs onClick, which is passed through unchanged, so it
 * should be set before render.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AiStudioBanner extends BaseComponent {
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.createStyle(componentContext, 0);
        ComponentBox args = BoxUtils.marginTop(style, Dimension2.ofDp(30));

        ArrayList arrayList = CollectionFactory.newArrayList();

        ComponentBox bannerBox = UiFactory.applyIntBitsA(BoxUtils.widthPercent(style, 100.0f), 100);
        // j (largeSpacing) is read once and used twice: as padding on the banner row and as the
        // top margin of the text column.
        long j = Clock4.largeSpacing();
        Dimension2 largeSpacing = Dimension2.ofPx(j);
        long compactSpacing = Clock4.compactSpacing();
        bannerBox = SpacingFactory.applyLongSpacing(SpacingFactory.applySpacingPair(bannerBox, largeSpacing, compactSpacing), compactSpacing);
        Alignment3 alignment3 = Alignment3.CENTER;

        ArrayList arrayList3 = CollectionFactory.newArrayList();
        // The text column takes 73 percent of the row width and the image takes 27 percent, which
        // adds up to 100, so changing one width needs the other changed to match.
        ComponentBox textColumnBox = BoxUtils.marginTopEnd(BoxUtils.heightPercent(BoxUtils.widthPercent(style, 73.0f), 100.0f), Dimension2.ofPx(j), SpacingFactory.getDefaultInsets());
        ArrayList arrayList4 = CollectionFactory.newArrayList();
        ComponentBox titleBox = SpacingFactory.applyLongSpacing(style, Clock4.zeroSpacing());
        String title = StringResolver.getString(componentContext, 2132018519);

        // The title gets the zero-spacing box, while the description below gets no box (null), so
        // only the title carries explicit spacing.
        arrayList4.add(new TextComponent2(null, titleBox, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.COLOR_2B, ContentAlignment.VALUE_05, BoundingBox.INSTANCE, title, null, null, null, null, 1, 0, 0, false, false, false, false));
        String str2 = StringResolver.getString(componentContext, 2132018518);
        ContentAlignment contentAlignment = ContentAlignment.VALUE_02;
        arrayList4.add(new TextComponent2(null, null, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.COLOR_2B, contentAlignment, BoundingBox.INSTANCE, str2, null, null, null, null, 2, 0, 0, false, false, false, false));
        // The text column is added to arrayList3 before the image, so in the centered row the text
        // comes first and the illustration after it.
        arrayList3.add(new ComponentResult(textColumnBox, null, null, null, null, null, null, null, arrayList4, false));
        ComponentBox imageBox = BoxUtils.heightPercent(BoxUtils.widthPercent(style, 27.0f), 100.0f);
        ArrayList arrayList5 = CollectionFactory.newArrayList();

        ViewHelpers.addScaledDrawable(StringResolver.getDrawable(componentContext, R.drawable.ig_illustrations_illo_ai_studio_refresh), ImageView.ScaleType.CENTER_CROP, style, arrayList5, true);
        arrayList3.add(new ComponentResult(imageBox, null, null, null, null, null, null, null, arrayList5, false));
        arrayList.add(new ColumnComponent(bannerBox, null, null, null, null, alignment3, null, null, null, arrayList3, false));

        String buttonText = StringResolver.getString(componentContext, 2132018483);
        // The button box is sized from the default size and compactSpacing, the same compact value
        // that pads the banner row.
        ComponentBox buttonBox = SizeFactory.createSized(SpacingFactory.getDefaultSize(), Dimension2.ofPx(compactSpacing), null);
        Integer defaultFour = ViewHelpers.getDefaultFour();
        arrayList.add(new ButtonRow(buttonBox, null, null, ColorToken.COLOR_1V, null, null, DimensionToken.SIZE_05, ContentAlignment.VALUE_0H, buttonText, LazyMode.VALUE_00, LazyMode.VALUE_00, LazyMode.VALUE_01, defaultFour, defaultFour, onClick, true, false));

        return new ComponentResult(args, null, null, null, null, null, null, null, arrayList, false);
    }
}
