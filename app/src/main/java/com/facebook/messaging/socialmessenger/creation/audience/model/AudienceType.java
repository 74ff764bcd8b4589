/*
 * Who a shared item goes to: the public, close friends, friends, a custom choice, or a custom
 * list. The audience pickers and converters switch on the ordinal, in this order.
 */
package com.facebook.messaging.socialmessenger.creation.audience.model;

public enum AudienceType {
    PUBLIC,
    CLOSE_FRIENDS,
    FRIENDS,
    CUSTOM,
    CUSTOM_LIST
}
