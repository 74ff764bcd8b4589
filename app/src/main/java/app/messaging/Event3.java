/*
 * Describes an event with two int counts, an id, name and location from base-class helpers, a raw
 * tag list, and nullable strings for title, times, type, summaries and venue. Each string without
 * a helper passes one field key to getCachedNullableString.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Event3 extends GraphQLTreeNode implements EventModel {
    public Event3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getAttendeeCount() {
        return getIntValue(-1545477013);
    }

    @Override
    public int getCapacity() {
        return getIntValue(-950526943);
    }

    @Override
    public String getEventLocation() {
        return readLocationText();
    }

    @Override
    public String getEventTitle() {
        return getCachedNullableString(739137589);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }

    /**
     * The start and end keys, 3216292 and -1684920152, are the same ones Post3 uses for its start
     * and end text.
     */
    @Override
    public String getStartText() {
        return getCachedNullableString(3216292);
    }

    @Override
    public String getEndText() {
        return getCachedNullableString(-1684920152);
    }

    @Override
    public ImmutableList getEventTags() {
        return getCachedStringList(-1963859294);
    }

    /**
     * Key -985752863 is read here as a string, while Post3 reads the same key as a PageKindEnum.
     */
    @Override
    public String getEventType() {
        return getCachedNullableString(-985752863);
    }

    @Override
    public String getSummaryText() {
        return getCachedNullableString(-293325863);
    }

    @Override
    public String getSummaryDetail() {
        return getCachedNullableString(-642172232);
    }

    @Override
    public String getVenueName() {
        return getCachedNullableString(36230376);
    }
}
