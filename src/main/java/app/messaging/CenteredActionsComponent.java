/*
 * Builds a centered column holding a padded list of items with a labeled button below it. The list
 * is filled through a section builder that maps each item with a render lambda. Its scroll policy,
 * spacing, incremental mount and visibility processing come from the tree config of the current
 * context. The button calls onClick, and its horizontal padding and margin use the same large size
 * as the list padding.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CenteredActionsComponent extends BaseComponent {
    /**
     * Rendered in order by the section builder; an empty list still yields both the list component
     * and the button.
     */
    public List items;
    /**
     * Passed directly to the button as its click handler.
     */
    public Function0 onClick;
    /**
     * Outer column modifier; null falls back to the empty Modifier.
     */
    public Modifier style;

    @Override
    public Component render(ComponentContext4 ca) {
        Checks.checkParameter(ca, 0);
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        Modifier modifier = this.style;
        if (modifier == null) {
            modifier = Modifier.Companion;
        }
        ArrayList children = CollectionUtils2.newArrayList();
        Modifier empty = Modifier.Companion;
        // largeSize drives the list padding, the button's horizontal padding and its margin, so
        // changing it moves all three together.
        long largeSize = Clock4.getLargeSize();
        Modifier listModifier = SpacingFactory.withPadding(empty, Dimension2.of(largeSize));
        Boolean flag = false;
        Integer boxedInteger = IntegerValues.getBoxedInteger();
        long spacing = ModifierHelpers.getDefaultSpacing();
        ListStyle listStyle = ListStyles.DEFAULT;
        ComponentContext2 context = ca.context;
        // List behavior follows the tree-wide config rather than any per-component flag.
        FeatureFlags5 config = context.treeConfig;
        ScrollPolicy viewportHandler = config.scrollPolicy;
        boolean incrementalMount = config.incrementalMountEnabled;
        boolean visibilityProcessing = config.visibilityProcessingEnabled;
        Integer first = IntConstants.FIRST;
        ListSectionBuilder rowCollection = ComponentHelpers.createSectionBuilder(context);
        // Items must be added before rowCollection.items is read below for the list component.
        ListSectionBuilder.addItems(rowCollection, this.items, MultiCaseLambda.create(144), new ItemRenderLambda(3));
        ListConfig listConfig = ListConfigs.create(context, viewportHandler, SpacingResolver.resolve(context, spacing), incrementalMount, visibilityProcessing);
        SectionItems sectionItems = rowCollection.items;
        children.add(new ListComponent(listStyle, null, null, null, null, listModifier, null, listConfig, sectionItems, null, null, null, null, null, null, null, flag, flag,
                null, null, boxedInteger, null, null, first, null, null, null, null, null, true, true, true, true, false));
        String label = StringResources2.getString(ca, 2132028119);
        Integer second = IntConstants.SECOND;
        Function0 function0 = this.onClick;
        Modifier buttonModifier = ModifierHelpers.paddingHorizontal(SpacingFactory.height(BoundsReader.withSize(empty, null, null, FloatValues.getDefaultFloat(), null), Clock4.getSmallSize()), largeSize);
        Modifier buttonMargin = MarginModifiers.create(Dimension2.of(largeSize));
        Integer lineLimit = TextDefaults.getLineLimit();
        children.add(new ButtonComponent(buttonMargin, buttonModifier, null, null, null, null, null, null, label, second, first, first, lineLimit,
                lineLimit, function0, true, false));
        // Both alignments are CENTER, so the list and the button sit in the middle of the column.
        return new ColumnComponent(modifier, null, null, null, null, alignment3, alignment2, null, null, children, false);
    }
}
