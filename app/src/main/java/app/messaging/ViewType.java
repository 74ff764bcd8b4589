/*
 * The kind of view a row, page or log event stands for: the people-you-may-know view and its
 * container, the friend-request container and its filter, a default view, or an unknown one; a
 * GraphQL value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ViewType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNKNOWN,
    DEFAULT,
    PYMK_VIEW,
    PYMK_CONTAINER,
    FRIEND_REQUESTS_CONTAINER,
    PEOPLE_FILTER_FRIEND_REQUESTS
}
