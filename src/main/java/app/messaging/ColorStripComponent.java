/*
 * Renders a centered container with two children. The first is a Section tinted by the color field
 * that holds a SquovalBadgeComponent. The second is an empty Section that only carries padding
 * taken from a dimension resource.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ColorStripComponent extends BaseComponent {
    public long color;

    @Override
    public Component render(ComponentContext4 scope) {
        // Get alignment of the overall container
        Alignment3 alignment = DrawableFactory.createAlignment(scope, 0);
        
        Alignment2 contentAlignment = Alignment2.CENTER;
        
        BaseStyle emptyModifier = Modifier.Companion;
        ArrayList outerChildren = CollectionUtils2.newArrayList();
        
        // Create inner section with badge component
        long colorValue = this.color;
        Modifier containerWithColor = UiFactory.applyLongBits(emptyModifier, colorValue);
        
        ArrayList badgeItems = CollectionUtils2.newArrayList();
        SquovalBadgeComponent squovalBadge = new SquovalBadgeComponent();
        // The same color long also fills the badge's userId field; this component holds no
        // separate identifier.
        squovalBadge.userId = colorValue;
        squovalBadge.extraSpacing = 0.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        badgeItems.add(squovalBadge);
        
        Section badgeSection = new Section(
            containerWithColor,
            null, null, null, null, null, null, null,
            badgeItems,
            false
        );
        outerChildren.add(badgeSection);
        
        // Add padding dimension
        Modifier paddedContainer = ModifierFactory2.applyPadding(
            emptyModifier,
            StringResolver.getDimension(scope.componentContext, 2132410400)
        );
        
        // paddingChildren stays empty, so this Section adds only its padded modifier as spacing
        // after the badge.
        ArrayList paddingChildren = CollectionUtils2.newArrayList();
        Section paddingSection = new Section(
            paddedContainer,
            null, null, null, null, null, null, null,
            paddingChildren,
            false
        );
        outerChildren.add(paddingSection);
        
        // Create final outer section
        return new Section(
            emptyModifier,
            null, null,
            alignment,
            alignment,
            contentAlignment,
            null, null,
            outerChildren,
            false
        );
    }
}
