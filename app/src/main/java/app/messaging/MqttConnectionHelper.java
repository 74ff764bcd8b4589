/*
 * Bundles the application context with providers used for the MQTT push connection. It can
 * broadcast a wakeup intent over the message channel.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public final class MqttConnectionHelper {
    public final Context context;
    public final LazyProvider4 messageChannel;
    public final LazyProvider4 mqttAdapter;
    public final LazyProvider4 wakeupService;
    public final LazyProvider4 pushService;
    public final LazyProvider4 mqttStatus;

    public MqttConnectionHelper() {
        Application application = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when no Application is set.
        this.context = application == null ? AppContextProvider.get() : application;
        // These two providers are created against the resolved context, so the context has to be
        // set first; the remaining three providers take no context.
        this.messageChannel = ContextualProviderFactory.create(this.context, 65605);
        this.mqttAdapter = ContextualProviderFactory.create(this.context, 98307);
        this.wakeupService = ProviderFactory.create(16432);
        this.pushService = ProviderFactory.create(147908);
        this.mqttStatus = ProviderFactory.create(16640);
    }

    /**
     * The helper is passed explicitly. The intent carries only the wakeup action and is sent
     * through the message channel, which is created on first use.
     */
    public static final void sendWakeup(MqttConnectionHelper helper) {
        Intent intent = new Intent();
        intent.setAction("com.facebook.rti.mqtt.intent.ACTION_WAKEUP");
        ((MessageSendChannel) helper.messageChannel.lazy.get()).broadcast(intent);
    }
}
