/*
 * Renders the scheduled-messages screen from the view model's state. Entries are split by kind
 * into three groups, and either an empty-state view or a lazy list of the groups is shown under an
 * optional header. The empty flag is also dispatched as an action, together with this component,
 * keyed on that flag. The list builder receives all three groups, the state and this component, so
 * how the groups appear in the list is decided there.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ScheduledMessagesComponent extends BaseComponent {
    public ScheduleMessageHost host;
    public HeaderTitleComponent header;
    public ScheduleMessageViewModel viewModel;

    @Override
    public Component render(ComponentContext4 ca) {
        Checks.checkParameter(ca, 0);
        AnimationEventContextProvider themeHolder = LayoutHelpers.getTheme(ca.context.androidContext);
        ca.startGroup(-955643753, 0);
        ScheduleMessageState state;
        try {
            state = (ScheduleMessageState) ValueReader.readValue(ca, this.viewModel.state);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.endGroup();
        List entries = state.content.entries;
        ArrayList primaryEntries = CollectionUtils2.newArrayList();
        // Kinds FIRST and SECOND both go to the primary group; an entry whose kind matches none of
        // the four constants lands in no group.
        for (Object obj : entries) {
            Integer kind = ((MessageEntry) obj).kind;
            if (kind == IntConstants.FIRST || kind == IntConstants.SECOND) {
                primaryEntries.add(obj);
            }
        }
        ArrayList secondaryEntries = CollectionUtils2.newArrayList();
        for (Object obj2 : entries) {
            // FOURTH feeds the secondary group, while THIRD feeds the tertiary group below.
            if (((MessageEntry) obj2).kind == IntConstants.FOURTH) {
                secondaryEntries.add(obj2);
            }
        }
        ArrayList tertiaryEntries = CollectionUtils2.newArrayList();
        for (Object obj3 : entries) {
            if (((MessageEntry) obj3).kind == IntConstants.THIRD) {
                tertiaryEntries.add(obj3);
            }
        }
        // Empty state: nothing is loading and there is no entry to show
        boolean z = true;
        // Example: not loading, no primary entries, showSecondaryGroup false and three secondary
        // entries; hidden groups do not count, so z stays true and the empty state is shown.
        if (state.isLoading || state.isRefreshing || !(primaryEntries.isEmpty() && (!state.showSecondaryGroup || secondaryEntries.isEmpty()) && (!state.showTertiaryGroup || tertiaryEntries.isEmpty()))) {
            z = false;
        }
        ca.startGroup(-955643752, 0);
        try {
            // Keyed on z alone, so other state changes do not appear in the keys of this dispatch.
            Object[] keys = {z};
            EventDispatcher2.dispatch(ca, new ScheduleMessageAction(12, this, z), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        Modifier empty = ComponentHelpers.emptyModifier(ca);
        Float fraction = NumberValues.getFillFloat();
        Modifier modifier = ThemeModifiers.applyTheme(SpacingFactory.applySpacingPair(BoundsReader.withSize(empty, null, fraction, null, null), ModifierHelpers.getTopPadding()), themeHolder);
        ArrayList children = CollectionUtils2.newArrayList();
        HeaderTitleComponent headerComponent = this.header;
        if (headerComponent != null) {
            children.add(headerComponent);
        }
        // Loading or refreshing always leads to the list branch, even when there are no entries.
        if (z) {
            children.add(new EmptyStateComponent(0));
        } else {
            Modifier withSize = BoundsReader.withSize(empty, null, fraction, fraction, null);
            RowListBuilder rowListBuilder = new RowListBuilder(1, secondaryEntries, state, tertiaryEntries, primaryEntries, this);
            long defaultSpacing = ModifierHelpers.getDefaultSpacing();
            children.add(LazyListFactory.create(ca, withSize, rowListBuilder, defaultSpacing, defaultSpacing));
        }
        return new StackComponent(modifier, null, null, null, null, null, null, null, children, false);
    }
}
