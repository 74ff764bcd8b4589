/*
 * Renders a horizontally padded, wrap-sized column with centered body text in the secondary color,
 * followed by a toggle-style action control. The context's alignment is applied to the box and is
 * also passed to the returned ComponentResult. The toggle's event handler dispatches action 134 on
 * this component.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CenteredTextSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 callback;

    @Override
    public Component2 render(ComponentContext3 context) {
        Alignment3 alignment = DrawableFactory.getAlignment(context, 0);
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox box = LayoutSize.wrap(
                UiHelpers.horizontalPadding(BoxBuilder.withAlignment(style, alignment), SpacingFactory.getDefaultSpacing())
        );

        ArrayList children = CollectionFactory.newArrayList();

        String titleText = StringResources2.getString(context, 2132036515);
        TextStyle2 titleStyle = TextStyle2.BODY_1;
        MigColorScheme colorScheme = this.colorScheme;
        TextColor textColor = TextColor.SECONDARY;
        Layout.Alignment centerAlignment = Layout.Alignment.ALIGN_CENTER;
        TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
        ClickableSpanProvider spanProvider = Typography.DEFAULT;
        boolean isClickable = true;
        boolean isLongClickable = false;
        boolean isAutoEllipsize = true;
        boolean forceAnimate = false;
        boolean useAnimatedDrawable = false;
        boolean isSelectable = false;
        boolean isVisible = false;

        // Integer.MAX_VALUE for maxLines means the text is never cut by line count.
        int maxLines = Integer.MAX_VALUE;
        int maxEllipsize = -1;
        float lineHeight = Float.MAX_VALUE;
        VerticalAlignment vAlignment = VerticalAlignment.TOP;
        float letterSpacing = 1.0f;
        float minSize = 0.0f;
        ComponentBox clickHandler = null;

        // The constructor is positional. The boolean block at the end follows the local variable
        // names above, so reordering either list silently swaps behaviour such as clickability and
        // ellipsizing.
        TextComponent5 textComponent = new TextComponent5(
                centerAlignment,
                truncate,
                spanProvider,
                null,
                null,
                null,
                vAlignment,
                textColor,
                null,
                titleStyle,
                colorScheme,
                null,
                null,
                titleText,
                null,
                clickHandler,
                letterSpacing,
                minSize,
                lineHeight,
                maxLines,
                0,
                maxEllipsize,
                isAutoEllipsize,
                isLongClickable,
                isClickable,
                isSelectable,
                isVisible,
                forceAnimate,
                useAnimatedDrawable
        );

        children.add(textComponent);
        String actionLabel = StringResources2.getString(context, 2132036556);

        ActionDispatcher3 clickHandlerLambda = ActionDispatcher3.create(this, 134);

        ButtonActionSpec eventHandler = new ButtonActionSpec(null, null, clickHandlerLambda);

        // The toggle gets its own small spacing box, built from the empty base style and separate
        // from the outer column's padding.
        ComponentBox boxPaddingStyle = SpacingFactory.createBox(style, Clock4.getSmall());

        ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
        boolean toggleEnabled = true;
        // The toggle uses the same color scheme as the text above it and is created enabled.
        ToggleInput toggleInput = new ToggleInput(
                eventHandler,
                boxPaddingStyle,
                toggleStyle,
                colorScheme,
                actionLabel,
                null,
                toggleEnabled
        );
        children.add(toggleInput);

        // The alignment used for the box also goes into the result's fifth argument, so children
        // are aligned the same way as the box.
        return new ComponentResult(
                box,
                null, null, null, alignment, null, null, null,
                children,
                false
        );
    }
}
