/*
 * Renders a centered title and body text stacked in a Section whose width is capped at full width.
 * Both texts come from string resources and share the stored color scheme, the secondary color
 * role, center alignment, end truncation and top vertical alignment. They differ only in text
 * style, in content and in the body's spacing modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleBodyComponent extends BaseComponent {
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 scope) {
        Alignment3 alignment = DrawableFactory.createAlignment(scope, 0);

        // Create outer container with full width constraint
        BaseStyle emptyModifier = Modifier.Companion;
        // A maximum width rather than a fixed width lets the section shrink to its content but
        // never exceed full width.
        Modifier outerModifier = ModifierFactory2.applyMaxWidth(
                emptyModifier,
                Dimension2.fromLong(DimensionUtils.getFullWidth())
        );

        ArrayList children = CollectionUtils2.newArrayList();

        // Add title text
        String titleText = StringResources2.getString(scope, 2132023945);
        TextStyle2 titleStyle = TextStyle2.TITLE_1_EMPHASIZED;
        TextColor colorRole = TextColor.SECONDARY;
        MigColorScheme scheme = colorScheme;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ClickableSpanProvider fontStyle = FontStyles.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

        // The title's modifier slot (fifth argument) is null, so only the body carries extra
        // spacing. The numeric and boolean arguments match the body's exactly.
        TextComponent titleComponent = new TextComponent(
                textAlignment, truncateAt, fontStyle, null, null,
                null, verticalAlignment, colorRole, null, titleStyle,
                scheme, null, null, titleText, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
        );
        children.add(titleComponent);

        // Add body text
        String bodyText = StringResources2.getString(scope, 2132023944);
        TextStyle2 bodyStyle = TextStyle2.BODY_1;

        // The body's edge modifier gets medium spacing after it.
        Modifier bodyModifierWithSpacing = AnalyticsLoggerFactory.applySpacingAfter(
                ListUtils.createEdgeModifier(emptyModifier),
                SpacingFactory.getMediumSpacing()
        );

        // The body shares every argument with the title except the modifier, the style and the
        // text. A change to shared styling has to be made in both constructor calls.
        TextComponent bodyComponent = new TextComponent(
                textAlignment, truncateAt, fontStyle, null, bodyModifierWithSpacing,
                null, verticalAlignment, colorRole, null, bodyStyle,
                scheme, null, null, bodyText, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
        );
        children.add(bodyComponent);

        // The scope-derived alignment is applied to the Section and justify is left null, so the
        // title comes before the body in order.
        return new Section(outerModifier, null, null, null, alignment, null, null, null, children, false);
    }
}
