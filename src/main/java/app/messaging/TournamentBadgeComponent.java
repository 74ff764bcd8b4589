/*
 * Builds a column whose box is the header chained before a spaced icon box. The column holds an
 * inner column containing a full-width tournament icon built from tournamentData. header must be
 * non-null, because the outer box is produced by calling then on it. Horizontal alignment is read
 * from the context, and vertical alignment is fixed at CENTER.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class TournamentBadgeComponent extends BaseComponent {
    public FbUserSession userSession;
    public ResultNode tournamentData;
    public ComponentBox header;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 paramAlignmentHor = DrawableFactory.getAlignment(c, 0);
        Alignment2 paramAlignmentVer = Alignment2.CENTER;

        ComponentBox localIconSpec = this.header;
        ScopedContext scope = c.componentContext;

        // The starting box comes from looking up "show_tournament_icon" in the scoped context.
        // Horizontal spacing from a resource id is then applied to it.
        ComponentBox iconBox =
                UiFactory.applyHorizontalSpacing(
                        ContainerUtils.lookup(scope, ComponentBox.EMPTY, "show_tournament_icon"),
                        c,
                        2132410389);
        long resourceSpacing = StringResources2.getResourceSpacing(c);
        // The header comes first in the chain. The looked-up box follows, with margins taken from
        // the context spacing and the resource spacing.
        ComponentBox topContainer =
                localIconSpec.then(BoxUtils.marginHorizontalVertical(iconBox,
                        SpacingFactory.getSpacingFor(c),
                        Dimension2.fromLong(resourceSpacing)));

        ArrayList children = CollectionFactory.newArrayList();
        ArrayList iconChildren = CollectionFactory.newArrayList();
        TournamentIconBuilder builder = TournamentIcon.create(scope);
        builder.tournamentData(this.tournamentData);
        // A width of 100 percent makes the icon span the inner column.
        builder.widthPercent(100.0F);
        TournamentIcon icon = builder.build();
        // The icon is added only if build returns non-null. The inner column is still added as the
        // single outer child, even when it is empty.
        if (icon != null) {
            iconChildren.add(icon);
        }
        Component2 action =
                new ColumnComponent(
                        ComponentBox.EMPTY,
                        null, null, null, null, null, null,
                        null, null,
                        iconChildren,
                        false
                );

        children.add(action);

        return new ColumnComponent(topContainer,
                null, null, null, null, paramAlignmentHor, paramAlignmentVer, null, null, children, false);
    }
}
