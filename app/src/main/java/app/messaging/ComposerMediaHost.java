/*
 * Composer media contract for one thread: checks and adds MediaResource attachments, manages the
 * caption, opens and closes the camera, attaches media to messages or rows, and handles send.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMultimap;

public interface ComposerMediaHost {
   ThreadKey getThreadKey();
   void onSendClicked();
   boolean canAttach(MediaResource p1);
   void setCaption(String p1);
   void clearCaption();
   void onOpenCamera();
   void onCloseCamera();
   /**
    * Receives media as an ImmutableMultimap plus a string, so one key can map to several
    * resources.
    */
   void addMedia(ImmutableMultimap p1, String p2);
   void attachToMessage(Message p1, MediaResource p2);
   void attachTo(MessageRow2 p1, MediaResource p2);
   void removeMedia(MediaResource p1);
   void clearAll();
}
