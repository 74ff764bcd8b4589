/*
 * Builds a single-line, ellipsized label on a drawable background. The label text comes from state
 * remembered from the flag's amount. The layout values are remembered keyed on that amount, and
 * the background drawable is remembered keyed on the color scheme, so each is recomputed only when
 * its own key changes. The same state value is used both as the visible text and as the content
 * description.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class DrawableTitleComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public LongFlag props;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext, 0);
        long amount = this.props.amount;
        componentContext.startSection(-1829883, 0);
        StateHolder h;
        try {
            // The initializer receives the amount, the context and this component; the holder's
            // value is read later as the label text.
            h = SpacingFactory.rememberState(componentContext, new StateInitializer(10, amount, componentContext, this));
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.startSection(-1829882, 0);
        LayoutValues layoutValues;
        try {
            // Keyed on the amount only, so a change of color scheme does not recompute these
            // layout values.
            Object[] objArr = {Long.valueOf(amount)};
            layoutValues = (LayoutValues) ComponentRunner.run(componentContext, new LayoutValuesFactory(6, amount, this, componentContext, h), objArr);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.endSection();
        componentContext.startSection(-1829881, 0);
        MigColorScheme scheme;
        Drawable icon;
        try {
            Object[] objArr2 = new Object[1];
            scheme = this.colorScheme;
            objArr2[0] = scheme;
            icon = SpacingFactory.rememberDrawable(componentContext, BindUtils.bind(componentContext, this, 114), objArr2);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        RowComponent row = DrawableFactory.newTextRow(componentContext);
        row.text((CharSequence) h.getValue());
        // Horizontal padding is taken from entry 134 and vertical padding from entry 135 of the
        // remembered layout values. Both are applied through a style, separately from the fixed
        // 8dp and 4dp padding set below.
        StyleApplier.apply(row, PaddingModifier.paddingVertical(PaddingModifier.paddingHorizontal(ComponentBox.EMPTY, ModifierUtils.dimensionAt(layoutValues, 134), 0.0f, 0.0f), ModifierUtils.dimensionAt(layoutValues, 135), 0.0f, 0.0f));
        row.minWidthDip(35.0f);
        row.minHeightDip(26.0f);
        row.contentDescription((CharSequence) h.getValue());
        row.colorScheme(scheme);
        row.singleLine();
        row.medium();
        row.ellipsizeEnd();
        row.paddingStartDip(8.0f);
        row.paddingEndDip(8.0f);
        row.paddingVerticalDip(4.0f);
        row.background(icon);
        // Together with singleLine and ellipsizeEnd, this keeps a long label to one truncated
        // line.
        row.maxLines(1);
        return ViewHelpers2.build(row);
    }
}
