/*
 * Pairs a long id with call log properties in one mutable object.
 */
package app.messaging;

import com.facebook.messaging.model.messages.MessengerCallLogProperties;

/**
 * Fields:
 *   id: long
 *   properties: MessengerCallLogProperties
 */
public final class CallLogHolder {
    public long id;
    public MessengerCallLogProperties properties;
}
