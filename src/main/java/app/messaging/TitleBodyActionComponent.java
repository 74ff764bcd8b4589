/*
 * Renders a centered column with a headline and a body text from string resources in the secondary
 * color. A default-variant button follows only when onAction is set. The vertical padding is 44
 * when compact and 36 otherwise. The layout matches TitleBodyComponent2 except for the resources
 * and the conditional button.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TitleBodyActionComponent extends BaseComponent {
    public boolean compact;
    public MigColorScheme colorScheme;
    public Function0 onAction;
    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignmentHolder = DrawableFactory.getAlignment(c, 0);
        // With compact true the vertical padding is 44, and with false it is 36. The horizontal
        // padding does not change.
        ComponentBox containerBox = BoxUtils.paddingHorizontalVertical(ComponentBox.EMPTY, SpacingFactory.getHorizontalSpacing(), UiHelpers.toLongDimensionInt(compact ? 44 : 36));
        ArrayList columnBuilder = CollectionFactory.newList();
        String string = StringResolver.getString(c, 2132027706);
        TextStyle2 textStyle2 = TextStyle2.HEADLINE_3;
        TextColor textColor = TextColor.SECONDARY;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        columnBuilder.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, null, null, verticalAlignment, textColor, null, textStyle2, this.colorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        // The same spacing is applied above the body and the button, so the gaps match.
        long spacing = Clock4.getSpacingLong();
        columnBuilder.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, SpacingFactory.applyLongSpacing(ComponentBox.EMPTY, spacing), null, verticalAlignment, textColor, null, TextStyle2.BODY_1, this.colorScheme, null, null, StringResolver.getString(c, 2132027704), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // When onAction is null, the column holds only the two texts and nothing is clickable.
        if (this.onAction != null) {
            // The button's action is created from this component with key 169.
            columnBuilder.add(new ActionRowComponent7(new ButtonActionSpec(null, null, SwitchLambda3.create(this, 169)), SpacingFactory.applyLongSpacing(ComponentBox.EMPTY, spacing), ButtonVariant4.DEFAULT, this.colorScheme, StringResolver.getString(c, 2132027705), null, true));
        }
        return new ComponentResult(containerBox, null, null, null, alignmentHolder, null, null, null, columnBuilder, false);
    }

    /**
     * The base constructor receives 0.
     */
    public TitleBodyActionComponent() {
        super(0);
    }
}
