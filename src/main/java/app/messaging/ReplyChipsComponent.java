/*
 * Renders reply chips in a wrapping row, showing at most maxVisible of them until the list is
 * expanded and then showing all of them. A remembered state dispatcher holds the expanded flag.
 * While collapsed with items hidden, a trailing chip shows the hidden count and resolves through
 * that same dispatcher. Each visible chip gets a callback carrying this component, its label and
 * its index.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReplyChipsComponent extends BaseComponent {

    public List items;
    public Map extras;
    public int maxVisible;
    public SuspendFunction2 style;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkParameterIsNotNull(componentContext3, 0);

        componentContext3.startGroup(-1618405622, 0);
        final MutableStateHolder2 dispatcher5;
        try {
            dispatcher5 = ComponentQuery.rememberState(componentContext3, 150);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }

        final List source = this.items;
        final int maxVisible = this.maxVisible;
        // hidden is the number of items beyond the limit. For example, 7 items with maxVisible 5
        // gives 2, and a zero or negative result means no count chip is added.
        final int hidden = source.size() - maxVisible;
        final boolean expanded = StateUtils.isTrue(dispatcher5);
        final int visibleCount;
        if (expanded) {
            visibleCount = source.size();
        } else {
            visibleCount = maxVisible;
        }

        final Alignment2 flexStart = Alignment2.FLEX_START;
        final Alignment2 horizontalAlignment = flexStart;
        final Alignment3 verticalAlignment = Alignment3.FLEX_START;
        final WrapMode wrapMode = WrapMode.WRAP;
        final Dimension2 columnGap = SpacingFactory.columnGap();
        final BaseStyle style = ComponentBox.EMPTY;
        final ArrayList list = CollectionFactory.createList();

        for (int i = 0; i < visibleCount; i++) {
            final ReplyItem item = (ReplyItem) ListUtils.getOrNull(source, i);
            if (item != null) {
                final String source2 = item.label;
                // A missing label becomes the empty string, so the length check below sees zero
                // and passes false as the chip's condition.
                final String label = source2 != null ? source2 : "";
                final String emoji = item.emoji;
                final String capture = item.caption;
                final Map extra = this.extras;
                final boolean condition = BooleanUtils2.hasLength(label.length());
                // The feature flag is read once for each chip.
                final boolean boolFeature = ColorResolver3.isEnabled(componentContext3, FeatureId.CHIP_FLAG);

                final ReplyOptionItemCallback handler = new ReplyOptionItemCallback(this, label, i, 3);
                final ColorToken transparent = ColorToken.TRANSPARENT;
                final ReplyOptionItem chip = new ReplyOptionItem(null, transparent, emoji, capture, extra, handler, condition, false, boolFeature, true);
                list.add(chip);
            }
        }

        // The count chip appears only while collapsed. Once expanded, every item is shown and the
        // count chip is dropped.
        if (hidden > 0) {
            final boolean expanded2 = StateUtils.isTrue(dispatcher5);
            if (!expanded2) {
                final boolean boolFeature2 = ColorResolver3.isEnabled(componentContext3, FeatureId.MORE_LABEL_FLAG);
                // The feature flag chooses between two string resources, and the chosen one is
                // formatted with the hidden count.
                final int labelId = boolFeature2 ? 2132029443 : 2132029442;
                final String countStr = String.valueOf(hidden);
                final String label = StringResources2.formatResource(componentContext3, countStr, labelId);

                final DispatchHookRef nullDispatcher = MapFactory2.emptyMap();
                // The count chip's resolver is built from the expansion state dispatcher.
                final DeferredTask resolver = DeferredTask.create(dispatcher5, 99);

                final ColorToken transparent = ColorToken.TRANSPARENT;
                final ReplyOptionItem chip = new ReplyOptionItem(null, transparent, label, null, nullDispatcher, resolver, true, true, false, true);
                list.add(chip);
            }
        }

        // The chips flow in a wrapping row, aligned to the start on both axes, with the standard
        // column gap between them.
        return new ColumnComponent(style, columnGap, null, null, null, verticalAlignment, horizontalAlignment, wrapMode, null, list, false);
    }
}
