/*
 * Lays out a centred column of two placeholder-coloured lines and, only when actionHandler is set,
 * a third link-coloured line that can be tapped. render opens a memo scope before it builds a
 * context-wrapped handler. If building the handler throws, the catch closes the scope and
 * rethrows. trailingContent becomes the content of the outer sized box, and both arrangement and
 * alignment are CENTER.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("deprecation,unchecked,UnusedDeclaration")
public final class LinkedInfoSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public ClickHandler6 actionHandler;
    public ComponentBox trailingContent;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        // This key pairs with the endMemo in the catch block below.
        context.beginMemo(1416006656, 0);
        Function0 wrapWithContext;
        try {
            // The wrapped handler is built on every render, even when actionHandler is null. Only
            // the link line uses it.
            wrapWithContext = DrawableFactory.wrapWithContext(context, ExperimentResolver.createHandler(this, 26));
        } catch (Throwable th) {
            context.endMemo();
            throw th;
        }
        Alignment3 arrangement = Alignment3.CENTER;
        Alignment2 alignment = Alignment2.CENTER;
        // trailingContent is attached with withContent to an XXLARGE box, and that box serves as
        // the result's modifier.
        ComponentBox content = BoxUtils.boxWithSize(BoxUtils.boxOf(ComponentBox.DEFAULT_STYLE), Dimension2.ofSize(SizeEnum.XXLARGE)).withContent(trailingContent);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        newArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxBuilder.withWidth(ComponentBox.DEFAULT_STYLE, Dimension2.ofSize(SizeEnum.SMALL)), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PLACEHOLDER, null, TextStyle2.TITLE_1_EMPHASIZED, colorScheme, null, null, StringResolver.getString(context, 2132038538), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        newArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxBuilder.withWidth(ComponentBox.DEFAULT_STYLE, Dimension2.ofSize(SizeEnum.SMALL)), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PLACEHOLDER, null, TextStyle2.BODY_2, colorScheme, null, null, StringResolver.getString(context, 2132038536), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // With no handler the link line is left out entirely, so the column shows just the two
        // placeholder lines.
        if (actionHandler != null) {
            // Index 158 on the wrapped handler makes this line the tappable element.
            newArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, ActionDispatcher3.wrap(ComponentBox.DEFAULT_STYLE, wrapWithContext, 158), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.LINK, null, TextStyle2.BODY_1_EMPHASIZED, colorScheme, null, null, StringResolver.getString(context, 2132038537), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        }

        // Arrangement and alignment fill the fifth and sixth slots. The other ComponentResult
        // calls in these files leave those slots null.
        return new ComponentResult(content, null, null, null, arrangement, alignment, null, null, newArrayList, false);
    }
}
