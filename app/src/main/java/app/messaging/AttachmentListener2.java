/*
 * Collects MediaResource attachments between start and stop hooks, with a separate clear.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

public interface AttachmentListener2 {
   void onStart();
   void addAttachment(MediaResource p1);
   void onStop();
   void clear();
}
