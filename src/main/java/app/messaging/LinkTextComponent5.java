/*
 * Renders a string resource in link color that dispatches action 90 on this component when tapped.
 * The whole component is the tap target: its background is a filled drawable inset by the base
 * spacing and wrapped with a click handler, and that background is combined onto the component's
 * own box. The text is centered through Alignment2.CENTER and is drawn with the colors from
 * colorScheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Tappable link-style text.
 */
public final class LinkTextComponent5 extends BaseComponent {
    public int textResId;
    public Function0 clickAction;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentBox box = DrawableFactory.createBox(c, 0);
        ComponentBox bgStyle = box.combine(BackgroundBuilder.withClick(
                DrawableFactory.createFilled(ModifierFactory2.applyMargin(box, SpacingFactory.getBaseSpacing())),
                new ActionDispatcher3(this, 90)));

        Alignment2 alignment = Alignment2.CENTER;
        ArrayList<Component2> children = CollectionFactory.newList();

        // The label is looked up through the context's string resolver on every render, so
        // textResId must name a valid string resource before render runs.
        String linkText = c.componentContext.resourceResolver.getString(textResId);
        // This child passes 1 in the slot where the other text components in this package pass
        // Integer.MAX_VALUE, and it truncates at the end.
        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                null,
                null,
                VerticalAlignment.TOP,
                TextColor.LINK,
                null,
                TextStyle2.BODY_1,
                colorScheme,
                null,
                null,
                linkText,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                1,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        return new ComponentResult(bgStyle, null, null, null, null, alignment, null, null, children, false);
    }
}
