/*
 * Declares callbacks for a query string and for clearing it, plus a Message paired with a
 * MediaResource.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface MediaSelectionListener2 {
	void onQueryChanged(String query);

	void onQueryCleared();

	void onMediaSelected(Message message, MediaResource mediaResource);
}
