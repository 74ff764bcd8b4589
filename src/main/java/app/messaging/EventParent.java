/*
 * A view that EventNode4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EventParent {
    ConnectionParent getAttendees();

    String getCaption();

    TitleLeaf getColorRef();

    long getCreationTime();

    ImmutableList getCategories();

    NamedLeaf22 getCover();

    ImmutableList getEdges();

    ImmutableList getGuests();

    ColorParent getBadge();

    SpanListParent getHost();

    LocaleParent getPhoto();

    PlayerConfigModel getSchedule();

    String getTicketUrl();

    int getDuration();

    MetaParent getCreator();

    ProfileParent getProfile();

    StoryRoot getVenue();

    boolean hasEndTime();

    boolean hasStartTime();
}
