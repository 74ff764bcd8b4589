/*
 * Renders a location status element as a centered text component. The element's text gets an emoji
 * prefix, and a typeface is resolved for the HEADLINE4 style. A text height is then measured from
 * the display metrics, typeface and text inside a cache region. That height sizes an FDSText with
 * end truncation, which is placed in a tagged, non-clickable ColumnComponent.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.facebook.fds.text.FDSText;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;

import java.util.ArrayList;

public final class StatusLocationComponent extends BaseComponent {
    public StatusElementModel$StatusLocationElementModel statusElement;

    @Override
    public Component render(ComponentContext4 scope) {
        Preconditions2.requireNonNullIndex(scope, 0);

        // Concatenate emoji prefix with location text
        String locationText = StringUtils2.concatStrings("\ud83d\udccd ", statusElement.text);

        // Get typeface from resource manager or use default
        BindingMarker bindingMarker = BindingMarker.ofSource(null);
        Context context = scope.componentContext.androidContext;
        Typeface typeface = FontUtils.getTypeface(context, bindingMarker, FontStyleSpec.HEADLINE4);
        // Falling back to Typeface.DEFAULT means the height measurement below always has a
        // typeface.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }

        // Get display metrics
        DisplayMetrics displayMetrics = BooleanUtils2.getDisplayMetrics(context);

        // Calculate text height, cached per location text
        scope.startCache(-1177869936, 0);
        int textHeight;
        // If measuring throws, endCache closes the cache region before the error propagates.
        try {
            Object[] args = new Object[]{locationText};
            textHeight = ListUtils.invokeWithArgs(scope, new MenuClickAction(displayMetrics, typeface, locationText, 23), args);
        } catch (Throwable e) {
            scope.endCache();
            throw e;
        }

        // Build the component tree
        Alignment3 outerAlignment = Alignment3.CENTER;
        Alignment2 innerAlignment = Alignment2.CENTER;
        
        BaseStyle emptyModifier = Modifier.Companion;
        // The test tag is applied first, then clickable(false), and buildModifier finishes the
        // chain.
        Modifier outerMod = BackgroundStyle.buildModifier(
                BackgroundStyle.applyClickable(
                        BackgroundStyle.applyTestTag(emptyModifier, "StatusBubbleLocationElement"),
                        false));

        ArrayList innerChildren = CollectionUtils2.newArrayList();

        // Create text component with calculated height
        TextKey textStyleKey = TextKey.HEADLINE_4;
        ColorKey textColorKey = ColorKey.PRIMARY_TEXT;
        TextAlignment textAlignment = TextAlignment.CENTER;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        // Truncation at the end uses a two-dot ellipsis string.
        String ellipsis = "..";
        
        TextConfig textConfig = new TextConfig(truncateAt, null, textAlignment, null, ellipsis, null, 3, 516007, 0L, false, false);

        // The measured height is converted to float and set as the text's height before the
        // default text style is applied and the style is built.
        ButtonStyle buttonStyle = (ButtonStyle) ButtonSpecFactory.applyToStyle(
                (ButtonSpecFactory) ButtonStyle.DEFAULT
                        .withHeight(BooleanUtils2.toFloat(textHeight))
                        .withModifier(null, ModifierFactory2.createEmptyModifier(emptyModifier)),
                AnalyticsLoggerFactory.getDefaultTextStyle()).build();

        FDSText textComponent = new FDSText(textColorKey, buttonStyle, textStyleKey, null, textConfig, locationText);
        innerChildren.add(textComponent);

        // Return the final column layout
        return new ColumnComponent(outerMod, null, null, null, null, outerAlignment, innerAlignment, null, null, innerChildren, false);
    }
}
