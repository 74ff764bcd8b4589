/*
 * Fetches the MQTT client subscription auto-subscriber from the service locator at construction
 * and keeps it in a final field.
 */
package app.messaging;

import com.facebook.push.mqtt.service.ClientSubscriptionAutoSubscriber;

import dalvik.annotation.optimization.NeverInline;

public final class SubscriptionHolder {
    public final ClientSubscriptionAutoSubscriber subscriber;

    @NeverInline
    public SubscriptionHolder() {
        this.subscriber = (ClientSubscriptionAutoSubscriber) ServiceLocator6.getService(49243);
    }
}
