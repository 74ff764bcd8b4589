/*
 * Produces a ParticipantNameItem for rows whose first content entry has type 7 and a type number
 * of 3001, using the first participant in LayoutParams.participants. The item is built only when
 * that participant's id parses in base 10 to a value above zero; otherwise, and for every other
 * row, the result is null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ParticipantNameFilter implements ParticipantFilter {
    public static final ParticipantNameFilter DEFAULT = new ParticipantNameFilter(0);
    public static final ComposerFactory filter = ParticipantNameFilterFactory.INSTANCE;

    public ParticipantNameFilter() {
    }

    public ParticipantNameFilter(int i) {
    }

    @Override
    public ComposerFactory getFilterFactory() {
        return filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        boolean z;
        ExternalID.checkNotNullAt(layoutParams, 0);
        z = false;
        if (cqlRowSource != null && cqlRowSource.getCount() > 0 && cqlRowSource.getContentType(0) == 7) {
            Number typeNumber = cqlRowSource.getTypeNumber(0);
            if (typeNumber != null && typeNumber.intValue() == 3001) {
                z = true;
            }
        }
        ParticipantNameItem participantNameItem = null;
        if (z) {
            // Which participant counts as first depends on the iteration order of the participants
            // map values; an empty map gives null.
            ComposerMessage composerMessage = (ComposerMessage) ListUtils.firstOf(layoutParams.participants.values());
            if (composerMessage != null) {
                String id = composerMessage.id;
                ExternalID.checkNotNull(id);
                // An id of 12345 yields 12345 and passes; an id that parses to null, 0 or a
                // negative value gives no item.
                Number parseNumber = LongParser.parseNumber(id, 10);
                if (parseNumber != null && parseNumber.longValue() > 0L) {
                    String name = composerMessage.name;
                    // The display name is required to be non-null once the id passes.
                    ExternalID.checkNotNull(name);
                    participantNameItem = new ParticipantNameItem();
                    participantNameItem.participantId = id;
                    participantNameItem.displayName = name;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        return participantNameItem;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
