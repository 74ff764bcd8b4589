package app.messaging;

/**
 * The segment the people tab shows: who is active now, all contacts, or friend requests. The
 * segment picks the cache window of the tab's content query (a minute for active now, an hour for
 * contact lists, none for friend requests) and the surface a profile is opened from.
 */
public enum PeopleTabFilter {
    ACTIVE_NOW,
    ALL_CONTACTS,
    FRIEND_REQUESTS
}
