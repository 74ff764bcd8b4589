/*
 * Renders a column aligned to flex end: an optional centered header text, then one icon row per
 * string in items. Each row's background and click action are SwitchedThunk objects holding that
 * row's string, with ids 13 and 14, so every row's handlers carry their own item. The outer box
 * gets start and end margins and uses the caller's style when one is set.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextListSection extends BaseComponent {

    public MigColorScheme colorScheme;

    public List items;

    public Function1 onItemClick;

    public boolean hasHeader;

    public ComponentBox style;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c, 0);
        Alignment3 alignment3 = Alignment3.FLEX_END;
        BaseStyle baseStyle = ComponentBox.EMPTY;
        ComponentBox componentBoxApplyMargins = BoxUtils.applyMargins(BoxUtils.boxOf(baseStyle), SpacingFactory.getStartSpacing(), SpacingFactory.getEndSpacing());
        ComponentBox componentBox = this.style;
        // A null style falls back to the empty base style, so the margins still apply.
        ComponentBox componentBoxSetStyle = componentBoxApplyMargins.setStyle(componentBox == null ? baseStyle : componentBox);
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        int i = 0;
        if (this.hasHeader) {
            String string = StringResolver.getString(c, 2132019611);
            TextStyle2 textStyle2 = TextStyle2.META_1;
            TextColor textColor = TextColor.SECONDARY;
            MigColorScheme migColorScheme = this.colorScheme;
            TextAlignment textAlignment = TextAlignment.CENTER;
            ComponentBox componentBoxBuild = BoxUtils.boxOf(BoxBuilder.build(BoxUtils.applyRange(baseStyle, SpacingFactory.getLargeSpacing())));
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider spanProvider = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            // The header text comes from a fixed resource and does not depend on items. It is
            // added before any row, so it is always first.
            arrayListNewArrayList.add(new TextComponent5(alignment, truncateAt, spanProvider, null, componentBoxBuild, textAlignment, verticalAlignment, textColor, null, textStyle2, migColorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        }
        // Each item is cast to String, so a non-String element throws ClassCastException when its
        // row is reached.
        for (Object obj : this.items) {
            int i2 = i + 1;
            // i counts rows from 0 and goes negative only after int overflow; in that case the
            // iteration guard throws.
            if (i < 0) {
                IterationGuard.checkLoop();
                throw ExceptionFactory.createAndThrow();
            }
            String str = (String) obj;
            MigColorScheme migColorScheme2 = this.colorScheme;
            int backgroundColor = migColorScheme2.getElevationColor();
            int foregroundColor = migColorScheme2.getCardColor();
            long spacing = Clock4.getSpacing(3);
            long spacingNormal = Clock4.getSpacingNormal();
            int i3 = i;
            // The first row gets zero spacing and later rows get small spacing, so gaps fall only
            // between rows. With three items the spacings are zero, small, small.
            arrayListNewArrayList.add(ComponentBuilderHelper.createIconRow(c, SpacingFactory.applyWidth(BackgroundBuilder.build(baseStyle, new SwitchedThunk(this, str, 13)), i3 > 0 ? Clock4.getSpacingSmall() : SpacingFactory.getZeroSpacing()), new SwitchedThunk(this, str, 14), foregroundColor, backgroundColor, spacingNormal, spacing));
            i = i2;
        }
        return new ComponentResult(componentBoxSetStyle, null, null, null, alignment3, null, null, null, arrayListNewArrayList, false);
    }

    /**
     * The no-argument constructor passes 0 to BaseComponent.
     */
    public TextListSection() {
        super(0);
    }
}
