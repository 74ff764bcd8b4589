/*
 * Builds the unread-count section: a row with a count subtitle, a badge and a background, followed
 * by a divider row when the member count is positive. Each row is built on a ToggleRowBuilder and
 * wrapped in a bordered box with click and padding handlers. The built rows then form the children
 * of one ComponentResult.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class UnreadBadgeComponent extends BaseComponent {
    public FbUserSession userSession;
    public CommunityInsightsDashboardUnit badgeState;
    public MigColorScheme colorScheme;

    public UnreadBadgeComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle content = DrawableFactory.createBaseStyle(c, 0);

        ArrayList children = CollectionFactory.newArrayList();
        FbUserSession userSession = this.userSession;
        CommunityInsightsDashboardUnit badgeState = this.badgeState;
        int unreadCount = badgeState.dashboardState.unreadCount;
        // Counts above 99 are capped: 150 gives "99+", 99 gives "99", and 0 gives "0".
        String unreadText = unreadCount > 99 ? "99+" : String.valueOf(unreadCount);

        ToggleRowBuilder toggleRow = new ToggleRowBuilder();
        BuilderItem item = DrawableFactory.createBuilderItem();
        item.id = -189208833L;
        ViewHelpers.setIndexedTarget(item, c, 2132033655);
        item.reset();

        item.setSubtitle(StringResolver.getFormattedString(c, unreadText, 2132033656));
        MigColorScheme colorScheme = this.colorScheme;
        item.setColorScheme(colorScheme);

        float top = DimenUtils.dpToPx(DrawableFactory.getResources(c), 10.0F);
        int border = this.colorScheme.getSelectedColor();
        // The first radius is always 10dp in pixels; with memberCount 5 the second radius is 0,
        // and with 0 both are 10dp. BadgeRowComponent makes the complementary choice from
        // unreadCount.
        float bottom = badgeState.dashboardState.memberCount > 0 ? 0.0F : top;
        int[] padding = {0, 0, 0, 0};
        item.setBackground(new InsetSpec(padding, top, bottom, border));
        ImmutableList.Builder badgeBuilder = ImmutableList.builder();
        // Passes null as the badge label where BadgeRowComponent passes a resource string.
        BadgeFactory.addBadge(colorScheme, badgeBuilder, null);
        item.setChildren(badgeBuilder.build());
        item.textSize = SizeEnum.XSMALL.getValue();
        toggleRow.rowItem = item.build();

        BorderPosition borderPosition = BorderPosition.HORIZONTAL;
        SizeEnum large = SizeEnum.LARGE;
        toggleRow.add(ButtonStyleSpec.of(borderPosition, large.getValue()).box
                .wrap(BackgroundBuilder.withAction(content, ColumnActions.create(c, this, userSession, 11)))
                .wrap(ComponentPadding.create(content, ActionRouter.createHandler(userSession, this, 40))));
        children.add(toggleRow.build());
        // Same condition as the bottom radius above, so the divider is added exactly when that
        // radius is 0.
        if (this.badgeState.dashboardState.memberCount > 0) {
            ToggleRowBuilder dividerRow = new ToggleRowBuilder();
            ColorSchemeProvider3.get();
            MigColorScheme dividerScheme = this.colorScheme;
            dividerRow.rowItem = new DividerParams(dividerScheme, 0, 0, 0, 0);
            dividerRow.add(ButtonStyleSpec.of(borderPosition, large.getValue()).box);
            children.add(dividerRow.build());
        }

        return new ComponentResult(content, null, null, null, null, null, null, null, children, false);
    }

}
