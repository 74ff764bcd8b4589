/*
 * Renders a contact card as three stacked text rows: the title in bold and leading, the alternate
 * label from getPaging in italic and trailing, and the sort key underlined and leading. Each
 * missing value becomes an empty string, so all three rows are always built. A content description
 * built from the three strings inside a cache section is set on the outer padded box. The rows
 * themselves sit in a box passed through importantForAccessibilityNoHideDescendants.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ContactCardComponent extends BaseComponent {
    public ItemCollections card;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component render(ComponentContext ctx) {
        Preconditions2.requireValid(ctx, 0);

        ItemCollections details = this.card;
        String titleText = details.getTitleText();
        // role stays empty unless getSortKey returns a non-null value below.
        String role = "";
        if (titleText == null) {
            titleText = "";
        }

        String company;
        AltLabel altLabel = details.getPaging();
        // company is assigned inside the condition. It falls back to "" when getPaging is null or
        // when its alternate label is null.
        if (altLabel == null || (company = altLabel.getAltLabel()) == null) {
            company = "";
        }

        String sortKey = details.getSortKey();
        if (sortKey != null) {
            role = sortKey;
        }

        // If formatting throws, the section is closed before the exception is rethrown, so the
        // context does not stay inside it.
        ctx.startCacheSection(-1189395851, 0);
        String contentDescriptionText;
        try {
            // The formatter and the argument array get the same three strings in the same order:
            // title, company, role.
            Object[] argumentArray = {titleText, company, role};
            contentDescriptionText = MessagingUiHelpers.executeForString(
                ctx,
                new ContactCardFormatter(titleText, company, role, 2),
                argumentArray
            );
        } catch (Throwable t) {
            ctx.endCacheSection();
            throw t;
        }

        BaseStyle root = ComponentBox.ROOT;
        // Start and end use large spacing, top uses 18 dp and bottom uses extra-large spacing.
        long largeSpacing = Clock4.getSpacingLarge();
        long topSpacing = Clock4.toDp(18.0F);
        long bottomSpacing = Clock4.getSpacingXLarge();
        ComponentBox rootWithContentDesc = LayoutSize.contentDescription(
            BoxUtils.paddingStartTopEndBottom(
                root,
                Dimension2.fromPixels(largeSpacing),
                Dimension2.fromPixels(topSpacing),
                Dimension2.fromPixels(largeSpacing),
                Dimension2.fromPixels(bottomSpacing)
            ),
            contentDescriptionText
        );

        ArrayList rows = CollectionFactory.newArrayList();
        // The rows box gets the accessibility setting, while the content description sits on the
        // outer box.
        ComponentBox rowsBox = LayoutSize.importantForAccessibilityNoHideDescendants(root);

        ArrayList flowItems = CollectionFactory.newArrayList();
        RenderContext renderContext = ctx.componentContext;

        // Row 1: title
        ButtonAccessibilityBuilder titleRowBuilder = DrawableFactory.createRowWithText(renderContext, titleText);
        titleRowBuilder.setLeading();
        MigColorScheme scheme = this.colorScheme;
        titleRowBuilder.setColorScheme(scheme);
        titleRowBuilder.setBold();
        ListUtils.addBuilt(titleRowBuilder, flowItems);

        // Row 2: company
        ButtonAccessibilityBuilder companyRowBuilder = DrawableFactory.createRowWithText(renderContext, company);
        companyRowBuilder.setTrailing();
        companyRowBuilder.setColorScheme(scheme);
        // Only the second and third rows get extra spacing of 2.0F, and the title row keeps its
        // default.
        companyRowBuilder.setSpacing(2.0F);
        companyRowBuilder.setItalic();
        ListUtils.addBuilt(companyRowBuilder, flowItems);

        // Row 3: role
        ButtonAccessibilityBuilder roleRowBuilder = DrawableFactory.createRowWithText(renderContext, role);
        roleRowBuilder.setLeading();
        roleRowBuilder.setColorScheme(scheme);
        roleRowBuilder.setSpacing(2.0F);
        roleRowBuilder.setUnderlined();
        ListUtils.addBuilt(roleRowBuilder, flowItems);

        // All three rows go into one inner result, which is the only child of the outer box.
        rows.add(
            new ComponentResult(
                rowsBox,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                flowItems,
                false
            )
        );

        return new ComponentResult(
            rootWithContentDesc,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            rows,
            false
        );
    }
}
