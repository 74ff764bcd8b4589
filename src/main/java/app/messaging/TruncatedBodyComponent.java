/*
 * Renders one body-text string inside a clipped, shaped, coloured bubble, padded within the
 * caller's base box. The bubble shape is static and shared by all instances. The text and
 * background colours come from the assigned colour scheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TruncatedBodyComponent extends BaseComponent {
    public static final ContentDefaults bodySpacing;
    public ComponentBox layoutBase;
    public MigColorScheme colorScheme;

    static {
        ClickHandler11 factory = ContentDefaults.FACTORY;
        // Medium spacing is read once at class load and stays fixed after that.
        long radius = Clock4.spacingMedium();
        ContentDefaults defaults = ClickHandler11.DEFAULT;
        bodySpacing = new ChildBinder(radius);
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        String str = DrawableFactory.getContext(componentContext4).resources.getString(2132025097);
        // A null string falls back to empty text, so the bubble still renders.
        String text = str == null ? "" : str;
        ComponentBox base = this.layoutBase;
        BaseStyle empty = ComponentBox.EMPTY;
        long spacing = Clock4.spacingLarge();
        // layoutBase must be set before render, because plus is called on it directly. The
        // symmetric padding takes the large spacing on one axis and SpacingFactory's large spacing
        // on the other.
        ComponentBox outerBox = base.plus(
                BoxUtils.paddingSymmetric(empty, Dimension2.fromLong(spacing), SpacingFactory.largeSpacing()));
        ArrayList children = CollectionFactory.newArrayList();
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox marginBox = BoxUtils.marginSymmetric(empty, Dimension2.fromLong(spacing),
                SpacingFactory.mediumSpacing());
        MigColorScheme scheme = this.colorScheme;
        // The order is background colour, then the static shape, then clipping on the bubble box.
        ComponentBox bubbleBox = BackgroundBuilder.clipChildren(
                BackgroundBuilder.shape(BackgroundBuilder.backgroundColor(marginBox, scheme.getBannerColor()), bodySpacing), true);
        ArrayList textChildren = CollectionFactory.newArrayList();
        TypeScale typeScale = TypeScale.BODY_1;
        TextColor textColor = TextColor.PRIMARY;
        // Flex 1.0 gives the text all the width inside the bubble, and END truncation applies to
        // what does not fit.
        ComponentBox textBox = BoxBuilder.flex(empty, null, null, 1.0f, null);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        TypefaceSpec typeface = Typography.DEFAULT;
        TextGravity gravity = TextGravity.TOP;
        textChildren.add(new SchemeTextComponent(alignment, truncateAt, typeface, null, textBox, null, gravity,
                textColor, null, typeScale, scheme, null, null, text, null, null, 1.0f, 0.0f, Float.MAX_VALUE,
                Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        children.add(new StackSection(bubbleBox, null, null, null, null, alignment3, null, null, null, textChildren,
                false));
        return new Section(outerBox, null, null, null, null, null, null, null, children, false);
    }

    public TruncatedBodyComponent() {
        super(0);
    }
}
