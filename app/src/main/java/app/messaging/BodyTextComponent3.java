/*
 * Renders one block of secondary body text inside a column centered on the main axis. The column
 * is padded by the same large spacing on all four sides, and its single child box adds start
 * spacing around the text component.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class BodyTextComponent3 extends BaseComponent {
    public MigColorScheme colorScheme;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        Alignment3 mainAxis = Alignment3.CENTER;
        ComponentBoxCompanion empty = ComponentBox.EMPTY;
        // One spacing value feeds both the outer padding and the inner start spacing, so changing
        // it moves both.
        long spacing = Clock4.getLargeSpacing();
        ComponentBox paddingStartTopEndBottom = BoxUtils.paddingStartTopEndBottom(empty, Dimension2.of(spacing), Dimension2.of(spacing), Dimension2.of(spacing), Dimension2.of(spacing));
        ArrayList children = CollectionFactory.newList();
        ComponentBox applyStartLong = UiHelpers.applyStartLong(empty, spacing);
        ArrayList textChildren = CollectionFactory.newList();
        MigColorScheme scheme = this.colorScheme;
        // The text comes from a string resource through StringResolver and is styled BODY_1 in
        // SECONDARY color from colorScheme, truncated at the end when too long, aligned normally
        // and to the top.
        String text = StringResolver.resolveString(context, 2132023881);
        TextStyle2 textStyle = TextStyle2.BODY_1;
        TextColor textColor = TextColor.SECONDARY;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider spanProvider = Typography.DEFAULT_STYLE;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        textChildren.add(new TextComponent5(alignment, truncateAt, spanProvider, null, null, null, verticalAlignment, textColor, null, textStyle, scheme, null, null, text, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        children.add(new ComponentResult(applyStartLong, null, null, null, null, null, null, null, textChildren, false));
        return new ColumnComponent(paddingStartTopEndBottom, null, null, null, null, mainAxis, null, null, null, children, false);
    }
}
