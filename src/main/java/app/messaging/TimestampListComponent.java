/*
 * Builds a list component from the entries in the selection state. Each item is titled with its
 * label and subtitled with time text chosen by the entry's kind. When selection is enabled, each
 * item also gets a checkbox showing whether the entry is among the selected entries. Items are
 * collected into an immutable list inside a render-info component that fills its parent, can grow
 * and shrink, and has the surface background, with a shared no-wrap layout spec attached.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimestampListComponent extends BaseComponent {
    public TimestampSelectionState selectionState;
    public TimestampCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        ItemSpec itemSpec = new ItemSpec();
        NoWrapStyle noWrapStyle = new NoWrapStyle(
            null,
            null,
            null,
            CrossAxisWrapMode.NoWrap,
            null,
            null,
            2.0f,
            0,
            0,
            0,
            false,
            false,
            false,
            false,
            true,
            false
        );
        // The item layout spec is built once per render and attached to the whole component, not
        // to each item.
        itemSpec.layoutSpec = new SpecHolder(noWrapStyle, null, null, false, false);
        ComponentSpec componentSpec = itemSpec.build();

        ElementRenderInfoBuilder builder = ElementRenderInfoComponent.create(componentContext.context);

        builder.backgroundColor(this.colorScheme.getSurfaceColor());
        builder.flexGrow(1.0f);
        builder.flexShrink(1.0f);
        builder.fillParent();

        ImmutableList.Builder listBuilder = new ImmutableList.Builder();
        for (TimestampEntry timestampEntry : (List<TimestampEntry>) this.selectionState.entries) {
            String str = timestampEntry.label;
            // Entries with a null or empty label are skipped completely, so they get no item and
            // no click action.
            if (str != null && str.length() != 0) {
                BuilderItem builderItem = new BuilderItem();
                MigColorScheme scheme = this.colorScheme;
                builderItem.colorScheme(scheme);
                builderItem.title(str);
                Integer num = timestampEntry.kind;
                String str2 = "";

                // Kind 0 with a start time shows a clock time in "h:mm a" format, kind 1 with an
                // end time shows an elapsed time split into two parts, and kind 2 with a fallback
                // shows a remaining time split into two parts. Every other case keeps the empty
                // subtitle.
                if (num == IntConstants.ZERO && timestampEntry.startTime != null) {
                    Number startTime = timestampEntry.startTime;
                    str2 = StringResources2.getFormatted(componentContext, TimeFormatter.format("h:mm a", TimeFormatter.toTime(startTime.longValue())), 2132018433);
                } else if (num == IntConstants.ONE && timestampEntry.endTime != null) {
                    Number endTime = timestampEntry.endTime;
                    TimeParts pair = TimeFormatter.splitElapsed(endTime.longValue());
                    str2 = UiFactory.formatCachedPair(componentContext, pair.first, pair.second, 2132018443);
                } else if (num == IntConstants.TWO && timestampEntry.timeFallback != null) {
                    Number timeFallback = timestampEntry.timeFallback;
                    TimeParts pair = TimeFormatter.splitRemaining(timeFallback.longValue());
                    str2 = UiFactory.formatCachedPair(componentContext, pair.first, pair.second, 2132018427);
                }

                builderItem.subtitle(str2);
                builderItem.applyDefaults();
                // Each item's click carries its entry together with code 5.
                builderItem.clickAction = new ItemClickAction(timestampEntry, this, 5);

                TimestampSelectionState timestampSelectionState = this.selectionState;
                if (timestampSelectionState.selectionEnabled) {
                    // The checkbox is checked when the entry is in the selected entries, and its
                    // toggle action carries the entry with code 0.
                    boolean contains = timestampSelectionState.selectedEntries.contains(timestampEntry);
                    builderItem.accessories(ImmutableList.of(ThreadCheckboxComponent.create(new SelectionToggleAction(this, timestampEntry, 0), scheme, null, 0, contains)));
                }
                listBuilder.add(builderItem.build());
            }
        }
        builder.items(ListBuilders.build(listBuilder));
        builder.component.itemSpec = componentSpec;
        // Required props are checked only after the items and the layout spec have been set.
        builder.checkRequiredProps();
        ElementRenderInfoComponent component = builder.component;

        return component;
    }
}
