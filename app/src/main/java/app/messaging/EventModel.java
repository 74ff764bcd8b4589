/*
 * A node as EventDetail2.getEvent returns it. Its members are the ones that Event3 implements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EventModel extends GraphQlNodeMarker {
    int getAttendeeCount();

    int getCapacity();

    String getEventLocation();

    String getEventTitle();

    String getId();

    String getName();

    String getStartText();

    String getEndText();

    ImmutableList getEventTags();

    String getEventType();

    String getSummaryText();

    String getSummaryDetail();

    String getVenueName();
}
