/*
 * Renders a card holding one section. Its only row has a localized title and the onClick callback,
 * styled with the resolved card style and a throttled action. The card also carries an account
 * status built from the tree config's scroll policy, its incremental-mount and
 * visibility-processing flags, and an unread count. Variant zero and a fixed run of boolean flags
 * finish the card's setup.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.ListBuilder;

public final class CardSectionComponent extends BaseComponent {
    public Function0 onClick;
    public Function0 onDismiss;
    public Function0 onLongClick;

    @Override
    public Component render(ComponentContext4 componentContext) {
        // On failure this group is ended before rethrowing so that group starts and ends stay
        // paired.
        componentContext.startGroup(-1464064600, 0);
        SectionContentStyle sectionContentStyle;
        try {
            sectionContentStyle = ListPresenter.resolveStyle(componentContext, CardKind.CARD);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        // The card is inset horizontally by medium padding from the root modifier.
        Modifier modifier = ModifierFactory2.withHorizontalPadding(DrawableFactory.rootModifier(componentContext), SpacingFactory.mediumPadding());

        long color = SpacingFactory.defaultColor();

        CardStyle cardStyle = TextDefaults.DEFAULT_CARD_STYLE;
        ComponentContext2 componentContext2 = componentContext.context;

        // The scroll policy and both flags are read from the shared tree config and passed
        // unchanged into the account status below.
        FeatureFlags5 treeConfig = componentContext2.treeConfig;
        ScrollPolicy scrollPolicy = treeConfig.scrollPolicy;
        boolean z = treeConfig.incrementalMountEnabled;
        boolean z2 = treeConfig.visibilityProcessingEnabled;
        Integer variant = IntConstants.ZERO;

        ListBuilder2 listBuilder2 = DrawableFactory.createListBuilder(componentContext2);
        String title = StringResources2.getString(listBuilder2, 2132027589);
        Function0 function = this.onClick;
        // The section row carries the onClick callback; onDismiss and onLongClick are not read
        // here.
        ListBuilder2.add(new AccountSectionSpec(title, function), listBuilder2);
        // Throttle code 57 is the action attached together with the resolved section style.
        ListPresenter.applyStyle(listBuilder2, sectionContentStyle, Throttle.create(this, 57));

        // The unread count is computed with the default color and passed into the status along
        // with the tree config values.
        AccountStatus status = ComponentFactory11.create(componentContext2, scrollPolicy, MessagingUtils.getUnreadCount(componentContext2, color), z, z2);
        ListBuilder list = listBuilder2.list;
        return new SectionCard(cardStyle, null, null, null, null, modifier, null, status, list, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, variant, null, null, null, null, null, true,
            true, true, true, false);
    }
}
