/*
 * Reshapes omnipicker sections around a pinned participant; with no pinned participant the list
 * comes back unchanged. Each section is rebuilt with its index, expanded and visible flags kept.
 * With shouldAddHeader true, the pinned user's row stays in place as a highlighted row and no
 * section is added. With it false, that row is removed everywhere, and a new first section holds a
 * header with the pinned subtitle and a highlighted row for the pinned user.
 */
package app.messaging;

import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ThreadMessageFilter {
    public static final ImmutableList filterThreadMessages(PinnedParticipant pinnedParticipant, ImmutableList list, boolean shouldAddHeader) {
        if (pinnedParticipant == null) {
            return list;
        }
        ArrayList filteredSections = CollectionFactory.newList();
        for (RowSection section : (ImmutableList<RowSection>) list) {
            AbstractCollection sectionItems = section.items;
            ArrayList filteredItems = CollectionFactory.newList();
            for (OmnipickerRow item : (AbstractCollection<OmnipickerRow>) sectionItems) {
                ParticipantRow newParticipantRow;
                // A row matches when its item key equals the pinned user's key; every other row,
                // including those that are not participant rows, passes through as is.
                if (item instanceof ParticipantRow && Preconditions2.areEqual((newParticipantRow = (ParticipantRow) item).item.key, pinnedParticipant.user.userKey)) {
                    if (!shouldAddHeader) {
                        continue;
                    }
                    // The replacement row comes from ParticipantRowModel.copyOf with highlighted
                    // set to true, and takes the matched row's position.
                    ParticipantRowModel participantRowModel = ParticipantRowModel.copyOf(newParticipantRow);
                    participantRowModel.highlighted = true;
                    newParticipantRow = new ParticipantRow(participantRowModel);
                    item = newParticipantRow;
                }
                if (item == null) {
                    continue;
                }
                filteredItems.add(item);
            }
            // Empty sections are skipped; for example, [header, pinned row] with shouldAddHeader
            // false shrinks to [header], and that section disappears.
            if (!(filteredItems instanceof Collection && filteredItems.isEmpty())) {
                // Keep the section only if it still holds a row other than a header.
                for (Object item : filteredItems) {
                    if (!(item instanceof HeaderItem)) {
                        ImmutableList set = ImmutableList.copyOf(filteredItems);
                        RowSection newSection = new RowSection(set, section.index, section.expanded, section.visible);
                        filteredSections.add(newSection);
                        // Stops at the first non-header item, so each section is added at most
                        // once.
                        break;
                    }
                }
            }
        }
        if (shouldAddHeader) {
            return ImmutableList.copyOf(filteredSections);
        } else {
            SectionType sectionType = SectionType.DEFAULT;
            MenuItemModel headerModel = new MenuItemModel(pinnedParticipant.subtitle);
            headerModel.sectionType = sectionType;
            HeaderItem header = new HeaderItem(headerModel);
            User user = pinnedParticipant.user;
            ParticipantRowModel rowModel = new ParticipantRowModel(ClientDataSourceIdentifier.PINNED, OmnipickerRowType.PARTICIPANT, sectionType, user);
            rowModel.displayName = pinnedParticipant.displayName;
            rowModel.highlighted = true;
            ImmutableList newSectionItems = ImmutableList.of(header, new ParticipantRow(rowModel));
            // The pinned section uses index -1, expanded false and visible true, and the builder
            // places it ahead of every filtered section.
            RowSection newFilteredSection = new RowSection(newSectionItems, -1, false, true);
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(newFilteredSection);
            return SharedUtils.buildImmutableList(builder, filteredSections);
        }
    }
}
