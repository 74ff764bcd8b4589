/*
 * Renders a duration as a timer card. A header column holds a direction-aware icon and a title
 * string, and a colored column below it holds a second icon and the formatted time. The duration
 * is turned into whole seconds and split into minutes and seconds, then formatted with the current
 * locale. Both icons come from traced drawable lookups. The header icon's lookup is keyed on
 * layout direction, while the timer icon's lookup has no keys.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class DurationLabelComponent extends BaseComponent {
    /**
     * Applied behind the timer part only, not the header.
     */
    public int backgroundColor;
    /**
     * Passed through toSeconds and cast to int before it is split into minutes and seconds.
     */
    public long duration;
    /**
     * Modifier for the outermost column.
     */
    public Modifier label;

    @Override
    public Component render(ComponentContext4 ca) {
        Checks.checkParameter(ca, 0);
        // Duration shown as minutes and seconds
        Object[] objArr = new Object[2];
        int seconds = (int) CommonHelpers.toSeconds(this.duration);
        Locale locale = new LocaleProvider().getLocale();
        // Example: 125 seconds gives 2 and 5; minutes are not wrapped into hours, so 3725 seconds
        // gives 62 and 5.
        objArr[0] = seconds / 60;
        objArr[1] = seconds % 60;
        Object[] formatArgs = Arrays.copyOf(objArr, 2);
        String formatted = String.format(locale, StringTable.get(31), formatArgs);
        ca.startGroup(1423959004, 0);
        Drawable drawableTraced;
        try {
            // With empty keys this drawable has no dependency on render inputs.
            Object[] keys = new Object[0];
            drawableTraced = TracedDrawables.getDrawableTraced(ca, new DrawableLoader(ca, 142), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        // Layout direction 1 is right-to-left in Android's Configuration.
        boolean rtl = CollectionUtils2.equalsInt(ContextHelpers.getConfiguration(ca.context.androidContext).getLayoutDirection(), 1);
        ca.startGroup(1423959005, 0);
        Drawable drawableTraced2;
        try {
            // Keying on rtl ties this icon to the layout direction, unlike the timer icon above.
            Object[] keys = {rtl};
            drawableTraced2 = TracedDrawables.getDrawableTraced(ca, new DrawableLoader(ca, 141), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        Alignment3 alignment3 = Alignment3.CENTER;
        Modifier labelModifier = this.label;
        ArrayList children = CollectionUtils2.newArrayList();
        Modifier empty = Modifier.Companion;
        Modifier defaultBounds = BoundsReader.withDefault(empty);
        long mediumSize = DimensionUtils.getMediumSize();
        Modifier headerModifier = BoundsReader.withHeight(defaultBounds, Dimension2.of(mediumSize));
        ArrayList headerChildren = CollectionUtils2.newArrayList();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        // The direction-keyed icon goes in the header at tiny size with tiny vertical padding,
        // ahead of the title text.
        ImageHelpers.addImage(drawableTraced2, scaleType, ModifierHelpers.paddingVertical(LayoutHelpers.withSize(empty, DimensionUtils.getTinySize()), DimensionUtils.getTinyMargin()), headerChildren);
        String title = StringResources2.getString(ca, 2132029467);
        TextSize bodySize = TextSize.BODY;
        ColorToken colorToken = ColorToken.PRIMARY_TEXT;
        TextAlignment textStart = TextAlignment.TEXT_START;
        VerticalAlignment top = VerticalAlignment.TOP;
        TextConfig textConfig = TextConfig.DEFAULT;
        headerChildren.add(new TextComponent(null, null, textStart, null, top, colorToken, bodySize, textConfig, title, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        children.add(new ColumnComponent(headerModifier, null, null, null, null, alignment3, null, null, null, headerChildren, false));
        long mediumMargin = DimensionUtils.getMediumMargin();
        Dimension2 marginValue = Dimension2.of(mediumMargin);
        // The timer block gets the background color and a medium padding offset, and the same
        // medium margin is passed to its column.
        Modifier timerModifier = SpacingFactory.withPaddingOffset(BackgroundModifiers.withColor(empty, this.backgroundColor), Dimension2.of(mediumMargin));
        ArrayList timerChildren = CollectionUtils2.newArrayList();
        ImageHelpers.addImage(drawableTraced, scaleType, SpacingFactory.applyMaskedPadding(LayoutHelpers.withSize(empty, mediumSize), ModifierHelpers.getStartPadding()), timerChildren);
        TextSize headlineSize = TextSize.HEADLINE;
        // The time text gets a fixed width of 40 so the block keeps its size as the digits change.
        Modifier timeModifier = BoundsReader.withSize(SpacingFactory.width(empty, 40.0F), null, null, 0.0F, null);
        timerChildren.add(new TextComponent(null, timeModifier, textStart, null, top, colorToken, headlineSize, textConfig, formatted, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        children.add(new ColumnComponent(timerModifier, marginValue, null, null, null, alignment3, null, null, null, timerChildren, false));
        return new ColumnComponent(labelModifier, null, null, null, null, alignment3, null, null, null, children, false);
    }
}
