/*
 * Renders one piece of text in a column and decides its click behaviour and look from which
 * callbacks are set. A non-null secondaryAction adds a click binding to the box. A non-null
 * linkAction adds a click handler and switches the text to link color with emphasized style.
 * Otherwise the text is secondary-colored plain body text. The text uses end truncation.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkTextComponent2 extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ComponentBox containerLayout;
    public final Function0 linkAction;
    public final Function0 secondaryAction;
    public final String text;

    /**
     * Only colorScheme and text are checked. Both actions may be null, and then render adds no
     * click handling of its own.
     */
    public LinkTextComponent2(ComponentBox componentBox, MigColorScheme migColorScheme, String str, Function0 function0, Function0 function02) {
        super();
        Preconditions2.checkNotNull(migColorScheme);
        Preconditions2.checkNotNullArgument(str);
        this.colorScheme = migColorScheme;
        this.text = str;
        this.containerLayout = componentBox;
        this.linkAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkArg(componentContext3, 0);
        componentContext3.beginSection(1833319275, 0);
        Function1 clickHandler;
        try {
            // The handler is created on every render but attached only when linkAction is
            // non-null.
            clickHandler = ViewHelpers.wrapFunction(componentContext3, CallbackFactory.bindHandler(this, 92));
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        Function0 function0 = this.secondaryAction;
        ComponentBox componentBox = this.containerLayout;
        if (function0 != null) {
            // This binding is added first, so when both actions are set the box carries the
            // secondary binding and then the link handler.
            componentBox = componentBox.plus(CallbackFactory.bindClick(ComponentBox.EMPTY, this, 93));
        }
        TextColor textColorRole;
        TextStyle2 textStyle2;
        // With linkAction set, the text gets LINK and BODY_2_EMPHASIZED. With linkAction null it
        // gets SECONDARY and BODY_2, even if secondaryAction makes the box clickable.
        if (this.linkAction != null) {
            componentBox = componentBox.plus(BackgroundBuilder.onClick(ComponentBox.EMPTY, clickHandler));
            textColorRole = TextColor.LINK;
            textStyle2 = TextStyle2.BODY_2_EMPHASIZED;
        } else {
            textColorRole = TextColor.SECONDARY;
            textStyle2 = TextStyle2.BODY_2;
        }
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        String str = this.text;
        MigColorScheme migColorScheme = this.colorScheme;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        children.add(new TextComponent5(alignment, truncateAt, fontStyle, null, null, null, verticalAlignment, textColorRole, null, textStyle2, migColorScheme, null, null, str, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        return new ColumnComponent(componentBox, null, null, null, null, alignment3, null, null, null, children, false);
    }
}
