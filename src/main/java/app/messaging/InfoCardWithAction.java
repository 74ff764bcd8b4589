/*
 * Builds a padded, centered card that holds an emphasized title, a secondary subtitle and a text
 * button. The strings come from string resources, and one color scheme styles all three children.
 * The card modifier adds content padding of the default spacing to the base modifier. The subtitle
 * and button get minimum-value modifiers of XSMALL and LARGE, built from that same base. The
 * button's click is dispatched back to this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class InfoCardWithAction extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public Function0 onAction;

    @Override
    public Component render(ComponentContext4 ctx) {
        // This alignment becomes the section's main-axis alignment at the return.
        Alignment3 scheme = DrawableFactory.getAlignment(ctx, 0);
        BaseStyle modifier = Modifier.Companion;
        Modifier cardModifier = ModifierFactory2.withContentPadding(modifier,
                Dimension2.of(DimensionUtils.getDefaultSpacing()));

        ArrayList<Component> columnChildren = CollectionUtils2.newArrayList();
        MigColorScheme textColor = colorScheme;
        columnChildren.add(new TextComponent(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null,
                TextStyle2.TITLE_1_EMPHASIZED, textColor, null, null,
                StringResources2.getString(ctx, 2132036558), null, null, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

        // The subtitle and button modifiers start from the plain base modifier, not from
        // cardModifier, so the card's padding is applied once, on the section.
        Modifier subtitleModifier = ViewHelpers2Kt.withMinValue(modifier, SheetKey2.XSMALL);
        columnChildren.add(new TextComponent(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null, subtitleModifier, null, VerticalAlignment.TOP, TextColor.SECONDARY, null,
                TextStyle2.BODY_1, textColor, null, null,
                StringResources2.getString(ctx, 2132036529), null, null, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

        FbUserSession session = this.session;
        String buttonText = StringResources2.getString(ctx, 2132036507);
        // The dispatcher is bound to this component with a numeric key. Changing the key changes
        // which action the button triggers.
        ActionDispatcher3 clickHandler = ActionDispatcher3.create(this, 138);
        ButtonActionSpec clickable = new ButtonActionSpec(null, null, clickHandler);
        Modifier buttonModifier = ViewHelpers2Kt.withMinValue(modifier, SheetKey2.LARGE);
        columnChildren.add(new TextButton(session, null, clickable, buttonModifier, Mode.NORMAL,
                ToggleStyle.DEFAULT, textColor, buttonText, null, true));

        // Children render in list order: title, then subtitle, then button.
        return new Section(cardModifier, null, null, null, scheme, null, null, null, columnChildren, false);
    }
}
