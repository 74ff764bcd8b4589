/*
 * Wraps one action row in a column padded 8 units horizontally. The row gets the color scheme, 8
 * units of its own padding, its defaults, the label and actionModel.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionRowComponent8 extends BaseComponent {
    public String label;
    public MigColorScheme colorScheme;
    public EventHandler6 actionModel;

    @Override
    public Component2 render(ComponentContext4 context) {
        ComponentBox componentBoxX = BoxUtils.paddingHorizontal(DrawableFactory.createRootModifier(context, 0), DimensionUtils.rawDoubleBits(8f));
        ArrayList itemView = CollectionFactory.newArrayList();
        ActionRowBuilder actionRow = ActionRowBuilderFactory.create(context.componentContext);
        actionRow.setColorScheme(this.colorScheme);
        actionRow.setPadding(8f);
        // enableDefaults runs before the label and action model are set, so those two are applied
        // after whatever it sets.
        actionRow.enableDefaults();
        actionRow.setLabel(this.label);
        actionRow.setActionModel(actionModel);

        itemView.add(actionRow.build());

        // A ColumnComponent holding the single built row, with the padded root box as its style.
        ColumnComponent section = new ColumnComponent(
                componentBoxX,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                itemView,
                false
        );
        return section;
    }
}
