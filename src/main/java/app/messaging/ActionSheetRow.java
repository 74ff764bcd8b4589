/*
 * Builds a vertical section that stacks three children in this order: a primary title-style text,
 * a secondary body text, and a text button. All three strings are read from string resources
 * through the render context, and the color scheme field styles each child. The session field is
 * passed only to the button. The button's click goes through an action dispatcher bound to this
 * component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionSheetRow extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public Function0 onClick;

    @Override
    public Component render(ComponentContext4 ctx) {
        // The alignment returned here becomes the section's main-axis alignment in the return
        // statement.
        Alignment3 mainAlign = DrawableFactory.getAlignment(ctx, 0);

        BaseStyle token = Modifier.Companion;
        ArrayList<Component> children = CollectionUtils2.newArrayList();
        children.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null, null, null, VerticalAlignment.TOP,
                TextColor.PRIMARY, null, TextStyle2.TITLE_2, colorScheme, null, null,
                StringResources2.getString(ctx, 2132028842),
                null, null, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));
        // Only the subtitle gets a modifier. It adds the item-gap spacing and then start and end
        // padding, so it is inset, while the title uses no modifier.
        children.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null,
                ModifierFactory2.paddingModifier(SpacingFactory.withSpacing(token, DimensionUtils.getItemGap()),
                        SpacingFactory.getPaddingStart(), SpacingFactory.getPaddingEnd()),
                null, VerticalAlignment.TOP, TextColor.SECONDARY, null,
                TextStyle2.BODY_2, colorScheme, null, null,
                StringResources2.getString(ctx, 2132028841),
                null, null, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));
        // The click action is a dispatcher created from this component and a numeric key, so the
        // tap is routed back to this component rather than to a lambda built here.
        children.add(new TextButton(session, null,
                new ButtonActionSpec(null, null, ActionDispatcher3.create(this, 98)),
                null, Mode.NORMAL, ToggleStyle.DEFAULT, colorScheme,
                StringResources2.getString(ctx, 2132028844), null, true));

        // The children list order is the render order: title, then subtitle, then button.
        return new Section(token, null, null, null, mainAlign, null, null, null, children, false);
    }
}
