/*
 * Stacks two texts loaded from string resource ids inside the style box: a title in TITLE_2 with
 * primary colour, then a subtitle in BODY_1 with secondary colour. Both texts share the same
 * alignment, end truncation, font, top gravity and scheme. Only the string, the text type and the
 * colour differ between them.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleSubtitleComponent7 extends BaseComponent {
    public int subtitleRes;
    public int titleRes;
    public ComponentBox style;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        ComponentBox box = style;
        ArrayList lines = CollectionFactory.createList();
        // titleRes must name a valid string resource; the same goes for subtitleRes below.
        String title = StringResolver.getString(renderContext, titleRes);
        TextType titleType = TextType.TITLE_2;
        TextColor primaryColor = TextColor.PRIMARY;
        MigColorScheme scheme = colorScheme;
        // TruncateAt.END puts an ellipsis at the end of text that overflows.
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        FontFamily font = FontFamilies.DEFAULT;
        VerticalGravity gravity = VerticalGravity.TOP;
        MigColorScheme textScheme;
        // The scheme is captured in textScheme inside this call, and the subtitle below reuses it.
        lines.add(new TextComponent(alignment, truncateAt, font, null, null, null, gravity, primaryColor, null, titleType,
                textScheme = scheme, null, null, title, null,
                null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                false));
        String subtitle = StringResolver.getString(renderContext, subtitleRes);
        TextType bodyType = TextType.BODY_1;
        TextColor secondaryColor = TextColor.SECONDARY;
        lines.add(new TextComponent(alignment, truncateAt, font, null, null, null, gravity, secondaryColor, null, bodyType,
                textScheme, null, null, subtitle, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // The title is added first, so it always sits above the subtitle.
        return new ColumnLayout(box, null, null, null, null, null, null, null, lines, false);
    }
}
