package com.facebook.push.mqtt.service;

/**
 * The MQTT client-subscription auto-subscriber that SubscriptionHolder resolves from the service
 * locator and keeps; no caller in the build uses a member of it.
 */
public final class ClientSubscriptionAutoSubscriber {
}
