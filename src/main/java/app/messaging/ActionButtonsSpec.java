/*
 * Builds a column of two buttons that share the colorScheme field, spaced by a small gap and
 * centered on the main axis. Each button is set up on a builder from
 * ViewHelpers.createFlaggedBuilder and then added to items by ListUtils.addBuilt. The order of the
 * two addBuilt calls sets their order in the column.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionButtonsSpec extends BaseComponent {
 
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        CrossAlignment crossAlignment = DrawableFactory.getAlignmentAt(c, 0);
        Alignment2 mainAlignment = Alignment2.CENTER;
        // The small spacing becomes the gap between the column's children, added on top of the
        // padding taken from the empty style.
        ComponentBox box = BoxUtils.withPaddingGap(AnimationFinisher.getPaddingForStyle(ComponentBox.EMPTY), SpacingHelpers.getSmallSpacing());
        ArrayList items = CollectionFactory.newArrayList();
        
        RenderContext context = c.componentContext;
        
        // The first button gets a divider, a leading icon and medium spacing. The second button
        // below gets both leading and trailing icons and no divider.
        ButtonAccessibilityBuilder top1 = ViewHelpers.createFlaggedBuilder(context, false);
        top1.setTitle(2132034773);
        MigColorScheme scheme = colorScheme;
        top1.setColorScheme(scheme);
        top1.showDivider();
        top1.setDisabledStyle();
        top1.setLeadingIcon();
        UiFactory.setSpacing(top1, DimensionValue.MEDIUM);
        
        // The button is added only after every setter above has run, so the built button carries
        // the full setup.
        ListUtils.addBuilt(top1, items);
        
        ButtonAccessibilityBuilder top2 = ViewHelpers.createFlaggedBuilder(context, false);
        top2.setTitle(2132034772);
        top2.setColorScheme(scheme);
        top2.setTrailingIcon();
        top2.setLeadingIcon();
        top2.setDisabledStyle();
        
        ListUtils.addBuilt(top2, items);
        
        return new ColumnComponent(box, null, null, null, crossAlignment, mainAlignment, null, null, items, false);
    }
}
