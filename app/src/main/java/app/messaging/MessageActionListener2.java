/*
 * Declares a single callback that receives a View, a Message and a ThreadSummary together,
 * returning nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;

public interface MessageActionListener2 {
	void onMessageAction(View view, Message message, ThreadSummary threadSummary);
}
