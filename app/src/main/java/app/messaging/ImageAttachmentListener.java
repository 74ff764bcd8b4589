/*
 * Declares a callback for an ImageAttachmentData with a BottomSheetConfig2, and one for an
 * ActionSource on removal.
 */
package app.messaging;

import com.facebook.messaging.attachments.ImageAttachmentData;

public interface ImageAttachmentListener {
	void onImageAttached(ImageAttachmentData imageAttachmentData, BottomSheetConfig2 bottomSheetConfig2);

	void onAttachmentRemoved(ActionSource actionSource);
}
