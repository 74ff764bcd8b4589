/*
 * Renders a row of two single-line text blocks: the plain text with a 10dip top margin, then a
 * bold copy of the second text. Both blocks come from buildTextRow, which sets a resource color,
 * 16dip padding, a resource text style and a resource text size on each.
 */
package app.messaging;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.util.ArrayList;

public final class BoldTextRowComponent extends BaseComponent {
    public CharSequence boldText;
    public CharSequence text;

    /**
     * The color is read from the wrapper's resources each time this is called; the top margin is
     * added only when addMargin is true.
     */
    public static final ViewState4 buildTextRow(BubbleWrapper wrapper, CharSequence text, boolean addMargin) {
        AccessibilityBuilder builder = ViewState4.create(wrapper.getRenderContext(), 0);
        builder.text(text);
        builder.singleLine();
        builder.lineSpacingMultiplier(1.0f);
        int color = DrawableFactory.getResources(wrapper).getColor(2132345348);
        builder.component.textColor = color;
        builder.paddingDip(16.0f);
        builder.textStyleRes(2132345022);
        builder.textSizeRes(2132410415);
        if (addMargin) {
            builder.marginTopDip(10.0f);
        }
        return builder.build();
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        SpannableString bold = DrawableFactory.spannableOf(this.boldText);
        // StyleSpan(1) is Typeface.BOLD, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span runs
        // from 0 to the full length, so the whole bold text is bolded; an empty string gets a
        // zero-length span.
        bold.setSpan(new StyleSpan(1), 0, bold.length(), 33);
        ZeroFallback[] options = ViewHelpers.defaultOptions();
        ComponentBox base = ComponentBox.InLine;
        ArrayList children = CollectionFactory.newArrayList();
        // Only the first block gets the top margin.
        children.add(buildTextRow(scope, this.text, true));
        children.add(buildTextRow(scope, bold, false));
        return DrawableFactory.wrap(new RowComponent(base, null, null, null, null, null, null, null, children, false), null, options);
    }
}
