/*
 * Renders label as a small, disabled badge with rounded corners. The radius is 12 converted to
 * pixels and is used for both the badge's corner and its background drawable, so the two shapes
 * match.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LabelBadge extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public String label;

    @Override
    public Component render(ComponentContext4 ctx) {
        ComponentContext2 cc = DrawableFactory.getContext(ctx);
        int radius = DimensionConverter.toPixels(cc.androidContext, 12f);
        TextBuilder badge = BadgeText.create(cc);
        badge.setSession(session);
        badge.config.cornerRadius = radius;
        badge.setSize(20f);
        UiFactory.setTextValue(badge, SheetKey2.XSMALL);
        badge.setText(label);
        UiFactory.setRobotoMediumFont(badge, TextSize.SIZE_12);
        // The badge is set disabled, yet its background still uses the scheme's enabled
        // secondary-button color.
        badge.setEnabled(false);
        badge.setBackground(ButtonBackgroundBuilder.create(
                radius,
                colorScheme.getSecondaryButtonEnabledColor(),
                colorScheme.Azb()));
        // The text uses the primary text color on top of that secondary-button background.
        badge.setTextColor(colorScheme.getPrimaryTextColor());

        return badge.build();
    }
}
