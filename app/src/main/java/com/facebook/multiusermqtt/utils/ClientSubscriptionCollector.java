/*
 * Collects the MQTT topics that the clients of a user's connection subscribe to;
 * SubscriptionListHolder keeps one.
 */
package com.facebook.multiusermqtt.utils;

public final class ClientSubscriptionCollector {
}
