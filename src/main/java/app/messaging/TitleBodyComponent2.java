/*
 * Renders a centered column of three parts: a headline, a body text and a default-variant button,
 * all from string resources in the secondary text color. The vertical padding is 44 when compact
 * and 36 otherwise, converted through toLongDimensionInt. The button is always added, and its
 * action is created from this component with key 161.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TitleBodyComponent2 extends BaseComponent {
    public boolean compact;
    public MigColorScheme colorScheme;
    public Function0 onAction;
    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignmentHolder = DrawableFactory.getAlignment(c, 0);
        // The horizontal padding is fixed, and compact sets the vertical padding. For example,
        // compact true gives 44 and false gives 36.
        ComponentBox containerBox = BoxUtils.paddingHorizontalVertical(ComponentBox.EMPTY, SpacingFactory.getHorizontalSpacing(), UiHelpers.toLongDimensionInt(this.compact ? 44 : 36));
        ArrayList columnBuilder = CollectionFactory.newList();
        String string = StringResolver.getString(c, 2132027692);
        TextStyle2 textStyle2 = TextStyle2.HEADLINE_3;
        TextColor textColor = TextColor.SECONDARY;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The headline has no box of its own, so it sits flush at the top of the column's padding.
        columnBuilder.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, null, null, verticalAlignment, textColor, null, textStyle2, this.colorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        // One spacing value is applied to both the body and the button, so the two gaps are equal.
        long spacing = Clock4.getSpacingLong();
        columnBuilder.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, SpacingFactory.applyLongSpacing(ComponentBox.EMPTY, spacing), null, verticalAlignment, textColor, null, TextStyle2.BODY_1, this.colorScheme, null, null, StringResolver.getString(c, 2132027690), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // The button is built whether or not onAction is set.
        columnBuilder.add(new ActionRowComponent7(new ButtonActionSpec(null, null, SwitchLambda3.create(this, 161)), SpacingFactory.applyLongSpacing(ComponentBox.EMPTY, spacing), ButtonVariant4.DEFAULT, this.colorScheme, StringResolver.getString(c, 2132027691), null, true));
        return new ComponentResult(containerBox, null, null, null, alignmentHolder, null, null, null, columnBuilder, false);
    }

    /**
     * The base constructor receives 0.
     */
    public TitleBodyComponent2() {
        super(0);
    }
}
