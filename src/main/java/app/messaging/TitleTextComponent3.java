/*
 * Renders centered TITLE_1 text in the primary colour of the given scheme, with END truncation.
 * Its box height comes from Clock4.titleHeight().
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TitleTextComponent3 extends BaseComponent {
    /**
     * Read once at class load, so every instance shares this height.
     */
    public static final long textStyleId = Clock4.titleHeight();
    public MigColorScheme colorScheme;
    public CharSequence text;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        CharSequence charSequence = this.text;
        TypeScale typeScale = TypeScale.TITLE_1;
        TextColor textColor = TextColor.PRIMARY;
        MigColorScheme scheme = this.colorScheme;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        TextGravity gravity = TextGravity.CENTER;
        ComponentBox box = BoxUtils.height(DrawableFactory.defaultBox(), textStyleId);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        TypefaceSpec typeface = Typography.DEFAULT;
        // The argument after Float.MAX_VALUE is 1 here, where TruncatedBodyComponent passes
        // Integer.MAX_VALUE.
        return new SchemeTextComponent(alignment, truncateAt, typeface, null, box, null, gravity, textColor, null,
                typeScale, scheme, null, null, charSequence, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true,
                false, false, false, false, true, false);
    }
}
