/*
 * Declares a callback for a boolean with a boxed count, and one for a selected ReplyEntry.
 */
package app.messaging;

import com.facebook.messaging.business.plugins.suggestedreply.model.ReplyEntry;

public interface ReplyListener2 {
	void onReplyCountChanged(boolean flag, Integer count);

	void onReplySelected(ReplyEntry replyEntry);
}
