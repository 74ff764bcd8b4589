/*
 * Renders one line of secondary body text inside a padded column that grows and shrinks with its
 * parent. The text comes from textResId or from a fixed fallback resource. When hasAccessory is
 * set, the text is wrapped in a clickable span. alignment sets both how the text is aligned and
 * how the column places it along its main axis.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TextLabelComponent extends BaseComponent {
    public Integer textResId;
    public Function0 contentProvider;
    public boolean hasAccessory;
    public TextAlignment alignment;

    /**
     * Defaults are no resource id, no content provider, accessory enabled and centered alignment.
     */
    public TextLabelComponent() {
        super();
        TextAlignment centered = TextAlignment.CENTER;
        textResId = null;
        contentProvider = null;
        hasAccessory = true;
        alignment = centered;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component2 render(ComponentContext4 ctx) {
        Number resId = textResId;
        // A null textResId falls back to a fixed resource id, so render always has a string to
        // show.
        CharSequence text = StringResources2.getString(ctx, resId != null ? resId.intValue() : 2132029084);
        TextAlignment textAlignment = alignment;
        // Only the enum constant with ordinal 0 start-aligns, and every other value centers.
        // Reordering TextAlignment changes the layout.
        Alignment2 mainAlignment = textAlignment.ordinal() == 0 ? Alignment2.FLEX_START : Alignment2.CENTER;
        StyleRoot root = ComponentBox.ROOT;
        long bottomPadding = ResUtil.mediumDimension();
        long sidePadding = ResUtil.xxsmallDimension();
        ComponentBox style = FlexParams.apply(StyleBuilder.paddingInsets(root, DimenValue.of(sidePadding), DimenValue.of(sidePadding), DimenValue.of(bottomPadding)), null, FlexDefaults.grow(), ShrinkDefaults.shrink(), null);
        ArrayList children = OutlinedHelpers.newArrayList();
        // With an accessory, the whole string becomes one clickable span whose lambda captures the
        // context and this component; without one, the text stays plain.
        if (hasAccessory) {
            RunnableFactoryTwo contextLambda = new RunnableFactoryTwo(ctx, 116);
            text = SpanHelpers.withSpan(ClickSpanFactory.remember(ctx, new AccessoryClickLambda(contextLambda, this, 41)), text);
        }
        TextToken typography = TextToken.BODY;
        ColorToken color = ColorToken.SECONDARY_TEXT;
        FontSize fontSize = FontSize.of(ResUtil.textDimension());
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The text reuses the column's TextAlignment value and is pinned to the top with secondary
        // colour.
        children.add(new TextComponent(null, null, textAlignment, null, verticalAlignment, color, typography, fontSize, text, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        return new ColumnComponent(style, null, null, null, null, null, mainAlignment, null, null, children, false);
    }

    /**
     * This constructor skips the defaults and leaves every field null or false, so alignment must
     * be assigned before render, which calls alignment.ordinal().
     */
    public TextLabelComponent(int ignored) {}
}
