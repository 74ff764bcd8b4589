/*
 * Shows one centered line of secondary-colored text only when a remembered flag is true. The flag
 * comes from a lambda bound to this component and is kept with data as its key. When the flag is
 * false, render returns null and nothing is drawn.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class CenteredTextComponent2 extends BaseComponent {
    public ShareHandlerContext data;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        // The group opened here is closed in the finally block even if remember throws, so start
        // and end calls stay paired.
        componentContext3.startGroup(-2057484268, 0);
        boolean visible;
        try {
            Object[] keys = {this.data};
            visible = Helpers.isTrue(SpacingFactory.remember(componentContext3, LambdaFactory.create(this, 131), keys));
        } finally {
            componentContext3.endGroup();
        }
        // Returning null removes the component from the layout entirely instead of drawing empty
        // text.
        if (!visible) {
            return null;
        }
        String str = componentContext3.componentContext.getString(2132019132);
        TextStyle2 textStyle2 = TextStyle2.BODY_2;
        TextColor textColor = TextColor.SECONDARY;
        MigColorScheme migColorScheme = this.colorScheme;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        ComponentBox style = BoxUtils.withPadding(ComponentBox.EMPTY, ViewHelpers2Kt.getMediumDimension(), ViewHelpers2Kt.getSmallDimension());
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT_SPANS;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        return new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, style, null, verticalAlignment, textColor, null, textStyle2, migColorScheme, null, null, str, null, null, 1.0F,
                0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, false, false, true, false, false, false, false);
    }
}
