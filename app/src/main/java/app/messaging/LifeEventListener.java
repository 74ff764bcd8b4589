package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.contentdiscovery.model.LifeEvent;

/**
 * Declares per-thread callbacks handed a ThreadKey and a LifeEvent on dismiss or select, plus a
 * no-argument clear signal.
 */
public interface LifeEventListener {
	void onLifeEventDismissed(ThreadKey threadKey, LifeEvent lifeEvent);

	void onLifeEventSelected(ThreadKey threadKey, LifeEvent lifeEvent);

	void onLifeEventsCleared();
}
