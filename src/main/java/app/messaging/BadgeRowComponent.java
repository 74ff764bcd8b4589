/*
 * Builds a single row showing a member-count subtitle, a badge with a fixed label and a background
 * whose corner radius depends on the unread count. The row item is assembled on a BuilderItem and
 * stored in a ToggleRowBuilder. The row is then wrapped in a bordered box that routes clicks and
 * padding handling back to this component through two dispatch objects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class BadgeRowComponent extends BaseComponent {
    public FbUserSession userSession;
    public CommunityInsightsDashboardUnit badgeState;
    public MigColorScheme colorScheme;

    public BadgeRowComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentContext componentContext = c.componentContext;
        ToggleRowBuilder rowBuilder = new ToggleRowBuilder();

        BuilderItem builder = DrawableFactory.createBuilderItem();
        // Fixed id for this row item; UnreadBadgeComponent uses a different constant for its own
        // row.
        builder.id = -48277356L;
        ViewHelpers.setIndexedTarget(builder, c, 2132033650);
        builder.reset();
        DashboardState dashboardState = badgeState.dashboardState;

        builder.setSubtitle(UiFactory.formatCachedRange(c, dashboardState.memberCount, 2132033656));

        MigColorScheme colorScheme = this.colorScheme;
        builder.setColorScheme(colorScheme);
        int border = colorScheme.getSelectedColor();
        // With unreadCount 3 this radius is 0; with 0 it is 10dp converted to pixels for the
        // current resources. UnreadBadgeComponent makes the matching choice from memberCount.
        float bottomRadius = dashboardState.unreadCount > 0 ? 0.0f : DimenUtils.dpToPx(componentContext.getResources(), 10.0f);
        float topRadius = DimenUtils.dpToPx(componentContext.getResources(), 10.0f);
        int[] padding = {0, 0, 0, 0};
        builder.setBackground(new InsetSpec(padding, bottomRadius, topRadius, border));
        ImmutableList.Builder badgeBuilder = ImmutableList.builder();
        BadgeFactory.addBadge(colorScheme, badgeBuilder, StringResolver.getString(c, 2132033651));
        builder.setChildren(badgeBuilder.build());

        // Text size is the last setting applied; build on the next line takes a snapshot, so every
        // item setting must come before it.
        builder.textSize = SizeEnum.XSMALL.getValue();
        rowBuilder.rowItem = builder.build();

        BorderPosition borderPosition = BorderPosition.HORIZONTAL;
        SizeEnum sizeEnum = SizeEnum.LARGE;

        ComponentBox box = ButtonStyleSpec.of(borderPosition, sizeEnum.getValue()).box;
        BaseStyle baseStyle = ComponentBox.DEFAULT;
        rowBuilder.add(box.wrap(ActionRouter.wrapWith(baseStyle, c, this, 39))
                .wrap(ComponentPadding.create(baseStyle, LambdaDispatcher6.create(this, 89))));
        return rowBuilder.build();
    }
}
