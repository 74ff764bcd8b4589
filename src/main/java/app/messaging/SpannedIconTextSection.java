/*
 * Renders one centered line of emphasized body text with a small lock icon in front. The icon is
 * drawn in the scheme's secondary text color and sized to 10 dp square. It is set as a
 * DrawableSpan over the first of two leading spaces, so the second space separates the icon from
 * the text. The spannable goes to a row builder and is styled with BODY_2_EMPHASIZED inside a
 * column centered on both axes.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SpannedIconTextSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        Alignment2 horizontalAlignment = Alignment2.CENTER;
        Alignment3 verticalAlignment = Alignment3.CENTER;
        ComponentBox box = BoxBuilder.create(ComponentBox.EMPTY, null, ProviderFactory.getDefaultProvider(), null, null);
        ArrayList children = CollectionFactory.newArrayList();
        IconProvider2 iconProvider = InternalHelpers.getIconProvider();
        IconType icon = IconType.LOCK;
        IconSize size = IconSize.SIZE_16;
        MigColorScheme scheme = colorScheme;
        Drawable drawable = iconProvider.getDrawable(icon, size, scheme.getSecondaryTextColor());
        String text = StringResources2.getString(context, 2132036017);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Two spaces come before the text: offset 0 becomes the icon and offset 1 stays as a
        // visible gap.
        spannableString.append(" ");
        spannableString.append(" ");
        spannableString.append(text);
        ComponentContext componentContext = context.componentContext;
        // The same pixel value sets both width and height: 10 dp is 20 px at density 2.0.
        int drawableWidthPx = DimenUtils.dpToPx(componentContext.getResources(), 10.0f);
        drawable.setBounds(0, 0, drawableWidthPx, drawableWidthPx);
        // The icon replaces the first placeholder character
        spannableString.setSpan(new DrawableSpan(drawable, 2), 0, 1, 33);

        ButtonAccessibilityBuilder textBuilder = DrawableFactory.createRow(componentContext, spannableString);
        SpacingFactory.applyTextStyle(TextStyle2.BODY_2_EMPHASIZED, scheme, textBuilder);
        ListUtils.addBuilt(textBuilder, children);
        return new ColumnComponent(
                box,
                null, null, null, null,
                verticalAlignment,
                horizontalAlignment,
                null, null,
                children,
                false
        );
    }
}
