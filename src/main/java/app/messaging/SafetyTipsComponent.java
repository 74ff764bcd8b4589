/*
 * Renders a safety-tips NUX card: illustration C, a title, and two icon items, one for
 * family-center support and one for safety tips. Each item is a title and body pair shown in
 * primary color with the emphasized title style. Two button labels share one action set built from
 * dispatcher 28 and id 63. The card sits in a surface-colored row over a primary-color background.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class SafetyTipsComponent extends BaseComponent {
    public SafetyTipsModel model;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext3 ctx) {
        ComponentBox modifier = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createDrawable(ctx, 0), this.colorScheme), null, ProviderFactory.create(), null, null);
        ArrayList<Component> children = CollectionFactory.newArrayList();
        MigColorScheme migColorScheme = this.colorScheme;
        String title = StringResolver.getString(ctx, 2132037337);
        NuxIllustrationHolder illustrationHolder = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_C, null);

        IconType iconType = IconType.FAMILY_CENTER;
        String iconTitle = StringResolver.getString(ctx, 2132037335);
        String iconBody = StringResolver.getString(ctx, 2132037336);
        // Both items use the same color, style and trailing arguments, so only the icon and the
        // two strings tell them apart.
        NuxItem supportItem = new NuxItem(iconType, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, iconTitle, iconBody, null, false);

        NuxItem tipsItem = new NuxItem(IconType.SAFETY_TIP, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, StringResolver.getString(ctx, 2132037338), StringResolver.getString(ctx, 2132037339), null, false);

        // The list order fixes the display order: the support item first, then the tips item.
        List items = UiFactory.listOfTwo(supportItem, tipsItem);
        String closeButton = StringResolver.getString(ctx, 2132037334);
        String reportButton = StringResolver.getString(ctx, 2132037333);
        // The labels are passed as closeButton then reportButton; clicks route back to this
        // component.
        NuxActions actions = ClickDispatcher.createWithLabels(new ClickDispatcher9(this, 28), closeButton, reportButton, this, 63);

        // The body slot is null because the content comes through the items list.
        NuxData nuxData = new NuxData(actions, illustrationHolder, null, null, title, items, false, true);
        children.add(new ComponentRow(null, NuxBackgroundColor.SURFACE, nuxData, null, migColorScheme, false));

        return new ComponentResult(modifier, null, null, null, null, null, null, null, children, false);
    }
}
