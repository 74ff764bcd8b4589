/*
 * Starts observing the thread's live data for the proactive messaging data object. It gets an
 * event handler from the data's handlerProvider and asks it for a LiveData tied to the user
 * session and thread key. It then registers, with observeForever, a DispatchingObserver built from
 * data and 3.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.businessassistant.data.ThreadSettingsBusinessAssistantProactiveMessagingData;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ProactiveMessagingSubscribeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSettingsBusinessAssistantProactiveMessagingData$onSubscribe$1";
    public final ThreadSettingsBusinessAssistantProactiveMessagingData data;

    public ProactiveMessagingSubscribeRunnable(ThreadSettingsBusinessAssistantProactiveMessagingData data) {
        this.data = data;
    }

    @Override
    public final void run() {
        ThreadSettingsBusinessAssistantProactiveMessagingData data = this.data;
        // The null check makes repeat runs do nothing while an observer is already stored.
        if (data.observer == null) {
            EventHandler2 handler = ServiceLocator7.get(data.handlerProvider);
            ThreadKey key = data.key;
            LiveData liveData = handler.getThreadLiveData(data.userSession, key);
            DispatchingObserver observer = DispatchingObserver.create(data, 3);
            // Both fields are stored before observeForever, because LiveData may deliver its
            // current value to the observer during that call.
            data.liveData = liveData;
            data.observer = observer;
            liveData.observeForever(observer);
        }
    }
}
