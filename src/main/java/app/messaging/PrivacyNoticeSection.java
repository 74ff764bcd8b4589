/*
 * Renders a surface-coloured block with a centred title and body text, followed by a list that
 * ListRenderer builds from the same child list. Both text boxes start from the "none" spacing. The
 * title adds small spacing and the body adds medium spacing. List actions come back to this
 * component through ActionDispatcher3 with index 152.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("deprecation,unchecked,UnusedDeclaration")
public final class PrivacyNoticeSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public List items;
    public Function1 onAction;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        MigColorScheme migColorScheme = colorScheme;
        // The surface colour is resolved once and used only as the outer box background.
        int surfaceColor = migColorScheme.resolveColor(ColorRole.SURFACE);
        // This "none" spacing is reused as the outer box dimension and as the base spacing of each
        // text component.
        long spacing = Clock4.getSpacingNone();
        ComponentBox componentBox = BackgroundBuilder.withBackground(BoxUtils.boxWithStyle(ComponentBox.DEFAULT_STYLE, Dimension2.ofLong(spacing)), surfaceColor);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        newArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, ViewHelpers2.withSpacing(ViewHelpers2.withSpacingBase(ComponentBox.DEFAULT_STYLE, spacing), Clock4.getSpacingSmall()), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.TITLE_1, migColorScheme, null, null, StringResolver.getString(context, 2132037395), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        newArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, ViewHelpers2.withSpacing(ViewHelpers2.withSpacingBase(ComponentBox.DEFAULT_STYLE, spacing), Clock4.getSpacingMedium()), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, migColorScheme, null, null, StringResolver.getString(context, 2132037394), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // newArrayList is passed to renderList, so rows it adds follow the two text items. The
        // call runs before the result is built, so those rows are included.
        ListRenderer.renderList(context, BoxBuilder.withBounds(ComponentBox.DEFAULT_STYLE, null, null, 1.0f, null), newArrayList, ActionDispatcher3.create(this, 152));
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, newArrayList, false);
    }
}
