/*
 * Builds a tappable column that holds a lock icon followed by one line of secondary text, colored
 * for display over media. Taps anywhere on the column go to action 93 on this component, which is
 * attached with zero margins. The icon and the text both take their colors from colorScheme, and
 * the text is read straight from the text field.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LockedLabelComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 clickAction;
    public String text;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignment = DrawableFactory.createAlignment(c, 0);
        BaseStyle box = ComponentBox.EMPTY;
        ComponentBox container = ColumnFactory.withMargin(box, new ActionDispatcher3(this, 93), 0.0f, 0.0f);

        ArrayList<Component2> children = CollectionFactory.newList();

        // A small end margin separates the icon from the text, and the icon is drawn at 0.8 alpha,
        // so it looks dimmer than the ALWAYS_WHITE role would on its own.
        ComponentBox iconMargin = BoxUtils.marginEnd(box, SpacingFactory.getSmallSpacing());
        ComponentBox alphaBox = BackgroundBuilder.withAlpha(iconMargin, 0.8f);
        // The icon is marked not important for accessibility, so screen readers announce only the
        // text that follows it.
        children.add(UiHelpers.createIconWithColor(IconType.LOCK, IconSize.SIZE_12, LayoutSize.importantForAccessibilityNo(alphaBox), ColorRole.ALWAYS_WHITE, colorScheme));

        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                null,
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY_ON_MEDIA,
                null,
                TextStyle2.META_1,
                colorScheme,
                null,
                null,
                text,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        return new ColumnComponent(container, null, null, null, null, alignment, null, null, null, children, false);
    }
}
