/*
 * Renders one text button labeled from a string resource and styled with the runtime scheme. The
 * model's flagA chooses link color when set and the disabled color otherwise. The text is aligned
 * to the start and padded by 8 at both the start and end edges.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LinkTextComponent4 extends BaseComponent {
    public FbUserSession userSession;
    public ComposerContext2 model;

    @Override
    public Component render(ComponentContext3 ctx) {
        Preconditions2.check(ctx, 0);
        MigColorScheme scheme = RuntimeHelpers.getScheme();
        ButtonAccessibilityBuilder k = DrawableFactory.createButtonBuilder(ctx);
        ViewHelpers.setIndexedBuilder(k, ctx, 2132023983);
        k.setScheme(scheme);
        k.setColor(this.model.flagA ? TextColor.LINK : TextColor.DISABLED);
        k.applyTextStyle();
        k.setAlignment(TextAlignment.TEXT_START);
        k.setPadding(BorderPosition.START, 8.0f);
        k.setPadding(BorderPosition.END, 8.0f);
        return ResultWrapper.wrap(k);
    }
}
